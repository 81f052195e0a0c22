/*
 * Hosts three pages (discover, concerts, profile) in a ViewPager2 with swiping turned off, so page
 * changes come from code and the page-change callback keeps the checked bottom-menu item in step
 * with the page shown. Deep links arrive in two ways: as a "livestream_id" intent extra, at launch
 * or through onNewIntent, and as section "more" links routed through handleUrl. handleUrl turns a
 * custom-scheme URI into a page switch or a detail screen, and turns a web URL into an article.
 * Detail navigation is handed to whichever page fragment is current, found by the tag the pager
 * adapter gives it. The Handler is shared between the delayed launch lookup and onDestroy, which
 * clears it.
 */
package com.elvalin.jambase.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.interfaces.OnMoreClickCallback;
import com.elvalin.jambase.core.utils.AlarmUtil;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.databinding.ActivityMainBinding;
import com.elvalin.jambase.databinding.LayoutSnackBarBinding;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverFragment;
import com.elvalin.jambase.ui.main.profile.ProfileFragment;

/**
 * Implements OnMoreClickCallback so that section "more" links from the pages end up in handleUrl.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements OnMoreClickCallback {
    private MainViewPagerAdapter pagerAdapter;
    /** Holds the delayed live stream opening of the launch intent; cleared in onDestroy. */
    private final Handler handler = new Handler();

    /**
     * Copies the pager position onto the bottom menu. Positions 0, 1 and 2 match the adapter's
     * Discover, Concerts and Profile pages, and any other position leaves the menu unchanged. It
     * is registered in initializeUI and unregistered in onDestroy.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            switch (position) {
                case 0:
                    // Discover
                    binding.bottomNavigation.getMenu().findItem(R.id.navigation_discover).setChecked(true);
                    break;

                case 1:
                    // Concerts
                    binding.bottomNavigation.getMenu().findItem(R.id.navigation_concerts).setChecked(true);
                    break;

                case 2:
                    // Profile
                    binding.bottomNavigation.getMenu().findItem(R.id.navigation_profile).setChecked(true);
                    break;
            }
        }
    };

    @Override
    protected void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    protected ActivityMainBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    protected void initializeUI() {
        // With swiping off, the page changes only through setCurrentItem calls from the bottom
        // bar, handleUrl and the snackbar tap.
        binding.viewpager.setUserInputEnabled(false);
        // A limit of 2 keeps both neighbours of any of the three pages alive, so every page
        // fragment stays attached and the "f0"/"f1"/"f2" lookups can find it while it is off
        // screen.
        binding.viewpager.setOffscreenPageLimit(2);
        pagerAdapter = new MainViewPagerAdapter(this);
        binding.viewpager.setAdapter(pagerAdapter);
        // Turns off the pager's own view-state saving, so after recreation it does not restore its
        // previous page from saved view state.
        binding.viewpager.setSaveEnabled(false);
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback);

        // A tab switches the page only when it differs from the current one, then refreshes that
        // page's fragment; reselecting the shown tab does nothing. Returning true lets the item
        // display as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_discover:
                        if (binding.viewpager.getCurrentItem() != 0) {
                            binding.viewpager.setCurrentItem(0);
                            getDiscoverFragment().refresh();
                        }
                        break;

                    case R.id.navigation_concerts:
                        if (binding.viewpager.getCurrentItem() != 1) {
                            binding.viewpager.setCurrentItem(1);
                            getConcertsFragment().refresh();
                        }
                        break;

                    case R.id.navigation_profile:
                        if (binding.viewpager.getCurrentItem() != 2) {
                            binding.viewpager.setCurrentItem(2);
                            getProfileFragment().refresh();
                        }
                        break;
                }
                return true;
            }
        });

        // A 0 extra means none was passed. The 400 ms delay lets the pager attach its first
        // fragment before goLiveStream looks it up through getCurrentFragment; while it is not
        // attached yet, the lookup is tried again 400 ms later.
        long liveStreamId = getIntent().getLongExtra("livestream_id", 0);
        if (liveStreamId != 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same Runnable is re-posted rather than a new one, so at most one retry
                    // is pending at a time, and onDestroy removes it.
                    if (getCurrentFragment() == null)
                        handler.postDelayed(this, 400);
                    else
                        goLiveStream(liveStreamId);
                }
            }, 400);
        }

        // When CommonUtils.isAndroidS holds, AlarmUtil.canScheduleAlarm is called with this
        // activity and its result is not used.
        if (CommonUtils.isAndroidS()) {
            AlarmUtil.canScheduleAlarm(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        long liveStreamId = intent.getLongExtra("livestream_id", 0);
        if (liveStreamId != 0) {
            goLiveStream(liveStreamId);
        }
    }

    /**
     * The tags "f0", "f1" and "f2" follow the adapter's item ids for positions 0 to 2. Each getter
     * returns null when no fragment has that tag or when it has another type.
     */
    public DiscoverFragment getDiscoverFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f0");
        if (fragment instanceof DiscoverFragment) {
            return (DiscoverFragment) fragment;
        }
        return null;
    }

    public ConcertsFragment getConcertsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f1");
        if (fragment instanceof ConcertsFragment) {
            return (ConcertsFragment) fragment;
        }
        return null;
    }

    public ProfileFragment getProfileFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f2");
        if (fragment instanceof ProfileFragment) {
            return (ProfileFragment) fragment;
        }
        return null;
    }

    /**
     * GONE, unlike INVISIBLE, also takes the bar out of layout.
     */
    public void showHideBottomBar(boolean show) {
        binding.bottomNavigation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMoreClicked(SectionEntity.SectionMoreLinkEntity moreLinkEntity) {
        if (moreLinkEntity != null && !TextUtils.isEmpty(moreLinkEntity.getMoreLinkPath())) {
            handleUrl(moreLinkEntity.getMoreLinkPath(), moreLinkEntity.getViewTitle());
        }
    }

    public void handleUrl(String urlStr, String title) {
        try {
            Uri uri = Uri.parse(urlStr);
            String scheme = uri.getScheme();
            if (TextUtils.isEmpty(scheme)) return;

            scheme = scheme.toLowerCase();
            if (scheme.equals("jambase")) {
                String host = uri.getHost();
                Log.e("Super", "scheme = " + scheme + "    " + host);

                if (TextUtils.isEmpty(host)) return;

                // Each page branch switches page only when needed, opens the requested section,
                // and then shows the bottom bar and status bar, so both are visible after the jump
                // whatever the previous screen left.
                if (host.equals("home")) {
                    if (binding.viewpager.getCurrentItem() != 0) {
                        binding.viewpager.setCurrentItem(0);
                    }

                    // "view" is read only when the URI has any query parameters; with none it
                    // falls back to the empty string.
                    String viewParam = uri.getQueryParameterNames().size() > 0 ? uri.getQueryParameter("view") : "";

                    getDiscoverFragment().showViewDetail(viewParam, title);
                    showHideBottomBar(true);
                    showStatusBar(binding.getRoot());
                } else if (host.equals("concerts")) {
                    if (binding.viewpager.getCurrentItem() != 1) {
                        binding.viewpager.setCurrentItem(1);
                    }

                    // The last path segment picks the concerts tab: "all" gives 0, "my" gives 1,
                    // and anything else, including no segment, gives 2.
                    int whichTab;
                    if ("all".equals(uri.getLastPathSegment())) {
                        whichTab = 0;
                    } else if ("my".equals(uri.getLastPathSegment())) {
                        whichTab = 1;
                    } else {
                        whichTab = 2;
                    }

                    getConcertsFragment().showMainConcerts(whichTab);
                    showHideBottomBar(true);
                    showStatusBar(binding.getRoot());
                } else if (host.equals("profile")) {
                    if (binding.viewpager.getCurrentItem() != 2) {
                        binding.viewpager.setCurrentItem(2);
                    }

                    int whichTab = !"favorites".equals(uri.getLastPathSegment()) ? 1 : 0;

                    getProfileFragment().showMainProfile(whichTab);
                    showHideBottomBar(true);
                    showStatusBar(binding.getRoot());
                } else if (host.equals("band")) {
                    // A segment with any non-digit becomes 0 and stops here. An empty segment
                    // passes isDigitsOnly, and then parseLong throws into the catch below, as does
                    // a digit string beyond Long.MAX_VALUE.
                    long bandId = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? Long.parseLong(uri.getLastPathSegment()) : 0;

                    if (bandId == 0) return;
                    Log.e("Super", "band id = " + uri.getLastPathSegment());
                    goBand(bandId);
                } else if (host.equals("event")) {
                    long eventId = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? Long.parseLong(uri.getLastPathSegment()) : 0;

                    if (eventId == 0) return;
                    goEvent(eventId);
                    Log.e("Super", "event id = " + uri.getLastPathSegment());
                } else if (host.equals("livestream")) {
                    long streamId = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? Long.parseLong(uri.getLastPathSegment()) : 0;

                    if (streamId == 0) return;
                    goLiveStream(streamId);
                    Log.e("Super", "stream id = " + uri.getLastPathSegment());
                } else if (host.equals("url")) {

                }
            } else if (scheme.equals("http") || scheme.equals("https")) {
                // The whole original string is passed on, not the parsed URI.
                goWeb(urlStr);
            }
        } catch (Exception e) {
            Log.e("Super", "exception = " + e.getLocalizedMessage());
        }
    }

    // FragmentStateAdapter tags each page fragment as "f" + its item id
    private BaseFragment getCurrentFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager.getCurrentItem());
    }

    /**
     * These four helpers open band, event, live-stream and article screens from whichever page is
     * showing. Band and event pass empty strings for the two extra arguments.
     */
    private void goBand(long bandId) {
        getCurrentFragment().goToBandDetail(bandId, "", "");
    }

    private void goEvent(long eventId) {
        getCurrentFragment().goToEventDetail(eventId, "", "");
    }

    private void goLiveStream(long streamId) {
        getCurrentFragment().goToLiveStream(streamId);
    }

    private void goWeb(String url) {
        getCurrentFragment().goToArticle(url);
    }

    /**
     * Builds a long snackbar around a custom layout: the stock text view is hidden rather than
     * removed, the padding is cleared, and the custom view is added at index 0, ahead of the stock
     * children. A live-stream snackbar shows the remind icon and ignores taps. Any other snackbar
     * shows the calendar icon, and a tap moves to the profile page with tab 1, restoring the
     * bottom and status bars.
     */
    public void showSnackBar(boolean isLiveStream, String title, String message) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);

        LayoutSnackBarBinding snackBarBinding = LayoutSnackBarBinding.inflate(getLayoutInflater());
        snackBarBinding.getRoot().setOnClickListener(view -> {
            if (!isLiveStream) {
                // Navigate to profile home page
                if (binding.viewpager.getCurrentItem() != 2) {
                    binding.viewpager.setCurrentItem(2);
                }

                getProfileFragment().showMainProfile(1);
                showHideBottomBar(true);
                showStatusBar(binding.getRoot());
            }
        });

        snackBarBinding.image.setImageResource(isLiveStream ? R.drawable.ic_remind_selected : R.drawable.ic_calendar);
        snackBarBinding.message.setText(message);
        snackBarBinding.title.setText(title);

        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.addView(snackBarBinding.getRoot(), 0);

        snackbar.show();
    }
}
