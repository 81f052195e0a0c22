/*
 * Shows a band's detail screen: the name and image passed as arguments, then the full artist
 * record loaded through the view model, a favorite toggle, and a two-tab pager of concerts and
 * articles. initializeUI reads the arguments, draws the header from them and wires the back,
 * favorite and scroll listeners, while initializeVM starts the detail request. A successful load
 * replaces the header data, refreshes the favorite icon and builds the pager. The artistEntity
 * field is shared by the header, the favorite logic and the pager adapter, and stays null until
 * the load succeeds. Scrolling the app bar past the scrim trigger animates the toolbar buttons and
 * title between an expanded and a collapsed look.
 */
package com.elvalin.jambase.ui.details.band;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;
import com.elvalin.jambase.databinding.FragmentBandDetailBinding;
import com.elvalin.jambase.databinding.ItemTabTextBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;

public class BandDetailFragment extends BaseFragment<FragmentBandDetailBinding> {

    /**
     * Argument keys read in initializeUI; a missing BAND_ID leaves bandId at 0.
     */
    public static final String BAND_ID = "band_id";
    public static final String BAND_NAME = "band_name";
    public static final String BAND_IMAGE = "band_image";

    private BandViewPagerAdapter pagerAdapter;
    private BandDetailViewModel viewModel;
    private String bandName;
    private String bandImage;
    private long bandId;
    /**
     * Null until getBandDetail succeeds, so the favorite toggle does nothing and no pager is built
     * before then.
     */
    private ArtistEntity artistEntity;
    /**
     * The toolbar animation in progress, kept so that a new transition can cancel it first.
     */
    private AnimatorSet actionBarAnimator;
    /**
     * Last toolbar state that was animated to; it makes the offset listener animate only when the
     * state flips, not on every scroll pixel.
     */
    private boolean isCollapsed = false;

    @Override
    public FragmentBandDetailBinding inflateBinding(LayoutInflater inflater) {
        return FragmentBandDetailBinding.inflate(inflater);
    }

    @Override
    protected void observeViewModel() {

    }

    /**
     * Created enabled, so the system back press always goes through backClicked and navigateUp
     * while this fragment's lifecycle is active.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backClicked();
        }
    };

    @Override
    public void initializeUI() {
        // Registering with this fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        if (getArguments() != null) {
            bandId = getArguments().getLong(BAND_ID, 0);
            bandName = getArguments().getString(BAND_NAME);
            bandImage = getArguments().getString(BAND_IMAGE);
        }

        // Before the detail arrives this draws the header from the arguments; if artistEntity is
        // already set, the loaded data is used instead.
        updateViewInfo();

        setActionBar(binding.toolbar);
        // The toolbar title starts invisible and is faded in only by the collapse animation.
        binding.title.setAlpha(0f);

        binding.backParent.setOnClickListener(view -> backClicked());

        updateFavorite();
        binding.favoriteParent.setOnClickListener(view -> favorite());

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when fully expanded and grows negative while collapsing; with a
                // 600 px toolbar and a 200 px trigger, offset -450 gives 150 < 200, so the bar
                // counts as opaque.
                boolean isOpaque = offset + binding.collapsingToolbar.getHeight() < binding.collapsingToolbar.getScrimVisibleHeightTrigger();
                if (!isCollapsed) {
                    if (isOpaque) {
                        animateToolbar(true);
                        isCollapsed = true;
                    }
                } else {
                    if (!isOpaque) {
                        animateToolbar(false);
                        isCollapsed = false;
                    }
                }
            }
        });
    }

    /**
     * Prefers the loaded artist over the arguments, and skips loading an image when the URL is
     * empty so the current image stays.
     */
    private void updateViewInfo() {
        if (artistEntity != null) {
            bandImage = artistEntity.getImages().getLarge();
            bandName = artistEntity.getName();
        }
        if (!TextUtils.isEmpty(bandImage))
            BindingUtils.setImage(binding.image, bandImage);

        binding.title.setText(bandName);
        binding.name.setText(bandName);
    }

    private void backClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initializeVM() {
        // The view model is scoped to this fragment, so the same instance is returned while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BandDetailViewModel.class);
        getBandDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideStatusBar();

        showHideBottomBar(true);
    }

    /**
     * When offline it only shows a toast with no retry, leaving artistEntity null and the pager
     * unbuilt. On success the order matters: the entity must be stored before setupViewPager,
     * because the concerts tab is created from it.
     */
    private void getBandDetail() {
        if (!CommonUtils.isOnline()) {
            CommonUtils.showToast(getString(R.string.no_internet));
            return;
        }
        autoDispose(viewModel.getBandDetail(bandId)
                .subscribe(response -> {
                    artistEntity = response;
                    updateViewInfo();
                    updateFavorite();
                    setupViewPager();
                }, error -> CommonUtils.showToast(error.getLocalizedMessage())));
    }

