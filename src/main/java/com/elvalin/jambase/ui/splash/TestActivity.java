/*
 * Minimal screen that inflates ActivityTestBinding and turns off stroke drawing on its header. It
 * has no view model and leaves both data hooks empty.
 */
package com.elvalin.jambase.ui.splash;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elvalin.jambase.databinding.ActivityTestBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    @Override
    protected ActivityTestBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityTestBinding.inflate(layoutInflater);
    }

    @Override
    protected void initializeUI() {
        binding.header.setDrawStroke(false);
    }

    @Override
    protected void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }
}
