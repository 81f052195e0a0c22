package com.elvalin.jambase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Job 14: a web page in its own screen (site links, ticket links, the sign-up page and its return link). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void pageLoadsFollowsItsLinksAndEndsOnTheSignUpReturnLink() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("web_url", "https://www.concerts.example/join-minimal?appwrapper");
        intent.putExtra("title", "Sign Up");
        WebViewActivity screen = AppHarness.launch(WebViewActivity.class, intent);
        WebView page = screen.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://www.concerts.example/join-minimal?appwrapper", shadow.getLastLoadedUrl());
        assertEquals("Sign Up", ((TextView) screen.findViewById(R.id.title_bar).findViewById(R.id.title)).getText().toString());

        // Links, even one with a user name but no token, load in the same page.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "jambase://signin?username=Demo"));
        assertEquals("jambase://signin?username=Demo", shadow.getLastLoadedUrl());
        assertFalse(screen.isFinishing());

        String back = "jambase://signin?username=Demo&token=abc123&expire=1900000000";
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, back));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(back, shadowOf(screen).getResultIntent().getStringExtra(WebViewActivity.RETURN_DATA));
    }
}
