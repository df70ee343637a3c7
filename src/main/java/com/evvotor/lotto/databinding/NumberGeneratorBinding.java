/*
 * Gives typed, non-null access to the views of the number_generator layout. inflate builds the
 * layout from R.layout.number_generator and hands its root to bind. bind can also be called
 * directly on a root view that already exists. It looks up every required child by id in a fixed
 * order and passes them to the private constructor. The first lookup that comes back null ends the
 * search with a NullPointerException naming that id, so a binding object exists only when all
 * thirty-nine child views were found and the root is a LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotor.lotto.R;

public final class NumberGeneratorBinding implements ViewBinding {
  /**
   * The view that was handed to bind, kept as the layout's root rather than looked up by id; it is
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ball1 to ball8 all follow one pattern: for each n there is an ImageView ballN, a
   * FrameLayout ballNFrame and an ImageView ballNTemplate, found under the ids ballN, ballN_frame
   * and ballN_template. Changing that count means editing the fields, the constructor parameters,
   * the constructor call and the lookups in bind together.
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

  /**
   * Container found under id balls; it is looked up as its own required view, separately from the
   * ball views.
   */
  @NonNull
  public final LinearLayout balls;

  @NonNull
  public final CardView cardview;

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
   * Separators exist only for positions 2 to 6, under ids separator_after_2 to separator_after_6,
   * so there are five of them and none numbered 1, 7 or 8.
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

  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final ImageView thumbnailLogo;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type: swapping
   * two ImageView or FrameLayout arguments still compiles but binds the wrong view. The order here
   * must therefore match the call in bind exactly.
   */
  private NumberGeneratorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ball1,
      @NonNull FrameLayout ball1Frame, @NonNull ImageView ball1Template, @NonNull ImageView ball2,
      @NonNull FrameLayout ball2Frame, @NonNull ImageView ball2Template, @NonNull ImageView ball3,
      @NonNull FrameLayout ball3Frame, @NonNull ImageView ball3Template, @NonNull ImageView ball4,
      @NonNull FrameLayout ball4Frame, @NonNull ImageView ball4Template, @NonNull ImageView ball5,
      @NonNull FrameLayout ball5Frame, @NonNull ImageView ball5Template, @NonNull ImageView ball6,
      @NonNull FrameLayout ball6Frame, @NonNull ImageView ball6Template, @NonNull ImageView ball7,
      @NonNull FrameLayout ball7Frame, @NonNull ImageView ball7Template, @NonNull ImageView ball8,
      @NonNull FrameLayout ball8Frame, @NonNull ImageView ball8Template,
      @NonNull LinearLayout balls, @NonNull CardView cardview, @NonNull TextView drawDate,
      @NonNull Button moreResults, @NonNull TextView newsInfo, @NonNull TextView newsTitle,
      @NonNull LinearLayout newsTitle2, @NonNull View separatorAfter2,
      @NonNull View separatorAfter3, @NonNull View separatorAfter4, @NonNull View separatorAfter5,
      @NonNull View separatorAfter6, @NonNull FrameLayout thumbnailFrame,
      @NonNull ImageView thumbnailLogo, @NonNull TextView title) {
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
    this.cardview = cardview;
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
   * Narrows the interface's View return type to LinearLayout so callers need no cast; it returns
   * the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static NumberGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static NumberGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so parent serves only to generate layout params for
    // the new root. With attaching on, inflate would return the parent instead of the layout's
    // root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.number_generator, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true fails with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, never the root itself, and
   * returns null when rootView is not a ViewGroup. For example, if drawDate is absent, the ball,
   * balls and cardview lookups succeed. The block then breaks with id equal to R.id.drawDate, and
   * none of the later views are looked up.
   */
  @NonNull
  public static NumberGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Every break jumps past the return to the lines after this block, so the exception is reached
    // only when a lookup fails. The label and the later String named missingId live in separate
    // namespaces and do not clash.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // one in this sequence wins.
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

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirty-nine lookups succeed. A layout whose
      // root has another type fails here with a ClassCastException rather than the missing-view
      // message.
      return new NumberGeneratorBinding((LinearLayout) rootView, ball1, ball1Frame, ball1Template,
          ball2, ball2Frame, ball2Template, ball3, ball3Frame, ball3Template, ball4, ball4Frame,
          ball4Template, ball5, ball5Frame, ball5Template, ball6, ball6Frame, ball6Template, ball7,
          ball7Frame, ball7Template, ball8, ball8Frame, ball8Template, balls, cardview, drawDate,
          moreResults, newsInfo, newsTitle, newsTitle2, separatorAfter2, separatorAfter3,
          separatorAfter4, separatorAfter5, separatorAfter6, thumbnailFrame, thumbnailLogo, title);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id as
    // declared in resources rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
