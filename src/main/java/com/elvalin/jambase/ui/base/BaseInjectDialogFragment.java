/*
 * Bottom-sheet dialog base that injects the view model factory and shared helper each time
 * onCreateView runs, and returns no view of its own. Subclasses reach it through super and then
 * return their own view, as BaseDialogFragment does.
 */
package com.elvalin.jambase.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseInjectDialogFragment extends BottomSheetDialogFragment {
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
