/*
 * Binds the views of the list_item layout to typed final fields so callers can reach them without
 * repeated lookups. inflate builds R.layout.list_item, optionally adds the result to a parent, and
 * passes it to bind. bind looks up each required child by id under the root, in a fixed order. The
 * first lookup that returns null stops the scan, and bind throws a NullPointerException naming
 * that id, so a binding object exists only when all 46 child views were found. The root must also
 * be a LinearLayout, because bind casts it to one.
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
 * Holds one reference per looked-up child view plus the root. Every field is final and set once in
 * the constructor, so a binding keeps pointing at the views that were present when bind ran, even
 * if the tree is changed later.
 */
public final class ListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views for the first ball form a group of four: an ImageView, a FrameLayout, a TextView and a
   * second ImageView. Balls 2 through 8 repeat the same four-field pattern, each filled from ids
   * with the matching number.
   */
  @NonNull
  public final ImageView ball1;

  @NonNull
  public final FrameLayout ball1Frame;

  @NonNull
  public final TextView ball1Name;

  @NonNull
  public final ImageView ball1Template;

  @NonNull
  public final ImageView ball2;

  @NonNull
  public final FrameLayout ball2Frame;

  @NonNull
  public final TextView ball2Name;

  @NonNull
  public final ImageView ball2Template;

  @NonNull
  public final ImageView ball3;

  @NonNull
  public final FrameLayout ball3Frame;

  @NonNull
  public final TextView ball3Name;

  @NonNull
  public final ImageView ball3Template;

  @NonNull
  public final ImageView ball4;

  @NonNull
  public final FrameLayout ball4Frame;

  @NonNull
  public final TextView ball4Name;

  @NonNull
  public final ImageView ball4Template;

  @NonNull
  public final ImageView ball5;

  @NonNull
  public final FrameLayout ball5Frame;

  @NonNull
  public final TextView ball5Name;

  @NonNull
  public final ImageView ball5Template;

  @NonNull
  public final ImageView ball6;

  @NonNull
  public final FrameLayout ball6Frame;

  @NonNull
  public final TextView ball6Name;

  @NonNull
  public final ImageView ball6Template;

  @NonNull
  public final ImageView ball7;

  @NonNull
  public final FrameLayout ball7Frame;

  @NonNull
  public final TextView ball7Name;

  @NonNull
  public final ImageView ball7Template;

  @NonNull
  public final ImageView ball8;

  @NonNull
  public final FrameLayout ball8Frame;

  @NonNull
  public final TextView ball8Name;

  @NonNull
  public final ImageView ball8Template;

  /**
   * bind looks this up only after all 32 ball views, so a layout missing both a ball view and this
   * one reports the ball id.
   */
  @NonNull
  public final LinearLayout balls;

  @NonNull
  public final TextView drawDate;

  /**
   * The only Button held here; the view under id moreResults must really be a Button for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button moreResults;

  @NonNull
  public final TextView newsInfo;

  @NonNull
  public final TextView newsTitle;

  /**
   * Typed as LinearLayout while newsTitle is a TextView; each field's type must match the view
   * actually declared under its id.
   */
  @NonNull
  public final LinearLayout newsTitle2;

  /**
   * Five plain View separators, numbered 2 through 6; each one is required, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final View separatorAfter2;

  @NonNull
  public final View separatorAfter3;

  @NonNull
  public final View separatorAfter4;

  @NonNull
  public final View separatorAfter5;

  @NonNull
  public final View separatorAfter6;

  /**
   * The frame and the ImageView under id thumbnail_logo are separate required lookups, both
   * checked before title.
   */
  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final ImageView thumbnailLogo;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which rejects every null lookup before calling
   * here. The argument order must match the call in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ball1,
      @NonNull FrameLayout ball1Frame, @NonNull TextView ball1Name,
      @NonNull ImageView ball1Template, @NonNull ImageView ball2, @NonNull FrameLayout ball2Frame,
      @NonNull TextView ball2Name, @NonNull ImageView ball2Template, @NonNull ImageView ball3,
      @NonNull FrameLayout ball3Frame, @NonNull TextView ball3Name,
      @NonNull ImageView ball3Template, @NonNull ImageView ball4, @NonNull FrameLayout ball4Frame,
      @NonNull TextView ball4Name, @NonNull ImageView ball4Template, @NonNull ImageView ball5,
      @NonNull FrameLayout ball5Frame, @NonNull TextView ball5Name,
      @NonNull ImageView ball5Template, @NonNull ImageView ball6, @NonNull FrameLayout ball6Frame,
      @NonNull TextView ball6Name, @NonNull ImageView ball6Template, @NonNull ImageView ball7,
      @NonNull FrameLayout ball7Frame, @NonNull TextView ball7Name,
      @NonNull ImageView ball7Template, @NonNull ImageView ball8, @NonNull FrameLayout ball8Frame,
      @NonNull TextView ball8Name, @NonNull ImageView ball8Template,
      @NonNull LinearLayout balls, @NonNull TextView drawDate, @NonNull Button moreResults,
      @NonNull TextView newsInfo, @NonNull TextView newsTitle,
      @NonNull LinearLayout newsTitle2, @NonNull View separatorAfter2,
      @NonNull View separatorAfter3, @NonNull View separatorAfter4,
      @NonNull View separatorAfter5, @NonNull View separatorAfter6,
      @NonNull FrameLayout thumbnailFrame, @NonNull ImageView thumbnailLogo,
      @NonNull TextView title) {
    // Plain assignments with no checks; the @NonNull promises rest entirely on bind having
    // rejected every null lookup first.
    this.rootView = rootView;
    this.ball1 = ball1;
    this.ball1Frame = ball1Frame;
    this.ball1Name = ball1Name;
    this.ball1Template = ball1Template;
    this.ball2 = ball2;
    this.ball2Frame = ball2Frame;
    this.ball2Name = ball2Name;
    this.ball2Template = ball2Template;
    this.ball3 = ball3;
    this.ball3Frame = ball3Frame;
    this.ball3Name = ball3Name;
    this.ball3Template = ball3Template;
    this.ball4 = ball4;
    this.ball4Frame = ball4Frame;
    this.ball4Name = ball4Name;
    this.ball4Template = ball4Template;
    this.ball5 = ball5;
    this.ball5Frame = ball5Frame;
    this.ball5Name = ball5Name;
    this.ball5Template = ball5Template;
    this.ball6 = ball6;
    this.ball6Frame = ball6Frame;
    this.ball6Name = ball6Name;
    this.ball6Template = ball6Template;
    this.ball7 = ball7;
    this.ball7Frame = ball7Frame;
    this.ball7Name = ball7Name;
    this.ball7Template = ball7Template;
    this.ball8 = ball8;
    this.ball8Frame = ball8Frame;
    this.ball8Name = ball8Name;
    this.ball8Template = ball8Template;
    this.balls = balls;
    this.drawDate = drawDate;
    this.moreResults = moreResults;
    this.newsInfo = newsInfo;
    this.newsTitle = newsTitle;
    this.newsTitle2 = newsTitle2;
    this.separatorAfter2 = separatorAfter2;
    this.separatorAfter3 = separatorAfter3;
    this.separatorAfter4 = separatorAfter4;
    this.separatorAfter5 = separatorAfter5;
    this.separatorAfter6 = separatorAfter6;
    this.thumbnailFrame = thumbnailFrame;
    this.thumbnailLogo = thumbnailLogo;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater does
   * not apply the layout_ attributes on the root element.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly; a null parent with true makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // Attaching by hand after inflating keeps root pointing at the new row, which bind needs;
    // addView with no index appends it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and searches its descendants. rootView must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out of it and skips the
    // return, so control reaches the throw below only with id still set to the id that was
    // missing.
    missingId: {
      // Lookups run in field order. Reordering them changes which id is reported when several
      // views are absent, but not whether bind succeeds.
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

      id = R.id.ball1_name;
      TextView ball1Name = ViewBindings.findChildViewById(rootView, id);
      if (ball1Name == null) {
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

      id = R.id.ball2_name;
      TextView ball2Name = ViewBindings.findChildViewById(rootView, id);
      if (ball2Name == null) {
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
      // Trace: if views ball1 through ball3_name exist but ball3_frame does not, id still holds
      // R.id.ball3_frame when this break runs, and the thrown message names that id.
      if (ball3Frame == null) {
        break missingId;
      }

      id = R.id.ball3_name;
      TextView ball3Name = ViewBindings.findChildViewById(rootView, id);
      if (ball3Name == null) {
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

      id = R.id.ball4_name;
      TextView ball4Name = ViewBindings.findChildViewById(rootView, id);
      if (ball4Name == null) {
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

      id = R.id.ball5_name;
      TextView ball5Name = ViewBindings.findChildViewById(rootView, id);
      if (ball5Name == null) {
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

      id = R.id.ball6_name;
      TextView ball6Name = ViewBindings.findChildViewById(rootView, id);
      if (ball6Name == null) {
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

      id = R.id.ball7_name;
      TextView ball7Name = ViewBindings.findChildViewById(rootView, id);
      if (ball7Name == null) {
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

      id = R.id.ball8_name;
      TextView ball8Name = ViewBindings.findChildViewById(rootView, id);
      if (ball8Name == null) {
        break missingId;
      }

      id = R.id.ball8_template;
      ImageView ball8Template = ViewBindings.findChildViewById(rootView, id);
      if (ball8Template == null) {
        break missingId;
      }

      // From here the lookups cover the views outside the ball groups; they still stop at the
      // first one that is absent.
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

      id = R.id.separator_after_2;
      View separatorAfter2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfter2 == null) {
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

      // Last check; reaching the return below means all 46 child lookups returned non-null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a layout whose root has the wrong
      // type but contains all ids throws ClassCastException here instead of the
      // NullPointerException below.
      return new ListItemBinding((LinearLayout) rootView, ball1, ball1Frame, ball1Name,
          ball1Template, ball2, ball2Frame, ball2Name, ball2Template, ball3, ball3Frame, ball3Name,
          ball3Template, ball4, ball4Frame, ball4Name, ball4Template, ball5, ball5Frame, ball5Name,
          ball5Template, ball6, ball6Frame, ball6Name, ball6Template, ball7, ball7Frame, ball7Name,
          ball7Template, ball8, ball8Frame, ball8Name, ball8Template, balls, drawDate, moreResults,
          newsInfo, newsTitle, newsTitle2, separatorAfter2, separatorAfter3, separatorAfter4,
          separatorAfter5, separatorAfter6, thumbnailFrame, thumbnailLogo, title);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a failure at
    // ball3_frame yields a name ending in id/ball3_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced;
    // callers that catch a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
