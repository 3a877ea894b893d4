/*
 * Gives typed, final access to the views of one inflated layout so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and only then calls the private constructor, so every public field is non-null. If a
 * lookup fails, bind throws with the resource name of the first missing id and no binding is
 * built. Instances share no state; each only holds references into its own view tree.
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

public final class ActivityLogWeightBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to ConstraintLayout, so a tree whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id of the same name; bind checks all
   * fourteen before constructing, so none is null.
   */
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
  public final TextView textView48;

  @NonNull
  public final TextView textView572;

  @NonNull
  public final TextView textView582;

  @NonNull
  public final ConstraintLayout weightCard;

  @NonNull
  public final EditText weightInputCheckin;

  @NonNull
  public final Button weightSubmitButton;

  /**
   * Private, so instances come only from bind after its null checks; it just stores the
   * references.
   */
  private ActivityLogWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline202, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline99, @NonNull TextView textView48,
      @NonNull TextView textView572, @NonNull TextView textView582,
      @NonNull ConstraintLayout weightCard, @NonNull EditText weightInputCheckin,
      @NonNull Button weightSubmitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline202 = guideline202;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline99 = guideline99;
    this.textView48 = textView48;
    this.textView572 = textView572;
    this.textView582 = textView582;
    this.weightCard = weightCard;
    this.weightInputCheckin = weightInputCheckin;
    this.weightSubmitButton = weightSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_log_weight, parent, false);
    // Attaching is done by hand; parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root with every required id present under it; the same method
   * serves trees inflated elsewhere.
   */
  @NonNull
  public static ActivityLogWeightBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With backButton found and guideline100 missing, id still holds the guideline100 id when the
    // break runs, so the message names it and the twelve later ids are never checked.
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

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView572;
      TextView textView572 = ViewBindings.findChildViewById(rootView, id);
      if (textView572 == null) {
        break missingId;
      }

      id = R.id.textView582;
      TextView textView582 = ViewBindings.findChildViewById(rootView, id);
      if (textView582 == null) {
        break missingId;
      }

      id = R.id.weightCard;
      ConstraintLayout weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      id = R.id.weightInputCheckin;
      EditText weightInputCheckin = ViewBindings.findChildViewById(rootView, id);
      if (weightInputCheckin == null) {
        break missingId;
      }

      id = R.id.weightSubmitButton;
      Button weightSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (weightSubmitButton == null) {
        break missingId;
      }

      return new ActivityLogWeightBinding((ConstraintLayout) rootView, backButton, guideline100,
          guideline101, guideline107, guideline202, guideline96, guideline97, guideline99,
          textView48, textView572, textView582, weightCard, weightInputCheckin, weightSubmitButton);
    }
    // getResourceName turns the failed integer id into its full name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
