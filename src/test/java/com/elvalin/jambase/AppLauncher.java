package com.elvalin.jambase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elvalin.jambase.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;


/**
 * Starts the app in its host, Robolectric, for a person to watch (README's start command; not a
 * test): the stand-in servers, then SplashActivity from the app's own manifest and MyApp. It
 * follows the activities the app starts and prints each screen it settles on with its visible text.
 * Optional steps (arguments, or the property jambase.launcher.steps split at ';') act as the user:
 * click:ID, type:ID=TEXT, tap:TEXT, and weblogin:EMAIL:PASSWORD (the sign-in web page: it signs in
 * at the API stand-in and sends the app the jambase:// return link it expects).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        // Robolectric loads this class again in its own class loader, so the steps travel as a
        // system property rather than a static field.
        if (args.length > 0) {
            // Steps are joined and split at ';', so no single step can contain ';'.
            System.setProperty("jambase.launcher.steps", String.join(";", args));
        }
        org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 only when the run passed, so a failed step or crash shows in the exit
        // status.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity current;

    @Test
    public void launch() throws Exception {
        AppHarness.startStubs();
        current = AppHarness.launch(SplashActivity.class);
        System.out.println("--> SplashActivity");
        followApp();
        String steps = System.getProperty("jambase.launcher.steps", "");
        // An empty property means no steps. Splitting it would give one empty step, which act
        // rejects as unknown.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            act(step);
            followApp();
        }
    }

    private void act(String step) throws Exception {
        View root = current.getWindow().getDecorView();
        // Everything after the first ':'. The step names are matched against the whole step below.
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("click:")) {
            viewById(arg).performClick();
        } else if (step.startsWith("type:")) {
            // Limit 2 keeps any further '=' in the typed text.
            String[] parts = arg.split("=", 2);
            ((TextView) viewById(parts[0])).setText(parts[1]);
        } else if (step.startsWith("tap:")) {
            AppHarness.tapText(root, arg);
        } else if (step.startsWith("weblogin:")) {
            // Split at the first ':' only, so the password may contain ':' but the email may not.
            String[] parts = arg.split(":", 2);
            Uri link = AppHarness.webSignIn(parts[0], parts[1]);
            AppHarness.newIntent(current, new Intent(Intent.ACTION_VIEW, link));
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    private View viewById(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        View view = current.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view " + name + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /** Lets the app run, starting each activity it asks for, then prints the screen it settled on. */
    private void followApp() {
        while (true) {
            // Each round gives delays and network calls 1.5 s. The loop ends only after a round in
            // which no activity was started.
            AppHarness.settle(1500);
            Intent next = AppHarness.nextStartedIntent();
            if (next == null) {
                break;
            }
            // An intent without a component leaves the app, for example a link to open, so it is
            // only printed and not launched.
            if (next.getComponent() == null) {
                System.out.println("(the app opens outside itself: " + next.getAction() + " " + next.getData() + ")");
            } else {
                // Later steps act on the newest activity. The previous one is left as it is.
                current = AppHarness.follow(next);
                System.out.println("--> " + current.getClass().getSimpleName());
            }
        }
        System.out.println("=== " + current.getClass().getSimpleName() + " ===");
        System.out.println(AppHarness.visibleText(current.getWindow().getDecorView()));
    }
}
