/*
 * Gives each screen activity a stored theme, a view-binding content view, a fixed setup order and
 * cleanup of Rx subscriptions. onCreate picks the theme, lets the parent inject, inflates the
 * subclass binding, then calls initializeUI, initializeVM and observeViewModel in that order. A
 * local broadcast of the theme-changed action makes each registered activity recreate itself, so
 * onCreate runs again with the new theme. The progress dialog and its show counter are static, so
 * all activities share one dialog and balance show and hide calls against one count.
 */
package com.elvalin.jambase.ui.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.ThemeType;
import com.elvalin.jambase.core.utils.SharedHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseActivity<Binding extends ViewBinding> extends BaseInjectActivity {

    /**
     * Shared by every instance and null whenever no dialog from this class is open.
     */
    private static ProgressDialog mDialog;
    /**
     * Net number of showProgressDialog(true) calls not yet matched by showProgressDialog(false),
     * held at zero or above by the resets below.
     */
    private static AtomicInteger count = new AtomicInteger();

    public Binding binding;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int theme;

        // The injected sharedHelper is set only inside super.onCreate, so a new instance is read
        // here. Any stored value other than the dark type gives the light theme.
        if(new SharedHelper().getAppTheme().equals(ThemeType.DARK.getType())){
            theme = R.style.BaseDark;
        }
        else{
            theme = R.style.BaseLight;
        }

        // Set before super.onCreate and before inflation so the inflated views take this theme.
        setTheme(theme);

        super.onCreate(savedInstanceState);

        binding = inflateBinding(getLayoutInflater());

        setContentView(binding.getRoot());

        // Runs after super.onCreate, so injected fields are already set when subclasses use them
        // here.
        initializeUI();
        initializeVM();
        observeViewModel();

        // Registered per instance and removed in onDestroy. Only broadcasts with exactly this
        // action string reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(themeChanged, new IntentFilter("com.elvalin.JamBase.theme_changed"));
    }

    private BroadcastReceiver themeChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // recreate runs onCreate again, which rereads the stored theme and applies it.
            recreate();
        }
    };

    protected abstract Binding inflateBinding(LayoutInflater layoutInflater);

    protected abstract void initializeUI();
    protected abstract void initializeVM();

    protected abstract void observeViewModel();

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(themeChanged);

        compositeDisposable.dispose();

        // A dialog still open on this activity goes with its window, and the count starts over,
        // so the next show in another activity builds a new one.
        if (mDialog != null && mDialog.getOwnerActivity() == this) {
            count.set(0);
            dismissDialog();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Replaces the default closing animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public  void showProgressDialog(boolean show)
    {
        int iCount = 0;

        if(show)
        {
            // getAndIncrement returns the count from before the call, so only the first of nested
            // shows sees 0 and opens the dialog. For example, two shows leave the count at 2 and
            // open the dialog once.
            iCount = count.getAndIncrement();

            if (iCount < 0)
            {
                // reset to 0
                count.set(iCount = 0);
            }

            if (iCount == 0)
            {
                showDialog();
            }
        }
        else
        {
            // decrementAndGet returns the new count, so the dialog closes only when the last
            // pending show is matched. From 2, the first hide gives 1 and the second gives 0 and
            // dismisses. An extra hide at 0 gives -1, which is reset to 0.
            iCount = count.decrementAndGet();

            if (iCount < 0)
            {
                // reset to 0
                count.set(iCount = 0);
            }

            if (iCount == 0)
            {
                dismissDialog();
            }
        }
    }

    /**
     * mDialog is static, so a dialog already open from another activity is reused rather than
     * stacked; show failures are swallowed and the reference is still kept. The owning activity
     * dismisses it when destroyed.
     */
    private  void showDialog()
    {
        if (mDialog == null)
        {
            mDialog = new ProgressDialog(this, R.style.ProgressTheme);
            mDialog.setOwnerActivity(this);
            mDialog.setCancelable(false);
            mDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            try {
                mDialog.show();
            }
            catch (Exception e){}
        }
    }

    private  void dismissDialog()
    {
        if (mDialog != null)
        {
            try {
                mDialog.dismiss();
            }
            catch (Exception e){}

            // Cleared even if dismiss threw, so the next show builds a fresh dialog.
            mDialog = null;
        }
    }

    public void autoDispose(Disposable disposable) {
        // Every subscription added here is disposed together in onDestroy.
        compositeDisposable.add(disposable);
    }

    public void hideStatusBar(@NonNull View view) {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar(@NonNull View view) {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public void setLightStatusBar(@NonNull View view){
        int flags = view.getSystemUiVisibility();
        // Sets the light-status-bar bit, which asks for dark status bar icons, and keeps every
        // other flag as it was. The flag exists from API 23, which is why the method carries the
        // annotation.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }

    public void clearLightStatusBar(@NonNull View view){
        int flags = view.getSystemUiVisibility();
        // Masks out only that bit; the other set flags keep their values.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }
}
