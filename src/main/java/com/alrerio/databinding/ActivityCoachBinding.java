/*
 * Gives typed, non-null access to the views of the activity_coach layout, following the same path
 * as the other binding. inflate creates the tree and optionally attaches it, then bind looks up
 * each required child by id, stopping at the first absent one with a NullPointerException. The
 * coach background is not looked up at all: it is the root layout itself, so two fields refer to
 * one object.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code activity_coach} view hierarchy.
 */
public final class ActivityCoachBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that contains all visible elements of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backbutton;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, so changes made through either
   * field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout coachBackground;

  @NonNull
  public final ImageView coachBackgroundImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final ImageView imageView5;

  /**
   * Receives the root twice, once as rootView and once as coachBackground, and stores both without
   * checks since bind has already found every argument.
   */
  private ActivityCoachBinding(@NonNull ConstraintLayout rootView, @NonNull Button backbutton,
      @NonNull ConstraintLayout coachBackground, @NonNull ImageView coachBackgroundImage,
      @NonNull TextView coachName, @NonNull Guideline guideline71, @NonNull Guideline guideline75,
      @NonNull Guideline guideline76, @NonNull Guideline guideline77, @NonNull Guideline guideline78,
      @NonNull Guideline guideline79, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.coachBackground = coachBackground;
    this.coachBackgroundImage = coachBackgroundImage;
    this.coachName = coachName;
    this.guideline71 = guideline71;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.activity_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since it is cast to that type both for
   * coachBackground and for the root. Nine children are looked up by id in a fixed order, with id
   * set before each lookup so that a break leaves it naming the absent view.
   */
  @NonNull
  public static ActivityCoachBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backbutton;
      Button backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      // The root layout itself serves as the coach background.
      ConstraintLayout coachBackground = (ConstraintLayout) rootView;

      // If backbutton was absent the block was left before this point, so a root of the wrong type
      // is only detected by the cast once backbutton has been found.
      id = R.id.coachBackgroundImage;
      ImageView coachBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (coachBackgroundImage == null) {
        break missingId;
      }

      id = R.id.coachName;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = ViewBindings.findChildViewById(rootView, id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = ViewBindings.findChildViewById(rootView, id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and coachBackground are passed as the
      // same object cast twice.
      return new ActivityCoachBinding((ConstraintLayout) rootView, backbutton, coachBackground,
          coachBackgroundImage, coachName, guideline71, guideline75, guideline76, guideline77,
          guideline78, guideline79, imageView5);
    }
    // The full resource name of the first absent id makes up the message; an id unknown to
    // rootView's resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
