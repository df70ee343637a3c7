/*
 * Binds the new_results_notification layout, whose root is a LinearLayout holding one required
 * ImageView with id lotto. The inflate methods build the tree and pass its root to bind, which
 * looks up that one view and fails before constructing the binding if it is absent.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

public final class NewResultsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lotto;

  private NewResultsNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView lotto) {
    this.rootView = rootView;
    this.lotto = lotto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewResultsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewResultsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_results_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after lotto is found, so a wrong root type gives a
   * ClassCastException instead.
   */
  @NonNull
  public static NewResultsNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.lotto;
      ImageView lotto = ViewBindings.findChildViewById(rootView, id);
      if (lotto == null) {
        break missingId;
      }

      return new NewResultsNotificationBinding((LinearLayout) rootView, lotto);
    }
    // Reached only through the break, with id still set to R.id.lotto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
