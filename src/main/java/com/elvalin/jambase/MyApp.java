package com.elvalin.jambase;

import android.app.Application;

import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.dagger.components.DaggerDiComponent;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * The Application: sets up the stored preferences and the static helpers, then builds the Dagger
 * graph and serves its injector to activities, fragments and receivers.
 */
public class MyApp extends Application implements HasAndroidInjector {

    /**
     * Set by MyApp_MembersInjector, so it must not be private.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // SharedHelper reads and writes through Hawk, so it is ready before anything else runs.
        Hawk.init(this).build();
        CommonUtils.init(this);

        // The graph is built after Hawk and CommonUtils are set up, so objects it creates can
        // already use them. inject fills dispatchingAndroidInjector.
        DaggerDiComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // This is null until onCreate has run the injection.
        return dispatchingAndroidInjector;
    }
}
