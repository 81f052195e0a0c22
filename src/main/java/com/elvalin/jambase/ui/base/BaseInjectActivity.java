/*
 * Activity base that holds the view model factory and shared helper. Dagger's AndroidInjection
 * fills both in onCreate, after the parent onCreate returns, so they are usable only after that
 * call.
 */
package com.elvalin.jambase.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public  abstract class BaseInjectActivity extends AppCompatActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public SharedHelper sharedHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Dependency injection
        AndroidInjection.inject(this);
    }
}
