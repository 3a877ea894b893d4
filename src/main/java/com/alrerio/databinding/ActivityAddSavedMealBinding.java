/*
 * Binds the views of the activity_add_saved_meal layout to typed final fields, with instances
 * created only through bind or the two inflate overloads that feed it. bind checks 12 required
 * children in a fixed order and throws a NullPointerException naming the first missing id.
 * Otherwise it builds the binding with every field set, and getRoot returns the top
 * ConstraintLayout that was passed in.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Holds one final reference per required view plus the root; none is reassigned after
 * construction.
 */
public final class ActivityAddSavedMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline202;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final EditText inputMealName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView48;

  /**
   * This is a ConstraintLayout nested inside the root, found like any child, and distinct from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout weightCard;

  /**
   * Private, so only bind constructs instances, after all of its null checks have passed.
   */
  private ActivityAddSavedMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline202, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline99,
      @NonNull EditText inputMealName, @NonNull Button submitButton, @NonNull TextView textView48,
      @NonNull ConstraintLayout weightCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline202 = guideline202;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline99 = guideline99;
    this.inputMealName = inputMealName;
    this.submitButton = submitButton;
    this.textView48 = textView48;
    this.weightCard = weightCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSavedMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSavedMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies LayoutParams here; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_add_saved_meal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSavedMealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block; falling through to the return means
    // all 12 views were found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline202;
      Guideline guideline202 = ViewBindings.findChildViewById(rootView, id);
      if (guideline202 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.inputMealName;
      EditText inputMealName = ViewBindings.findChildViewById(rootView, id);
      if (inputMealName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.weightCard;
      ConstraintLayout weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddSavedMealBinding((ConstraintLayout) rootView, backButton, guideline100,
          guideline101, guideline107, guideline202, guideline96, guideline97, guideline99,
          inputMealName, submitButton, textView48, weightCard);
    }
    // Converts the failing id into its full resource name, such as com.alrerio:id/submitButton, so
    // that the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
