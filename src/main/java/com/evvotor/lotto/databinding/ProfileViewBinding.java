/*
 * Binds the profile_view layout in the same way: inflate builds R.layout.profile_view and passes
 * its root to bind. bind looks up nine required children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout, and it
 * is stored twice, as the private root returned by getRoot and as the public field profileView.
 * The bound children are a Guideline, two Buttons, an ImageView, a CardView, and two
 * TextInputEditText and two TextInputLayout views.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvotor.lotto.R;

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button profileActionLogout;

  @NonNull
  public final Button profileActionUpdate;

  @NonNull
  public final ImageView profilePic;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout profileView;

  /**
   * regMail is the TextInputEditText and regMaill the TextInputLayout; regName and regNamee split
   * the same way. Each is found under an id spelled exactly like its field.
   */
  @NonNull
  public final TextInputEditText regMail;

  @NonNull
  public final TextInputLayout regMaill;

  @NonNull
  public final TextInputEditText regName;

  @NonNull
  public final TextInputLayout regNamee;

  @NonNull
  public final CardView regUserPhoto;

  /**
   * Argument order must match the call in bind; the two Buttons and the two TextInputEditText
   * views share types, so a swap between them compiles but binds the wrong view.
   */
  private ProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button profileActionLogout, @NonNull Button profileActionUpdate,
      @NonNull ImageView profilePic, @NonNull ConstraintLayout profileView,
      @NonNull TextInputEditText regMail, @NonNull TextInputLayout regMaill,
      @NonNull TextInputEditText regName, @NonNull TextInputLayout regNamee,
      @NonNull CardView regUserPhoto) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.profileActionLogout = profileActionLogout;
    this.profileActionUpdate = profileActionUpdate;
    this.profilePic = profilePic;
    this.profileView = profileView;
    this.regMail = regMail;
    this.regMaill = regMaill;
    this.regName = regName;
    this.regNamee = regNamee;
    this.regUserPhoto = regUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the layout's own root comes back so bind can
    // search it.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched. A non-ViewGroup root makes the first lookup,
   * guideline, return null and be reported as missing.
   */
  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.profile_action_logout;
      Button profileActionLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileActionLogout == null) {
        break missingId;
      }

      id = R.id.profile_action_update;
      Button profileActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (profileActionUpdate == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById never matches the
      // root's own id. The cast happens here, before the remaining lookups. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException even if later ids are missing.
      ConstraintLayout profileView = (ConstraintLayout) rootView;

      id = R.id.regMail;
      TextInputEditText regMail = ViewBindings.findChildViewById(rootView, id);
      if (regMail == null) {
        break missingId;
      }

      id = R.id.regMaill;
      TextInputLayout regMaill = ViewBindings.findChildViewById(rootView, id);
      if (regMaill == null) {
        break missingId;
      }

      id = R.id.regName;
      TextInputEditText regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.regNamee;
      TextInputLayout regNamee = ViewBindings.findChildViewById(rootView, id);
      if (regNamee == null) {
        break missingId;
      }

      id = R.id.regUserPhoto;
      CardView regUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (regUserPhoto == null) {
        break missingId;
      }

      return new ProfileViewBinding((ConstraintLayout) rootView, guideline, profileActionLogout,
          profileActionUpdate, profilePic, profileView, regMail, regMaill, regName, regNamee,
          regUserPhoto);
    }
    // id holds the lookup that returned null. getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
