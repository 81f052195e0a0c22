/*
 * Builds and shows a custom alert dialog from DialogDefaultBinding and reports which button closed
 * it. An empty title, message or button text hides its view, and losing either button also hides
 * the divider. The button listeners record the choice in an AtomicBoolean before dismissing, and
 * the dismiss listener then passes it to the callback, so the choice is already set when onDismiss
 * runs.
 */
package com.elvalin.jambase.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvalin.jambase.core.interfaces.DialogButtonCallback;
import com.elvalin.jambase.databinding.DialogDefaultBinding;

import java.util.concurrent.atomic.AtomicBoolean;

public class DialogUtils {

    public static void showAlertDialog(Activity activity, String title, String message, String positive, String negative,  DialogButtonCallback callback){
        DialogDefaultBinding binding;
        // A finishing activity can't host a new window, so nothing is shown and the callback is
        // never called.
        if (activity.isFinishing()) {
            return;
        }
        // A mutable holder the lambdas can capture; it stays false unless the positive button is
        // tapped.
        AtomicBoolean isPositive = new AtomicBoolean(false);
        Dialog dialog = new Dialog(activity);
        // The transparent background lets the layout draw its own shape; the dim-behind flag is
        // cleared just below.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable: back presses and outside taps don't close it, so the user closes it
        // through the buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDefaultBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        //==================Init=================
        binding.title.setText(title);
        if(TextUtils.isEmpty(title)){
            binding.title.setVisibility(View.GONE);
        }
        binding.message.setText(message);
        if(TextUtils.isEmpty(message)){
            binding.message.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(negative)){
            binding.negative.setVisibility(View.VISIBLE);
            binding.negative.setText(negative);
        } else {
            binding.negative.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(positive)){
            binding.positive.setVisibility(View.VISIBLE);
            binding.positive.setText(positive);
        }else {
            binding.positive.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        //==================Action=================
        binding.negative.setOnClickListener(v -> {
            isPositive.set(false);
            dialog.dismiss();
        });
        binding.positive.setOnClickListener(v -> {
            isPositive.set(true);
            dialog.dismiss();
        });

        // Runs after either button dismisses the dialog; a null callback is allowed.
        dialog.setOnDismissListener(dialog1 -> {
            if (null != callback) {
                callback.onDismiss(isPositive.get());
            }
        });
        dialog.show();
    }


}
