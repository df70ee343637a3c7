/*
 * View binding for the view_profile_image layout: a FrameLayout root holding one ImageView with id
 * profile_pic. Both inflate methods go through bind, which looks the image up once and keeps it in
 * a public field, so callers reach it without their own findViewById.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

public final class ViewProfileImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView profilePic;

    private ViewProfileImageBinding(final FrameLayout rootView, final ImageView profilePic) {
        this.rootView = rootView;
        this.profilePic = profilePic;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewProfileImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProfileImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.view_profile_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewProfileImageBinding bind(final View rootView) {
        // findChildViewById searches only the direct children of the root; if profile_pic is
        // absent, the resource name of the id goes into the exception message instead of leaving a
        // null field to fail later.
        final ImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
        if (profilePic == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.profile_pic);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewProfileImageBinding((FrameLayout)rootView, profilePic);
    }
}
