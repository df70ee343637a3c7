/*
 * Shows and hides one full-screen loading dialog shared across the app through a static reference.
 * showLoading replaces any dialog still showing, makes its window transparent and full size, swaps
 * in the app's layout and makes the progress bar visible; the other methods act on that same
 * reference, so they need showLoading to have run first.
 */
package com.evvotor.lotto.utils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.evvotor.lotto.R;

import java.util.Objects;

public final class CommonUtils {

    /**
     * There is one shared dialog. Each showLoading hides the one shown before it and replaces the
     * reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static ProgressDialog progressDialog;

    public static void showLoading(Context context) {
        hideLoading();
        progressDialog = new ProgressDialog(context, R.style.full_screen_dialog);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // This replaces the stock progress content with the app's own layout, which is where the
        // pb_loading bar is looked up afterwards.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        showLoadingBar();
    }

    public static void hideLoading() {
        // Dismiss is skipped when the owning activity is finishing, and any exception from dismiss
        // is dropped so it does not reach the caller.
        if (progressDialog != null && isLoading() && (progressDialog.getOwnerActivity() == null || !progressDialog.getOwnerActivity().isFinishing())) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {}
        }
    }

    public static Boolean isLoading() {
        return progressDialog.isShowing();
    }

    public static void hideLoadingBar() {
        if (Objects.requireNonNull(progressDialog.getWindow()).findViewById(R.id.pb_loading) == null)
            return;
        progressDialog.getWindow().findViewById(R.id.pb_loading).setVisibility(View.INVISIBLE);
    }

    public static void showLoadingBar() {
        if (Objects.requireNonNull(progressDialog.getWindow()).findViewById(R.id.pb_loading) == null)
            return;
        // Only INVISIBLE is switched back; a bar set to GONE stays hidden.
        if (progressDialog.getWindow().findViewById(R.id.pb_loading).getVisibility() == View.INVISIBLE) {
            progressDialog.getWindow().findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
        }
    }
}