    /**
     * Cancels any running transition, then animates from each view's current value, so a reversal
     * partway through continues smoothly rather than jumping. Opaque moves back left and favorite
     * right by the w_10 dimension, fades the title in and the button backgrounds out; not opaque
     * reverses all of it, over 600 ms.
     */
    private void animateToolbar(boolean isOpaque) {
        if (actionBarAnimator != null && actionBarAnimator.isRunning()) {
            actionBarAnimator.cancel();
            actionBarAnimator = null;
        }

        int durationValue = 600;

        float backOffSet = getResources().getDimensionPixelSize(R.dimen.w_10);

        // Both background fades start from bgBack's current alpha, which keeps the two backgrounds
        // in step.
        float currentBackTranslation = binding.back.getTranslationX();
        float endXBackTranslation = isOpaque ? -1 * backOffSet : 0;
        float currentFavoriteTranslation = binding.favorite.getTranslationX();
        float endXFavoriteTranslation = isOpaque ? backOffSet : 0;

        float currentTitleAlpha = binding.title.getAlpha();
        float endTitleAlpha = isOpaque ? 1f : 0f;

        float currentAlpha = binding.bgBack.getAlpha();
        float endAlpha = isOpaque ? 0f : 1f;

        ObjectAnimator backAnimator = ObjectAnimator.ofFloat(binding.back, "translationX", currentBackTranslation, endXBackTranslation)
                .setDuration(durationValue);
        ObjectAnimator favoriteAnimator = ObjectAnimator.ofFloat(binding.favorite, "translationX", currentFavoriteTranslation, endXFavoriteTranslation)
                .setDuration(durationValue);

        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(binding.title, "alpha", currentTitleAlpha, endTitleAlpha)
                .setDuration(durationValue);

        ObjectAnimator backBgAnimator = ObjectAnimator.ofFloat(binding.bgBack, "alpha", currentAlpha, endAlpha)
                .setDuration(durationValue);
        ObjectAnimator favoriteBgAnimator = ObjectAnimator.ofFloat(binding.bgFavorite, "alpha", currentAlpha, endAlpha)
                .setDuration(durationValue);

        actionBarAnimator = new AnimatorSet();
        actionBarAnimator.playTogether(backAnimator, favoriteAnimator, titleAnimator, backBgAnimator, favoriteBgAnimator);
        actionBarAnimator.start();
    }

    /**
     * Runs after each successful detail load and creates a new adapter each time, so its tabs read
     * the artistEntity current at that moment.
     */
    private void setupViewPager() {
        pagerAdapter = new BandViewPagerAdapter(this);
        binding.viewpager.setAdapter(pagerAdapter);
        // Pages change only through the tabs, and the pager saves no view state, so pages are
        // rebuilt rather than restored.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setSaveEnabled(false);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                (tab, position) -> {
                    ItemTabTextBinding tabBinding = ItemTabTextBinding.inflate(getLayoutInflater());
                    TextView tabCustomView = tabBinding.getRoot();
                    tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_18));
                    tabCustomView.setText((position == 0) ? getString(R.string.shows) : getString(R.string.articles));
                    // Position 0 is styled as selected from the start, matching the pager's
                    // initial page; other tabs only get the dimmed color here.
                    if (position == 0) {
                        tabCustomView.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.black));
                        tabCustomView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                    } else {
                        tabCustomView.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.half_black));
                    }
                    tab.setCustomView(tabCustomView);
                });
        tabLayoutMediator.attach();

        // Swaps bold black and light dimmed styling as the selection moves; the cast assumes the
        // custom view set above is a TextView.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_bold));
                    textView.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.black));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.opensanscondensed_light));
                    textView.setTextColor(CommonUtils.getAttrColor(requireActivity(), R.attr.half_black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Does nothing without an auth token or a loaded artist. The request asks for the opposite of
     * the current tracking state. A response type containing "success" or "warning" counts as
     * applied, so only then is the local flag flipped and the icon redrawn; otherwise a dialog
     * reports the failed change, naming a generic artist when the name is empty.
     */
    private void favorite() {
        if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            return;
        }
        if (artistEntity == null) {
            return;
        }
        final boolean toFollow = !artistEntity.isUserTracking();
        if (!CommonUtils.isOnline()) {
            CommonUtils.showToast(getString(R.string.no_internet));
            return;
        }
        autoDispose(viewModel.followBand(artistEntity.getID(), toFollow)
                .subscribe(response -> {
                    if (!response.getType().contains("success") && !response.getType().contains("warning")) {
                        String name = TextUtils.isEmpty(artistEntity.getName()) ? getString(R.string.an_artist) : artistEntity.getName();
                        String followString = toFollow ? getString(R.string.favorited) : getString(R.string.unfavorited);
                        String message = String.format(getString(R.string.follow_band_failed), name, followString);

                        DialogUtils.showAlertDialog(requireActivity(), "", message, getString(R.string.ok), "", null);
                    } else {
                        artistEntity.setUserTracking(toFollow);
                        updateFavorite();
                    }
                }, error -> CommonUtils.showToast(error.getLocalizedMessage())));
    }

    private void updateFavorite() {
        // The filled icon shows only when a loaded artist is tracked; before loading, the outline
        // icon is used.
        boolean isAssociated = artistEntity != null && artistEntity.isUserTracking();
        binding.favorite.setImageResource(isAssociated ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);
    }

    /**
     * Opens the event screen for a performance, passing its id and title and an empty image
     * string.
     */
    public void goConcert(PerformanceEntity event) {
        Bundle bundle = new Bundle();
        bundle.putLong(EventDetailFragment.EVENT_ID, event.getEventId());
        bundle.putString(EventDetailFragment.EVENT_NAME, event.getTitle());
        bundle.putString(EventDetailFragment.EVENT_IMAGE, "");
        NavHostFragment.findNavController(this).navigate(R.id.action_go_to_concert, bundle);
    }

    /**
     * Inner class, so each created page reads the fragment's artistEntity and bandId at the moment
     * the page is created.
     */
    public class BandViewPagerAdapter extends FragmentStateAdapter {

        public BandViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return BandConcertsFragment.newInstance(artistEntity);

                case 1:
                    return BandArticlesFragment.newInstance(bandId);

                default:
                    // Not reached while getItemCount returns 2, since pages are only created for
                    // positions 0 and 1.
                    return new SetDateFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
