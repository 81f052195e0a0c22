package com.elvalin.jambase.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the app's view models; each one is built by ViewModelFactory from its Dagger
 * binding.
 */
public abstract class CoreViewModel extends ViewModel {
}
