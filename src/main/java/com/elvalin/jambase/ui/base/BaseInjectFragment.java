/*
 * Fragment base that injects the view model factory and shared helper each time onCreateView runs,
 * and returns no view of its own. BaseFragment calls it through super and then returns its own
 * binding root.
 */
package com.elvalin.jambase.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public  abstract class BaseInjectFragment extends Fragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public SharedHelper sharedHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);

        // Null means no content view, so a subclass has to supply one.
        return null;
    }
}
