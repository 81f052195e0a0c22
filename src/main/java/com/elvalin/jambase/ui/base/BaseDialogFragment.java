/*
 * Base for bottom-sheet dialogs. Like the activity base, it inflates a subclass binding and runs
 * initializeUI, initializeVM and observeViewModel in that order, here inside onCreateView.
 * onCreate sets the sheet theme and onCreateView makes the dialog untitled and not cancelable.
 * After the first layout the sheet is opened fully. Subscriptions passed to autoDispose are
 * disposed in onDestroy.
 */
package com.elvalin.jambase.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvalin.jambase.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDialogFragment<Binding extends ViewBinding> extends BaseInjectDialogFragment {

    public Binding binding;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be in place before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = inflateBinding(inflater);

        View view = binding.getRoot();

        AndroidSupportInjection.inject(this);

        // The dialog exists at this point but has no content yet, which requestWindowFeature
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps no longer dismiss the sheet, so the subclass has to close
        // it.
        setCancelable(false);

        initializeUI();
        initializeVM();
        observeViewModel();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Run only once: expand the sheet after the first layout
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                // The cast holds because the parent BottomSheetDialogFragment builds a
                // BottomSheetDialog. design_bottom_sheet is the material library's container for
                // the sheet content.
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog())
                        .findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded shows all of the content at once. A peek height of 0 leaves no partial
                // strip in the collapsed state.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setPeekHeight(0);
            }
        });

    }

    public abstract Binding inflateBinding(LayoutInflater layoutInflater);

    public abstract void initializeUI();
    public abstract void initializeVM();

    protected abstract void observeViewModel();

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Ends every subscription registered through autoDispose.
        compositeDisposable.dispose();
    }

    public void autoDispose(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
