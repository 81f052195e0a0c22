/*
 * Shows the detail screen for one live stream, identified by a long id passed in the fragment
 * arguments. initializeUI wires the views and click listeners, and initializeVM creates the view
 * model and starts a single detail fetch. The response is kept in responseEntity, and updateView
 * uses it to fill the header through setInfo, the artist list and the discover sections. The click
 * handlers read the stored response or the link entities that setInfo sets, so they do nothing
 * until data has loaded. Scrolling the collapsing app bar drives a toolbar animation, and onResume
 * refreshes the adapters of any section views already added.
 */
package com.elvalin.jambase.ui.details.livestream;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.SectionView;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.interfaces.OnMoreClickCallback;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.livestream.LiveStreamResponseEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.InfoLinkEntity;
import com.elvalin.jambase.data.network.response.sections.LineUpEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.databinding.FragmentLivestreamDetailBinding;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.ArtistListAdapter;

import java.util.ArrayList;

public class LiveStreamDetailFragment extends BaseFragment<FragmentLivestreamDetailBinding> implements ArtistListAdapter.ItemClickListener, OnDiscoverClickCallback {

    /**
     * Argument key for the stream id; it is read with getLong and a default of 0, so an absent key
     * reads as 0.
     */
    public static final String LIVESTREAM_ID = "live_stream_id";

    /**
     * Last collapse state seen by the offset listener, so the toolbar animates only when the state
     * flips and not on every scroll offset.
     */
    private boolean isCollapsed = false;
    private ArtistListAdapter adapter;
    private LiveStreamDetailViewModel viewModel;
    /**
     * The one list instance handed to the adapter in initializeUI. updateView appends heading rows
     * and performances to it and calls notifyDataSetChanged instead of submitting a new list.
     */
    private ArrayList<ArtistEntity> data = new ArrayList<>();
    private long liveStreamId;

    /**
     * Mirrors whether AlarmUtil holds a reminder for this stream; setInfo loads it and remind
     * flips it after each set or cancel.
     */
    private boolean isAlarmSet = false;

    private LiveStreamResponseEntity responseEntity;

    /**
     * Link targets taken from the loaded item by setInfo; they stay null when the item has no such
     * link, which turns showInfo and watchInfo into no-ops.
     */
    private InfoLinkEntity infoEntity;
    private InfoLinkEntity streamEntity;

    /**
     * Held so a new toolbar animation can cancel one that is still running.
     */
    private AnimatorSet actionBarAnimator;

