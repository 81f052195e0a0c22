package com.elvalin.jambase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubs.algolia.AlgoliaStubServer;
import stubs.api.ApiStubServer;

/**
 * What the tests and the launcher share: the stand-in API server, and the host's part of running
 * the app (starting activities the app asks for, letting its main looper and background work run,
 * reading what a screen shows).
 */
public final class AppHarness {
    private static ApiStubServer api;
    private static AlgoliaStubServer algolia;

    private AppHarness() {
    }

    /** Starts the API stand-in once per JVM on a free port and points the app's base URL at it. */
    public static synchronized ApiStubServer startApi() {
        if (api == null) {
            try {
                api = ApiStubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Must be set before the app reads the base URL, or the app's client points elsewhere.
            System.setProperty("jambase.api.baseUrl", api.getBaseUrl());
        }
        return api;
    }

    /** Starts both stand-ins once per JVM: the API and, on the port its client always uses, Algolia. */
    public static synchronized void startStubs() throws Exception {
        startApi();
        if (algolia == null) {
            // Fixed port, unlike the API. Only the first call starts it, and later calls reuse it.
            algolia = AlgoliaStubServer.start(443);
        }
    }

    /**
     * What the sign-in web page does for the app: signs the user in at the API stand-in and gives
     * back the jambase:// return link (user name, token, expiry in epoch seconds).
     */
    public static Uri webSignIn(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(startApi().getBaseUrl() + "auth/signin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // Both values are URL-encoded so that '&', '=' or '+' in a password cannot split or
            // change the form fields.
            out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("Sign-in refused: " + connection.getResponseCode());
        }
        JsonObject user = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Z takes an RFC 822 offset such as +0000. getTime() is in milliseconds, so 1700000000000
        // becomes 1700000000 epoch seconds.
        long expire = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(user.get("expires").getAsString()).getTime() / 1000;
        return new Uri.Builder().scheme("jambase").authority("signin")
                .appendQueryParameter("username", user.get("display_name").getAsString())
                .appendQueryParameter("token", user.get("token").getAsString())
                .appendQueryParameter("expire", String.valueOf(expire)).build();
    }

    /** Runs the main looper until the condition holds; background work needs real time. */
    public static boolean waitUntil(long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Runs everything queued on the main looper before each check, so results that
            // background threads posted back get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is tested after the condition, so a condition that turns true in the
            // last pass still counts.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Real time, for background threads such as network and database work. Their
                // posted results wait for the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and reports the wait as failed instead of
                // swallowing it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the app run until what it reads passes the condition (10 seconds at most), and returns it. */
    public static <T> T await(Supplier<T> read, Predicate<T> condition) {
        return await(10000, read, condition);
    }

    /** As await, within the time given; fails with the last value read. */
    public static <T> T await(long timeoutMillis, Supplier<T> read, Predicate<T> condition) {
        boolean matched = waitUntil(timeoutMillis, () -> {
            // Each check first lets delayed main-looper work run, so values set by delayed posts
            // are seen.
            settle(40);
            return condition.test(read.get());
        });
        // Read once more after waiting, so the message and the returned value show the final
        // state, even on timeout.
        T last = read.get();
        assertTrue("never matched, last: " + last, matched);
        return last;
    }

    /** Lets the app run for a while: posted and delayed main-looper work, and background calls. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the paused looper clock 50 ms but takes about 20 ms of real time.
            // settle(1500) makes about 75 passes, so delayed tasks see roughly 3.75 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() creates, starts, resumes and makes the activity visible, so the returned screen
        // is laid out.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(ApplicationProvider.getApplicationContext(), activityClass));
    }

    /** Hands an intent to a running activity, as Android does for a singleTask screen. */
    public static void newIntent(Activity activity, Intent intent) {
        // Only calls onNewIntent. Whether getIntent changes is up to the activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextStartedIntent() {
        // Consumes the intent: each call returns the next one, and a second call does not return
        // the same one again.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Waits for the next activity intent the app starts, and returns it (null if none within the time). */
    public static Intent awaitStartedIntent(long timeoutMillis) {
        Intent[] next = new Intent[1];
        // The array holds the intent the check consumed. Without it, that intent would be taken
        // from the queue and lost.
        waitUntil(timeoutMillis, () -> (next[0] = nextStartedIntent()) != null);
        return next[0];
    }

    /** Starts the activity that an intent of the app names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            // Only explicit intents can be followed here. One without a component has no class
            // name to load.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collectText(view, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        // A hidden or gone view is skipped with its whole subtree. Only the views from the given
        // root down are checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, so empty labels add no empty lines.
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is the given text, or null. */
    public static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact and untrimmed, unlike visibleText. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text as a finger would: on the nearest clickable view holding it. */
    public static void tapText(View root, String text) {
        View view = findByText(root, text);
        if (view == null) {
            throw new AssertionError("No shown view with text " + text);
        }
        // Climbs to the first clickable ancestor, as with a row whose label is not clickable. If
        // none is found, the topmost view reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
