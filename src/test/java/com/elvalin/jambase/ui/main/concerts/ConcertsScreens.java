package com.elvalin.jambase.ui.main.concerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.splash.SplashActivity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Test support: the app started up to its main screen or Concerts tab, and what the tabs' screens show. */
public final class ConcertsScreens {
    private ConcertsScreens() {
    }

    /**
     * Splash (config, default filters) to MainActivity, on its first tab. Signed out, the Chicago
     * metro is stored as onboarding stores it; signed in, the sign-in page's link goes to
     * SignInActivity, which stores the user and the profile's city.
     */
    public static MainActivity startMain(String email, String password) throws Exception {
        AppHarness.startApi();
        if (email == null) {
            // Signed out, the Chicago Area metro at 41.8373, -87.6861 is stored before the splash,
            // so the first concert query uses it.
            new SharedHelper().setCurrentLocation(new LocationEntity("Chicago Area", "", new CoordinateEntity(41.8373, -87.6861), true));
        }
        AppHarness.launch(SplashActivity.class);
        // The splash ends by starting the next activity. Null means it never moved on within 10 s.
        Intent next = AppHarness.awaitStartedIntent(10000);
        assertNotNull(next);
        if (email != null) {
            // The sign-in page gets a VIEW intent with the web sign-in link as a new intent, the
            // way a tapped link would arrive.
            AppHarness.newIntent(AppHarness.follow(next), new Intent(Intent.ACTION_VIEW, AppHarness.webSignIn(email, password)));
            next = AppHarness.awaitStartedIntent(10000);
            assertNotNull(next);
        }
        return (MainActivity) AppHarness.follow(next);
    }

    /** The app started as by startMain, on its Concerts tab. */
    public static MainActivity openConcerts(String email, String password) throws Exception {
        MainActivity main = startMain(email, password);
        main.findViewById(R.id.navigation_concerts).performClick();
        AppHarness.settle(300);
        return main;
    }

    /** The navigation host of a bottom tab's page (0 Discover, 1 Concerts, 2 Profile). */
    public static NavHostFragment navHost(MainActivity main, int page) {
        // MainActivity's pages are tagged "f" plus their position, and each page holds its own
        // navigation host.
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("f" + page)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The screen shown in a bottom tab's navigation host. */
    public static Fragment shown(MainActivity main, int page) {
        // The host's primary navigation fragment is the screen currently shown.
        return navHost(main, page).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the tab shows a screen of that class with its content, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T await(MainActivity main, int page, Class<T> type, Predicate<T> ready) {
        // A one-slot array lets the lambda keep the last screen seen for the failure message.
        Fragment[] last = new Fragment[1];
        boolean ok = AppHarness.waitUntil(10000, () -> {
            // Settling inside each poll lets pending fragment transactions run.
            AppHarness.settle(40);
            last[0] = shown(main, page);
            // The view is checked for null before ready runs, so predicates may use it.
            return type.isInstance(last[0]) && last[0].getView() != null && ready.test((T) last[0]);
        });
        assertTrue("page " + page + " shows " + last[0] + ", not a ready " + type.getSimpleName(), ok);
        return (T) last[0];
    }

    /** Waits until the tab shows a screen of that class showing the text, and returns it. */
    public static <T extends Fragment> T await(MainActivity main, int page, Class<T> type, String text) {
        return await(main, page, type, f -> AppHarness.findByText(f.getView(), text) != null);
    }

    /** The list of a screen (its binding's "listview"). */
    public static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.listview);
    }

    public static void tap(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    public static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Taps the screen's share button and returns the text it hands to the chooser's ACTION_SEND. */
    public static String sharedText(Fragment fragment) {
        tap(fragment, R.id.share_parent);
        Intent chooser = AppHarness.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Taps the row of a list whose shown text contains the text. */
    public static void tapRow(RecyclerView list, String text) {
        // RecyclerView binds only rows on screen, so each row is scrolled into view before its
        // holder is read. At most 100 rows are scanned.
        for (int i = 0; i < 100 && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.settle(40);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHarness.visibleText(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                AppHarness.settle(300);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Records the app's API calls: a pass-through server in front of the API stand-in, made the
     * app's base URL (read when the app's Retrofit is first built, at the first screen).
     */
    public static final class Requests extends ExternalResource {
        /**
         * Synchronized because the server thread adds calls while the test thread reads them.
         */
        private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
        /** How long each call takes, as over a slow network; calls are answered one at a time. */
        public volatile long delayMillis;
        /** When set, turns each answer's body (given the call's path, as to() names it) into what the app gets. */
        public volatile java.util.function.BiFunction<String, String, String> edit;
        private HttpServer server;
        private String apiUrl;

        @Override
        protected void before() throws IOException {
            apiUrl = AppHarness.startApi().getBaseUrl();
            // Port 0 takes any free loopback port, and a backlog of 0 leaves it to the system
            // default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::forward);
            server.start();
            // The app reads its base URL from this property. It has to be set before the first
            // screen builds the app's Retrofit.
            System.setProperty("jambase.api.baseUrl", "http://localhost:" + server.getAddress().getPort() + "/");
        }

        @Override
        protected void after() {
            System.setProperty("jambase.api.baseUrl", apiUrl);
            server.stop(0);
        }

        private void forward(HttpExchange ex) throws IOException {
            URI uri = ex.getRequestURI();
            // Recorded before the delay, so a call still in flight already shows in to(). A call
            // without a query is recorded as "?null".
            seen.add(uri.getRawPath() + "?" + uri.getRawQuery());
            try {
                // The sleep runs on the server's one handling thread, so it holds back every later
                // call too.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the server thread.
                Thread.currentThread().interrupt();
            }
            // The request URI's leading slash is dropped before it is appended to apiUrl.
            HttpURLConnection api = (HttpURLConnection) new URL(apiUrl + uri.toString().substring(1)).openConnection();
            api.setRequestMethod(ex.getRequestMethod());
            // Only the first value of each request header is passed on.
            ex.getRequestHeaders().forEach((key, values) -> api.setRequestProperty(key, values.get(0)));
            if (ex.getRequestMethod().equals("POST")) {
                api.setDoOutput(true);
                api.getOutputStream().write(ex.getRequestBody().readAllBytes());
            }
            int status = api.getResponseCode();
            // HttpURLConnection throws from getInputStream for statuses from 400 up, so those
            // bodies are read from the error stream.
            byte[] body = (status < 400 ? api.getInputStream() : api.getErrorStream()).readAllBytes();
            if (edit != null) {
                // edit gets the path without its leading slash, for example "concerts", the same
                // name that to() takes.
                body = edit.apply(uri.getRawPath().substring(1), new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", api.getContentType());
            // The length is that of the body as sent, after any edit.
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        }

        /** The queries of the calls to a path, in order. */
        public List<String> to(String path) {
            // Copies first, so the stream doesn't iterate the shared list while the server adds to
            // it. The cut is path length + 2: "/concerts?" is 8 + 2 = 10 characters.
            return new ArrayList<>(seen).stream().filter(call -> call.startsWith("/" + path + "?"))
                    .map(call -> call.substring(path.length() + 2)).collect(Collectors.toList());
        }

        public String last(String path) {
            List<String> calls = to(path);
            // With no call to the path this is get(-1), which throws IndexOutOfBoundsException.
            return calls.get(calls.size() - 1);
        }
    }
}
