/*
 * Shows a web page in a WebView, with the URL and starting title read from fragment arguments
 * under WEB_URL and TITLE. initializeUI registers back handling, fills the title bar, then
 * configures and loads the page. Both system back and the title bar's back button navigate up. The
 * WebViewClient hands links with scheme "jambase" to MainActivity.handleUrl instead of loading
 * them. It also toggles the host BaseActivity's progress dialog around each load and replaces the
 * title with the page's own title when loading finishes.
 */
package com.elvalin.jambase.ui.main.discover;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.elvalin.jambase.databinding.FragmentWebviewBinding;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.main.MainActivity;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {
    private static final String TAG = "WebViewFragment";
    public static final String WEB_URL = "web_url";
    public static final String TITLE = "title";

    /**
     * Start empty; if arguments exist but lack a key, Bundle.getString returns null and overwrites
     * these.
     */
    private String url = "", title = "";

    /**
     * Registered with the fragment as lifecycle owner, so it only intercepts back presses while
     * this fragment is at least started.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backClicked();
        }
    };

    @Override
    public FragmentWebviewBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentWebviewBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initializeUI() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        if (getArguments() != null) {
            url = getArguments().getString(WEB_URL);
            title = getArguments().getString(TITLE);
        }
        // secondAction is only made visible here; no listener or content is set on it in this
        // fragment.
        binding.titleBar.secondAction.setVisibility(View.VISIBLE);
        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(v -> backClicked());
        binding.titleBar.title.setText(title);

        setWebSettingsAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run on every resume, so returning to this screen restores the status bar and keeps the
        // bottom bar hidden.
        showStatusBar();
        showHideBottomBar(false);
    }

    private void backClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    private void setWebSettingsAndLoad() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestedURL) {
                // Uri.getScheme returns null for a relative link, which TextUtils.isEmpty treats
                // as empty.
                String scheme = Uri.parse(requestedURL).getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    view.loadUrl(requestedURL);
                    return false;
                } else if (scheme.toLowerCase().equals("jambase")) {
                    // If the host is not MainActivity, the link is dropped, yet true is still
                    // returned, so nothing loads.
                    if (requireActivity() instanceof MainActivity)
                        ((MainActivity)requireActivity()).handleUrl(requestedURL, "");

                    //Let's not load this one in a web view, it should be handled by the app
                    return true;
                } else {
                    view.loadUrl(requestedURL);
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // isAdded guards callbacks that arrive after the fragment is detached, where
                // requireActivity would throw; the cast assumes the host extends BaseActivity.
                if (isAdded()) (((BaseActivity)requireActivity())).showProgressDialog(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isAdded()) {
                    ((BaseActivity) requireActivity()).showProgressDialog(false);
                    // Overrides the title passed in the arguments with the loaded page's own
                    // title.
                    binding.titleBar.title.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the progress dialog on a load error, since onPageFinished may not be the
                // last callback the client receives.
                if (isAdded()) ((BaseActivity)requireActivity()).showProgressDialog(false);
            }
        });

        // Loaded only after the client is set, so the first page load also drives the progress
        // dialog and title updates.
        binding.webView.loadUrl(url);
    }
}
