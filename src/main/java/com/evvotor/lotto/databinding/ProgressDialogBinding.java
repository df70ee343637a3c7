/*
 * Binds the progress_dialog layout: inflate builds it, and bind looks up its two required children
 * in order. These are an ImageView with id lotto and a ProgressBar with id pb_loading. bind throws
 * a NullPointerException naming the first one not found. The root must be a LinearLayout and is
 * returned by getRoot.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lotto;

  @NonNull
  public final ProgressBar pbLoading;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView lotto,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.lotto = lotto;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens below so the layout's own
    // root is what bind receives.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.lotto;
      ImageView lotto = ViewBindings.findChildViewById(rootView, id);
      if (lotto == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ProgressDialogBinding((LinearLayout) rootView, lotto, pbLoading);
    }
    // id names pb_loading only when lotto was found; otherwise it still names lotto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
