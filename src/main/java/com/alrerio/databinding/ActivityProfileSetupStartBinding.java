/*
 * Wraps the view tree of the activity_profile_setup_start layout, holding a final typed reference
 * to each required view in it. inflate builds the tree and passes its root to bind. bind looks up
 * every id under that root and either builds the binding with all views or throws, naming the
 * first one missing. Every field is therefore non-null on any instance, and the root must be a
 * ConstraintLayout.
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
 * Fields are public and final and are assigned once by the private constructor, so an instance
 * exists only after bind has found every view.
 */
public final class ActivityProfileSetupStartBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; unlike the nested-workout binding, no
   * public field refers to it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView usernameTextProfileSetup;

  private ActivityProfileSetupStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline46, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView,
      @NonNull Button startButton, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView usernameTextProfileSetup) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline46 = guideline46;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView = imageView;
    this.startButton = startButton;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.usernameTextProfileSetup = usernameTextProfileSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params and must be attached
   * by the caller.
   */
  @NonNull
  public static ActivityProfileSetupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; parent, if
    // given, only supplies layout params until addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_setup_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetupStartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and leaves id set to that view's id; for
    // example, if guideline2, guideline46 and guideline7 are found but guideline8 is missing, id
    // stays R.id.guideline8 and the rest are skipped.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.usernameTextProfileSetup;
      TextView usernameTextProfileSetup = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextProfileSetup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, since no earlier step casts it, unlike the nested-workout
      // binding.
      return new ActivityProfileSetupStartBinding((ConstraintLayout) rootView, guideline2,
          guideline46, guideline7, guideline8, guideline9, imageView, startButton, textView6,
          textView7, textView8, usernameTextProfileSetup);
    }
    // Looks up the resource name of the id that failed, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
