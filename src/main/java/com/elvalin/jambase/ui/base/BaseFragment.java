/*
 * Base for screen fragments. It inflates the subclass binding once, injects dependencies and runs
 * initializeUI, initializeVM and observeViewModel, then offers helpers that act through the host
 * activity or the navigation controller. The status bar and action bar helpers require the host to
 * be a BaseActivity. The bottom bar and snackbar helpers do nothing unless the host is
 * MainActivity. The navigation helpers pack ids, names and images into a Bundle under fixed keys
 * and follow a nav graph action, so those keys must match what each destination reads.
 */
package com.elvalin.jambase.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.MediaType;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.main.MainActivity;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<Binding extends ViewBinding> extends BaseInjectFragment {

    /**
     * Kept across view recreation, so a returning fragment gets back the same views and their
     * state.
     */
    public Binding binding = null;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Setup runs only for the first view. On later onCreateView calls, as when the fragment
        // returns from the back stack, the same root is returned and the three init methods are
        // not called again.
        if (binding == null) {

            binding = inflateBinding(inflater);

            AndroidSupportInjection.inject(this);

            initializeUI();
            initializeVM();
            observeViewModel();
        }

        return binding.getRoot();
    }

    public abstract Binding inflateBinding(LayoutInflater layoutInflater);

    public abstract void initializeUI();
    public abstract void initializeVM();

    protected abstract void observeViewModel();

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Runs when the fragment itself is destroyed, not when only its view is, so subscriptions
        // last as long as the kept binding.
        compositeDisposable.dispose();
    }

    public void autoDispose(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void hideStatusBar() {
        ((BaseActivity) requireActivity()).hideStatusBar(binding.getRoot());
    }

    public void showStatusBar() {
        ((BaseActivity) requireActivity()).showStatusBar(binding.getRoot());
    }

    public void setActionBar(Toolbar toolbar) {
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    public void goToWeb(String url) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("web_url", url);
        startActivity(intent);
        // The same fade that BaseActivity.finish uses.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void showHideBottomBar(boolean show) {
        if (requireActivity() instanceof MainActivity){
            ((MainActivity) requireActivity()).showHideBottomBar(show);
        }
    }

    public void showSnackBar(boolean isLiveStream, String title, String message) {
        if (requireActivity() instanceof MainActivity){
            ((MainActivity) requireActivity()).showSnackBar(isLiveStream, title, message);
        }
    }

    public void goToEventDetail(long eventId, String eventName, String eventImage) {
        Bundle extras = new Bundle();
        extras.putLong("event_id", eventId);
        // Empty or null names and images are left out, so the destination finds these keys missing
        // rather than empty.
        if(!TextUtils.isEmpty(eventName))
            extras.putString("event_name", eventName);
        if(!TextUtils.isEmpty(eventImage))
            extras.putString("event_image", eventImage);
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_concert, extras);
    }

    public void goToBandDetail(long artistId, String bandName, String bandImage) {
        Bundle extras = new Bundle();
        extras.putLong("band_id", artistId);
        // Unlike goToEventDetail, the name and image are stored even when empty or null.
        extras.putString("band_name", bandName);
        extras.putString("band_image", bandImage);
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_band, extras);
    }

    public void goToArticle(String permalink) {
        Bundle extras = new Bundle();
        extras.putString("web_url", permalink);
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_web, extras);
    }

    public void goToVenue(long venueId, String venueName) {
        Bundle extras = new Bundle();
        extras.putString("venue_name", venueName);
        extras.putLong("venue_id", venueId);
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_venue, extras);
    }

    public void goToLiveStream(long streamId) {
        Bundle extras = new Bundle();
        extras.putLong("live_stream_id", streamId);
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_livestream, extras);
    }

    public void discoverClicked(DiscoverEntity item) {

        // A type that matches none of article, show, festival or livestream does nothing. Shows
        // and festivals both open the event screen.
        if (item.getType().equals(MediaType.ARTICLE.getType())) {
            goToArticle(item.getPermalink());
        }
        else if (item.getType().equals(MediaType.SHOW.getType()) || item.getType().equals(MediaType.FESTIVAL.getType())) {
            goToEventDetail(item.getID(), item.getTitle(), item.getImage());
        } else if (item.getType().equals(MediaType.LIVESTREAM.getType())) {
            goToLiveStream(item.getID());
        }
    }
}