    /**
     * Sends the system back press to the same navigateUp as the on-screen back button.
     */
    OnBackPressedCallback onBackPressedCallback
            = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            backClicked();
        }
    };

    @Override
    public FragmentLivestreamDetailBinding inflateBinding(LayoutInflater inflater) {
        return FragmentLivestreamDetailBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        //handle back
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback);

        // A missing bundle or a missing key both leave liveStreamId at 0, which is treated as "no
        // stream" and closes the screen.
        if (getArguments() != null) {
            liveStreamId = getArguments().getLong(LIVESTREAM_ID,0);
        }
        if (liveStreamId == 0) {
            NavHostFragment.findNavController(this).navigateUp();
        }

        //init view
        setActionBar(binding.toolbar);
        binding.title.setAlpha(0);
        adapter = new ArtistListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);
        adapter.submitList(data);
        // Reminders stay disabled until setInfo has a loaded item to take the id and times from.
        binding.remindParent.setEnabled(false);


        binding.infoLabel.setOnClickListener(v -> {
            showInfo();
        });
        binding.watchLabel.setOnClickListener(v -> {
            watchInfo();
        });
        binding.ticket.setOnClickListener(v -> {
            buyStream();
        });
        binding.backParent.setOnClickListener(v -> {
            backClicked();
        });

        binding.shareParent.setOnClickListener(v -> {
            share();
        });

        binding.remindParent.setOnClickListener(v -> {
            remind();
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative while collapsing, so height +
                // offset is the part still visible. Example: height 600 and offset -450 leave 150;
                // with a scrim trigger of 200 that counts as collapsed.
                boolean isNowCollapsed = (verticalOffset + binding.collapsingToolbar.getHeight()) < binding.collapsingToolbar.getScrimVisibleHeightTrigger();
                // Only a change between expanded and collapsed starts an animation.
                if (!isCollapsed) {
                    if (isNowCollapsed) {
                        animateToolbar(true);
                        isCollapsed = true;
                    }
                } else {
                    if (!isNowCollapsed) {
                        animateToolbar(false);
                        isCollapsed = false;
                    }
                }
            }
        });

    }

    @Override
    public void initializeVM() {
        // The view model comes from the injected factory, and the detail request starts at once.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamDetailViewModel.class);
        getLiveStreamDetail();
    }

    @Override
    protected void observeViewModel() {
    }

    private void backClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideStatusBar();
        showHideBottomBar(false);
        // Section views added earlier get their adapters refreshed when the user comes back to
        // this screen.
        updateAdapter();
    }

    @SuppressLint("CheckResult")
    private void getLiveStreamDetail() {
        // The request is sent only when online. Errors are shown as a toast, and autoDispose ties
        // the subscription to the fragment.
        if (CommonUtils.isOnline()) {
            autoDispose(viewModel.getLiveStreamDetail(liveStreamId).subscribe(response -> {
                responseEntity = response;
                updateView();
            }, e -> {
                CommonUtils.showToast(e.getLocalizedMessage());
            }));
        } else CommonUtils.showToast(getString(R.string.no_internet));
    }

    /**
     * Toggles the reminder for the loaded stream. Setting one also shows a snackbar with the hour
     * and date labels, while cancelling changes only the button state.
     */
    private void remind() {
        if (responseEntity != null) {
            if (isAlarmSet) {
                AlarmUtil.cancelLiveStreamRemind(requireActivity(), responseEntity.getItem().getID());
            } else {
                AlarmUtil.setLiveStreamRemind(requireActivity(), responseEntity.getItem().getID(), CommonUtils.getNotificationTitle(responseEntity.getItem()), CommonUtils.getNotificationMessage(responseEntity.getItem()), responseEntity.getItem().getRemindTime());
                showSnackBar(true, responseEntity.getItem().getTitle(), String.format(getString(R.string.alert_remind_livestream), responseEntity.getItem().getHourLabel(), responseEntity.getItem().getDateLabel()));
            }
            isAlarmSet = !isAlarmSet;
            updateRemindView();
        }
    }

    private void updateRemindView() {
        binding.remindMe.setText(getString(isAlarmSet ? R.string.remind_me_on : R.string.remind_me));
        binding.imageRemind.setImageResource(isAlarmSet ? R.drawable.ic_remind_selected : R.drawable.ic_remind);
    }

    /**
     * Both link fields are cleared first so links from earlier data don't survive when the new
     * item lacks them. The watch link is the stream-link map entry under the first key of
     * getStreamLinksSort. The lookup of the alarm state at the end reads responseEntity, so this
     * relies on being called from updateView after the response is stored.
     */
    private void setInfo(DiscoverEntity data) {
        if (data == null) return;
        infoEntity = null;
        streamEntity = null;
        binding.title.setText(data.getTitle());
        binding.name.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getImage()))
            BindingUtils.setImage(binding.image, data.getImage());
        if (TextUtils.isEmpty(data.getBuyButton())) {
            binding.ticket.setVisibility(View.GONE);
        } else {
            binding.ticket.setVisibility(View.VISIBLE);
            binding.ticket.setText(data.getBuyButton());
        }
        if (data.getInfoLink() != null) {
            binding.infoParent.setVisibility(View.VISIBLE);
            binding.infoLabel.setText(data.getInfoLink().getText());
            infoEntity = data.getInfoLink();
        } else binding.infoParent.setVisibility(View.GONE);
        if (data.getStreamLinksSort() != null && data.getStreamLinksSort().size() > 0) {
            binding.watchParent.setVisibility(View.VISIBLE);
            streamEntity = data.getStreamLinks().get(data.getStreamLinksSort().get(0));
            binding.watchLabel.setText(streamEntity.getText());
        } else binding.watchParent.setVisibility(View.GONE);
        binding.price.setText(data.getMetaPartsAsStr());
        binding.time.setText(getTimeLabel(data.getDateTimeFromTimeRaw(), data.getStatusFlag(), data.isOnAir()));
        binding.remindParent.setEnabled(true);
        isAlarmSet = AlarmUtil.isAlarmSet(requireActivity(), responseEntity.getItem().getID());
        updateRemindView();
    }

    /**
     * Builds the colored time line: the time in the black attribute color, then, only while on
     * air, a " · " separator in half black and the flag in the attention color. Example: time
     * "8:00 PM" with flag F gives "8:00 PM · F"; when not on air the result is just "8:00 PM".
     */
    private SpannableStringBuilder getTimeLabel(String time, String flag, boolean isOnAir) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString timeText = new SpannableString(time);
        timeText.setSpan(
                new ForegroundColorSpan(CommonUtils.getAttrColor(requireActivity(), R.attr.black)),
                0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(timeText);
        if (!isOnAir) return builder;
        SpannableString separator = new SpannableString(" · ");
        separator.setSpan(
                new ForegroundColorSpan(CommonUtils.getAttrColor(requireActivity(), R.attr.half_black)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(separator);
        SpannableString flagText = new SpannableString(flag);
        flagText.setSpan(
                new ForegroundColorSpan(CommonUtils.getAttrColor(requireActivity(), R.attr.attention)),
                0, flag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(flagText);
        return builder;
    }


    /**
     * Flattens the lineup into the adapter list: each group with a heading adds a header row built
     * as ArtistEntity(heading, true), followed by that group's performances. Example: groups (A:
     * p1, p2) and (no heading: p3) give [A, p1, p2, p3]. Sections replace the container's children
     * only when the response has at least one section.
     */
    private void updateView() {
        if (responseEntity == null) return;
        setInfo(responseEntity.getItem());
        if (responseEntity.getItem().getLineup() != null) {
            for (LineUpEntity item : responseEntity.getItem().getLineup()) {
                if (!TextUtils.isEmpty(item.getHeading())) {
                    data.add(new ArtistEntity(item.getHeading(), true));
                }
                if (item.getPerformances() != null && item.getPerformances().size() > 0) {
                    data.addAll(item.getPerformances());
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (responseEntity.getSections().size() > 0) {
            binding.container.removeAllViews();
            for (SectionEntity sectionItem : responseEntity.getSections()) {
                addSection(sectionItem);
            }
        }
    }

    /**
     * The hosting activity must implement OnMoreClickCallback, or the cast throws
     * ClassCastException. The view is added to the container before its data is set.
     */
    private void addSection(SectionEntity entity) {
        SectionView sectionView = new SectionView(requireActivity());
        sectionView.setCallback(this);
        sectionView.setMoreClickCallback((OnMoreClickCallback)requireActivity());
        binding.container.addView(sectionView);
        sectionView.setSectionData(entity);
    }

    /**
     * Each property animates from its current value, so a cancelled animation in mid-flight
     * carries on from where it stopped instead of jumping. When collapsed, back moves left by w_10
     * and share moves right by w_10, the title fades in and both button backgrounds fade out over
     * 600 ms. Expanding reverses all of these.
     */
    private void animateToolbar(boolean isCollapsed) {
        if (actionBarAnimator != null && actionBarAnimator.isRunning()) {
            actionBarAnimator.cancel();
            actionBarAnimator = null;
        }
        int w10 = getResources().getDimensionPixelSize(R.dimen.w_10);
        float startBack = binding.back.getTranslationX();
        float endBack = isCollapsed ? (0 - w10) : 0;
        float startShare = binding.share.getTranslationX();
        float endShare = isCollapsed ? w10 : 0;
        float startAlpha = binding.title.getAlpha();
        float endAlpha = isCollapsed ? 1f : 0f;
        // Both background views start from bgBack's alpha, so they are assumed to fade in step.
        float startBGAlpha = binding.bgBack.getAlpha();
        float endBGAlpha = isCollapsed ? 0f : 1f;

        ObjectAnimator backAnim = ObjectAnimator.ofFloat(binding.back, "translationX", startBack, endBack).setDuration(600);
        ObjectAnimator shareAnim = ObjectAnimator.ofFloat(binding.share, "translationX", startShare, endShare).setDuration(600);
        ObjectAnimator titleAnim = ObjectAnimator.ofFloat(binding.title, "alpha", startAlpha, endAlpha).setDuration(600);
        ObjectAnimator bgBackAnim = ObjectAnimator.ofFloat(binding.bgBack, "alpha", startBGAlpha, endBGAlpha).setDuration(600);
        ObjectAnimator bgShareAnim = ObjectAnimator.ofFloat(binding.bgShare, "alpha", startBGAlpha, endBGAlpha).setDuration(600);

        actionBarAnimator = new AnimatorSet();
        actionBarAnimator.playTogether(backAnim, shareAnim, titleAnim, bgBackAnim, bgShareAnim);
        actionBarAnimator.start();

    }


    /**
     * Formats title, date, hour and permalink into a plain-text share and lets the user pick the
     * target app through a chooser.
     */
    private void share() {
        if (responseEntity == null) return;
        String message = String.format(getString(R.string.livestream_share),
                responseEntity.getItem().getTitle(),
                responseEntity.getItem().getDateLabel(),
                responseEntity.getItem().getHourLabel(),
                responseEntity.getItem().getPermalink());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void onArtistClick(ArtistEntity entity) {
        goToBandDetail(entity.getID(), entity.getName(), entity.getImage());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFavoriteClick(ArtistEntity entity) {
        // Does nothing without an auth token. The request asks for the opposite of the artist's
        // current tracking state.
        if (TextUtils.isEmpty(sharedHelper.getAuthToken())) return;
        boolean isAdd = !entity.isUserTracking();
        if (CommonUtils.isOnline()) {
            autoDispose(viewModel.followBand(entity.getID(), isAdd).subscribe(response -> {
                // Any response type containing "success" or "warning" counts as success. On other
                // types the local state is left as it was and a dialog names the artist, or a
                // generic label when the name is empty.
                if (!response.getType().contains("success") && !response.getType().contains("warning")) {
                    String artistName = TextUtils.isEmpty(entity.getName()) ? getString(R.string.an_artist) : entity.getName();
                    String favoriteLabel = isAdd ? getString(R.string.favorited) : getString(R.string.unfavorited);
                    String message = String.format(getString(R.string.follow_band_failed), artistName, favoriteLabel);
                    DialogUtils.showAlertDialog(requireActivity(), "", message, getString(R.string.ok), "", null);
                } else {
                    // Changes the local entity in place, then redraws the whole list so its
                    // favorite icon updates.
                    entity.setUserTracking(isAdd);
                    adapter.notifyDataSetChanged();
                }
            }, e -> {
                CommonUtils.showToast(e.getLocalizedMessage());
            }));
        } else CommonUtils.showToast(getString(R.string.no_internet));
    }

    @Override
    public void onDiscoverClicked(DiscoverEntity item) {
        discoverClicked(item);
    }

    private void showInfo() {
        if (infoEntity != null)
            goToWeb(infoEntity.getUrl());
    }

    /**
     * The ticket button opens the same stream link as the watch label.
     */
    private void buyStream() {
        watchInfo();
    }

    private void watchInfo() {
        if (streamEntity != null) {
            goToWeb(streamEntity.getUrl());
        }
    }

    /**
     * Calls updateAdapters on each SectionView child of the container and ignores any other kind
     * of child.
     */
    private void updateAdapter() {
        if (binding.container.getChildCount() > 0) {
            for (int i = 0; i < binding.container.getChildCount(); i++) {
                View view = binding.container.getChildAt(i);
                if (view instanceof SectionView) {
                    ((SectionView) view).updateAdapters();
                }
            }
        }
    }
}
