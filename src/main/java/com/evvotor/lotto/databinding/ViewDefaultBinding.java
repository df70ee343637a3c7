/*
 * View binding for the view_default layout, whose root is cast to ConstraintLayout and which
 * exposes no child views. Both inflate methods end in bind, which only wraps the root.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvotor.lotto.R;

public final class ViewDefaultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ViewDefaultBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewDefaultBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDefaultBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach false so bind always receives the layout root; when attachToParent
        // is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.view_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDefaultBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewDefaultBinding((ConstraintLayout)rootView);
    }
}
