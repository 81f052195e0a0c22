/*
 * Declares which activities can receive dependencies from the root graph. Each annotated method
 * makes Dagger create a subcomponent for that activity type and register its factory in a map
 * keyed by class, which dagger.android looks up by the activity's runtime class when injecting.
 * None of these methods is ever called; they exist only as declarations for Dagger.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.auth.OnboardLocationActivity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseInjectActivity;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.settings.AccountActivity;
import com.elvalin.jambase.ui.settings.SettingsActivity;
import com.elvalin.jambase.ui.settings.notification.LocationSelectActivity;
import com.elvalin.jambase.ui.settings.notification.NotificationsActivity;
import com.elvalin.jambase.ui.settings.notification.RadiusSelectActivity;
import com.elvalin.jambase.ui.settings.theme.ThemeSelectActivity;
import com.elvalin.jambase.ui.splash.SplashActivity;
import com.elvalin.jambase.ui.splash.TestActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
abstract public class ActivityModule {

  /**
   * An activity with no entry here has no injector factory in the map, so injecting it fails; a
   * subclass is matched by its own class, not by BaseInjectActivity's entry.
   */
  @ContributesAndroidInjector
  abstract BaseInjectActivity baseActivity();

  @ContributesAndroidInjector
  abstract SplashActivity splashActivity();

  @ContributesAndroidInjector
  abstract TestActivity testActivity();

  @ContributesAndroidInjector
  abstract SignInActivity signInActivity();

  @ContributesAndroidInjector
  abstract OnboardLocationActivity onboardLocationActivity();

  @ContributesAndroidInjector
  abstract MainActivity mainActivity();

  @ContributesAndroidInjector
  abstract SettingsActivity settingsActivity();

  @ContributesAndroidInjector
  abstract NotificationsActivity notificationsActivity();

  @ContributesAndroidInjector
  abstract AccountActivity accountActivity();

  @ContributesAndroidInjector
  abstract ThemeSelectActivity themeSelectActivity();

  @ContributesAndroidInjector
  abstract LocationSelectActivity locationSelectActivity();

  @ContributesAndroidInjector
  abstract RadiusSelectActivity radiusSelectActivity();

  @ContributesAndroidInjector
  abstract WebViewActivity webViewActivity();

}
