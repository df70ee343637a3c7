/*
 * Binds the settings_activity layout. inflate builds it, and bind finds five required children in
 * a fixed order: a Button, two FrameLayouts, a TextView and an AppCompat Toolbar. bind stops with
 * a NullPointerException naming the first id that is not found. The root must be a RelativeLayout
 * and is returned by getRoot.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final FrameLayout firstRun;

  /**
   * settings and firstRun are both FrameLayouts, so swapping them in the constructor call still
   * compiles. The order there must match the parameter order.
   */
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView textSettingsPage;

  /**
   * The androidx.appcompat Toolbar type, not android.widget.Toolbar. The assignment in bind casts
   * to this type, so the layout element must be this class or the lookup throws a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar2;

  private SettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull FrameLayout firstRun,
      @NonNull FrameLayout settings, @NonNull TextView textSettingsPage,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.firstRun = firstRun;
    this.settings = settings;
    this.textSettingsPage = textSettingsPage;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params for the root; it is not attached by the
    // inflater.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // parent must be non-null here or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the reported one is the
      // earliest listed.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.first_run;
      FrameLayout firstRun = ViewBindings.findChildViewById(rootView, id);
      if (firstRun == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.text_settings_page;
      TextView textSettingsPage = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsPage == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups succeed; a root of another
      // type fails here with a ClassCastException.
      return new SettingsActivityBinding((RelativeLayout) rootView, buttonContinue, firstRun,
          settings, textSettingsPage, toolbar2);
    }
    // id holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
