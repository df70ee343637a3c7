/*
 * Binds the views of the list_item_inner layout to typed final fields so callers don't look them
 * up by id themselves. Either inflate method builds the view tree and hands its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up 37 child views in a fixed
 * order and stops at the first one that is missing. Only after all of them are found does it build
 * the immutable binding through the private constructor. getRoot then gives back the same root
 * view, typed as a LinearLayout.
 */
package com.evvotor.lotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

/**
 * Instances exist only through bind, so a caller never sees a binding with a null field, and the
 * references never change after construction.
 */
public final class ListItemInnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight numbered groups: each group N has an ImageView ballN, a FrameLayout ballNFrame
   * and an ImageView ballNTemplate, each found by its own id.
   */
  @NonNull
  public final ImageView ball1;

  @NonNull
  public final FrameLayout ball1Frame;

  @NonNull
  public final ImageView ball1Template;

  @NonNull
  public final ImageView ball2;

  @NonNull
  public final FrameLayout ball2Frame;

  @NonNull
  public final ImageView ball2Template;

  @NonNull
  public final ImageView ball3;

  @NonNull
  public final FrameLayout ball3Frame;

  @NonNull
  public final ImageView ball3Template;

  @NonNull
  public final ImageView ball4;

  @NonNull
  public final FrameLayout ball4Frame;

  @NonNull
  public final ImageView ball4Template;

  @NonNull
  public final ImageView ball5;

  @NonNull
  public final FrameLayout ball5Frame;

  @NonNull
  public final ImageView ball5Template;

  @NonNull
  public final ImageView ball6;

  @NonNull
  public final FrameLayout ball6Frame;

  @NonNull
  public final ImageView ball6Template;

  @NonNull
  public final ImageView ball7;

  @NonNull
  public final FrameLayout ball7Frame;

  @NonNull
  public final ImageView ball7Template;

  @NonNull
  public final ImageView ball8;

  @NonNull
  public final FrameLayout ball8Frame;

  @NonNull
  public final ImageView ball8Template;

  @NonNull
  public final LinearLayout balls;

  @NonNull
  public final TextView drawDate;

  @NonNull
  public final Button moreResults;

  @NonNull
  public final TextView newsInfo;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final LinearLayout newsTitle2;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup; only positions 3
   * to 6 have a separator field.
   */
  @NonNull
  public final View separatorAfter3;

  @NonNull
  public final View separatorAfter4;

  @NonNull
  public final View separatorAfter5;

  @NonNull
  public final View separatorAfter6;

  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final ImageView thumbnailLogo;

  @NonNull
  public final TextView title;

  private ListItemInnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ball1,
      @NonNull FrameLayout ball1Frame, @NonNull ImageView ball1Template, @NonNull ImageView ball2,
      @NonNull FrameLayout ball2Frame, @NonNull ImageView ball2Template, @NonNull ImageView ball3,
      @NonNull FrameLayout ball3Frame, @NonNull ImageView ball3Template, @NonNull ImageView ball4,
      @NonNull FrameLayout ball4Frame, @NonNull ImageView ball4Template, @NonNull ImageView ball5,
      @NonNull FrameLayout ball5Frame, @NonNull ImageView ball5Template, @NonNull ImageView ball6,
      @NonNull FrameLayout ball6Frame, @NonNull ImageView ball6Template, @NonNull ImageView ball7,
      @NonNull FrameLayout ball7Frame, @NonNull ImageView ball7Template, @NonNull ImageView ball8,
      @NonNull FrameLayout ball8Frame, @NonNull ImageView ball8Template,
      @NonNull LinearLayout balls, @NonNull TextView drawDate, @NonNull Button moreResults,
      @NonNull TextView newsInfo, @NonNull TextView newsTitle, @NonNull LinearLayout newsTitle2,
      @NonNull View separatorAfter3, @NonNull View separatorAfter4, @NonNull View separatorAfter5,
      @NonNull View separatorAfter6, @NonNull FrameLayout thumbnailFrame,
      @NonNull ImageView thumbnailLogo, @NonNull TextView title) {
    // Plain assignments with no checks: many parameters share a type (for example ball1 and
    // ball1Template are both ImageView), so swapped arguments in a call would still compile and
    // would silently bind the wrong views.
    this.rootView = rootView;
    this.ball1 = ball1;
    this.ball1Frame = ball1Frame;
    this.ball1Template = ball1Template;
    this.ball2 = ball2;
    this.ball2Frame = ball2Frame;
    this.ball2Template = ball2Template;
    this.ball3 = ball3;
    this.ball3Frame = ball3Frame;
    this.ball3Template = ball3Template;
    this.ball4 = ball4;
    this.ball4Frame = ball4Frame;
    this.ball4Template = ball4Template;
    this.ball5 = ball5;
    this.ball5Frame = ball5Frame;
    this.ball5Template = ball5Template;
    this.ball6 = ball6;
    this.ball6Frame = ball6Frame;
    this.ball6Template = ball6Template;
    this.ball7 = ball7;
    this.ball7Frame = ball7Frame;
    this.ball7Template = ball7Template;
    this.ball8 = ball8;
    this.ball8Frame = ball8Frame;
    this.ball8Template = ball8Template;
    this.balls = balls;
    this.drawDate = drawDate;
    this.moreResults = moreResults;
    this.newsInfo = newsInfo;
    this.newsTitle = newsTitle;
    this.newsTitle2 = newsTitle2;
    this.separatorAfter3 = separatorAfter3;
    this.separatorAfter4 = separatorAfter4;
    this.separatorAfter5 = separatorAfter5;
    this.separatorAfter6 = separatorAfter6;
    this.thumbnailFrame = thumbnailFrame;
    this.thumbnailLogo = thumbnailLogo;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static ListItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ListItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater itself never attaches the view; a non-null parent is still
    // used to build the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.list_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout and contains every id below. The tree
   * must not come from list_item_inner's own inflate step.
   */
  @NonNull
  public static ListItemInnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block; a break skips to the error code
    // below with id still holding the id of the lookup that failed.
    missingId: {
      // id is set before each lookup rather than after, so at a break it names exactly the view
      // that was not found.
      id = R.id.ball1;
      ImageView ball1 = ViewBindings.findChildViewById(rootView, id);
      if (ball1 == null) {
        break missingId;
      }

      id = R.id.ball1_frame;
      FrameLayout ball1Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball1Frame == null) {
        break missingId;
      }

      id = R.id.ball1_template;
      ImageView ball1Template = ViewBindings.findChildViewById(rootView, id);
      if (ball1Template == null) {
        break missingId;
      }

      id = R.id.ball2;
      ImageView ball2 = ViewBindings.findChildViewById(rootView, id);
      if (ball2 == null) {
        break missingId;
      }

      id = R.id.ball2_frame;
      FrameLayout ball2Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball2Frame == null) {
        break missingId;
      }

      id = R.id.ball2_template;
      ImageView ball2Template = ViewBindings.findChildViewById(rootView, id);
      if (ball2Template == null) {
        break missingId;
      }

      id = R.id.ball3;
      ImageView ball3 = ViewBindings.findChildViewById(rootView, id);
      if (ball3 == null) {
        break missingId;
      }

      id = R.id.ball3_frame;
      FrameLayout ball3Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball3Frame == null) {
        break missingId;
      }

      id = R.id.ball3_template;
      ImageView ball3Template = ViewBindings.findChildViewById(rootView, id);
      if (ball3Template == null) {
        break missingId;
      }

      id = R.id.ball4;
      ImageView ball4 = ViewBindings.findChildViewById(rootView, id);
      if (ball4 == null) {
        break missingId;
      }

      id = R.id.ball4_frame;
      FrameLayout ball4Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball4Frame == null) {
        break missingId;
      }

      id = R.id.ball4_template;
      ImageView ball4Template = ViewBindings.findChildViewById(rootView, id);
      if (ball4Template == null) {
        break missingId;
      }

      id = R.id.ball5;
      ImageView ball5 = ViewBindings.findChildViewById(rootView, id);
      if (ball5 == null) {
        break missingId;
      }

      id = R.id.ball5_frame;
      FrameLayout ball5Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball5Frame == null) {
        break missingId;
      }

      id = R.id.ball5_template;
      ImageView ball5Template = ViewBindings.findChildViewById(rootView, id);
      if (ball5Template == null) {
        break missingId;
      }

      id = R.id.ball6;
      ImageView ball6 = ViewBindings.findChildViewById(rootView, id);
      if (ball6 == null) {
        break missingId;
      }

      id = R.id.ball6_frame;
      FrameLayout ball6Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball6Frame == null) {
        break missingId;
      }

      id = R.id.ball6_template;
      ImageView ball6Template = ViewBindings.findChildViewById(rootView, id);
      if (ball6Template == null) {
        break missingId;
      }

      id = R.id.ball7;
      ImageView ball7 = ViewBindings.findChildViewById(rootView, id);
      if (ball7 == null) {
        break missingId;
      }

      id = R.id.ball7_frame;
      FrameLayout ball7Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball7Frame == null) {
        break missingId;
      }

      id = R.id.ball7_template;
      ImageView ball7Template = ViewBindings.findChildViewById(rootView, id);
      if (ball7Template == null) {
        break missingId;
      }

      id = R.id.ball8;
      ImageView ball8 = ViewBindings.findChildViewById(rootView, id);
      if (ball8 == null) {
        break missingId;
      }

      id = R.id.ball8_frame;
      FrameLayout ball8Frame = ViewBindings.findChildViewById(rootView, id);
      if (ball8Frame == null) {
        break missingId;
      }

      id = R.id.ball8_template;
      ImageView ball8Template = ViewBindings.findChildViewById(rootView, id);
      if (ball8Template == null) {
        break missingId;
      }

      id = R.id.balls;
      LinearLayout balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.drawDate;
      TextView drawDate = ViewBindings.findChildViewById(rootView, id);
      if (drawDate == null) {
        break missingId;
      }

      id = R.id.moreResults;
      Button moreResults = ViewBindings.findChildViewById(rootView, id);
      if (moreResults == null) {
        break missingId;
      }

      id = R.id.newsInfo;
      TextView newsInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsInfo == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsTitle2;
      LinearLayout newsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle2 == null) {
        break missingId;
      }

      id = R.id.separator_after_3;
      View separatorAfter3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfter3 == null) {
        break missingId;
      }

      id = R.id.separator_after_4;
      View separatorAfter4 = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfter4 == null) {
        break missingId;
      }

      id = R.id.separator_after_5;
      View separatorAfter5 = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfter5 == null) {
        break missingId;
      }

      id = R.id.separator_after_6;
      View separatorAfter6 = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfter6 == null) {
        break missingId;
      }

      id = R.id.thumbnail_frame;
      FrameLayout thumbnailFrame = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFrame == null) {
        break missingId;
      }

      id = R.id.thumbnail_logo;
      ImageView thumbnailLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all 37 children were found, so a root that is not a LinearLayout
      // fails with a ClassCastException, not the missing-view exception.
      return new ListItemInnerBinding((LinearLayout) rootView, ball1, ball1Frame, ball1Template,
          ball2, ball2Frame, ball2Template, ball3, ball3Frame, ball3Template, ball4, ball4Frame,
          ball4Template, ball5, ball5Frame, ball5Template, ball6, ball6Frame, ball6Template, ball7,
          ball7Frame, ball7Template, ball8, ball8Frame, ball8Template, balls, drawDate, moreResults,
          newsInfo, newsTitle, newsTitle2, separatorAfter3, separatorAfter4, separatorAfter5,
          separatorAfter6, thumbnailFrame, thumbnailLogo, title);
    }
    // Lookups stop at the first null, so if both ball2_frame and title are absent, only the full
    // resource name of ball2_frame ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
