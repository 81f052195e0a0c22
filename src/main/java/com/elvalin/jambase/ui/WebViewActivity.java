/*
 * Shows a web page inside the app and returns to its caller when navigation reaches a URL carrying
 * credentials. The caller passes the address and a title as extras under WEB_URL and TITLE.
 * initializeUI reads them, sets up the title bar and calls setWebSettingsAndLoad, which installs a
 * WebViewClient and loads the page. That client shows the progress dialog while a page loads and
 * replaces the title with the page's own title. When CommonUtils finds both a user name and a
 * token in a navigated URL, it finishes with RESULT_OK and the full URL under RETURN_DATA.
 */
package com.elvalin.jambase.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.databinding.ActivityWebviewBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private static final String TAG = "WebViewActivity";

    public static final String TITLE = "title";
    public static final String WEB_URL = "web_url";
    public static final String RETURN_DATA = "return_data";

    private String url = "";
    private String title = "";

    @Override
    protected ActivityWebviewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    protected void initializeUI() {
        // The empty-string defaults are replaced by the extras here; getStringExtra yields null
        // for an absent extra.
        url = getIntent().getStringExtra(WEB_URL);
        title = getIntent().getStringExtra(TITLE);

        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(view -> finish());
        binding.titleBar.title.setGravity(Gravity.LEFT);
        binding.titleBar.title.setText(title);

        setWebSettingsAndLoad();
    }

    @Override
    protected void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    private void setWebSettingsAndLoad() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String userName = CommonUtils.getUserNameFromURL(url);
                String token = CommonUtils.getTokenFromURL(url);
                // Both a non-empty user name and a non-empty token are required. A URL with only
                // one of them is loaded like any other page.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(token)) {
                    finishWithResult(url);
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL by itself, so a credential
                // URL is never displayed. Other URLs load through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressDialog(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showProgressDialog(false);
                // A page without a title keeps the title shown so far.
                if (view.getTitle() != null)
                    binding.titleBar.title.setText(view.getTitle().trim());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the dialog shown by onPageStarted when the load reports an error.
                showProgressDialog(false);
            }
        });

        // Navigations started by loadUrl do not pass through shouldOverrideUrlLoading, so this
        // first page is shown even if its URL carries credentials.
        binding.webView.loadUrl(url);
    }

    /**
     * The result carries the whole URL under RETURN_DATA, not the extracted user name and token.
     */
    private void finishWithResult(String data) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RETURN_DATA, data);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
