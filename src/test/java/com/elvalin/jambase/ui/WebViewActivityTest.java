package com.elvalin.jambase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Only compared against the shadow's last loaded URL.
     */
    private static final String FORGOT = "https://www.showguide.example/forgot-password-minimal?appwrapper";

    @Test
    public void loadsItsPageAndReturnsOnlyALinkWithUserAndToken() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra(WebViewActivity.WEB_URL, FORGOT)
                .putExtra(WebViewActivity.TITLE, "Forgot Password");
        WebViewActivity activity = AppHarness.launch(WebViewActivity.class, start);
        WebView web = activity.findViewById(R.id.web_view);
        // The activity loaded exactly the URL from its WEB_URL extra.
        assertEquals(FORGOT, shadowOf(web).getLastLoadedUrl());
        assertTrue(AppHarness.visibleText(activity.getWindow().getDecorView()).contains("Forgot Password"));
        // A page that finishes without a title (a view that has loaded nothing has none) keeps the one given.
        shadowOf(web).getWebViewClient().onPageFinished(new WebView(activity), FORGOT);
        assertTrue(AppHarness.visibleText(activity.getWindow().getDecorView()).contains("Forgot Password"));

        // A link without a token is just loaded; one with user name and token ends the screen.
        String partial = "jambase://signin?username=Demo";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, partial);
        // A link without a token is loaded into the view like any page and leaves the activity
        // running.
        assertEquals(partial, shadowOf(web).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        String full = "jambase://signin?username=Demo&token=abc";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, full);
        // With username and token present, the client ends the screen instead of loading the link.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The caller gets back the whole link string under RETURN_DATA, not the separate values.
        assertEquals(full, shadowOf(activity).getResultIntent().getStringExtra(WebViewActivity.RETURN_DATA));
    }
}
