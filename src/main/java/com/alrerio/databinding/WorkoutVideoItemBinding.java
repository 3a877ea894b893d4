/*
 * Binds the workout video item layout: circuit status, workout status and title texts, a
 * rounded-corner image, a plain View with id view9, and the root ConstraintLayout, which is also
 * exposed as workoutVideoBackgroundInner. Creation goes through inflate or bind; inflate inflates
 * the layout and always finishes in bind. bind resolves the five children in a fixed order, throws
 * naming the first absent id, and otherwise passes everything to the private constructor.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.alrerio.util.RoundRectCornerImageView;

public final class WorkoutVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circuitStatus;

  /**
   * Typed only as View, so callers get just the base View methods and any view class under that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view9;

  @NonNull
  public final RoundRectCornerImageView workoutImage;

  @NonNull
  public final TextView workoutStatus;

  @NonNull
  public final TextView workoutTitle;

  @NonNull
  public final ConstraintLayout workoutVideoBackgroundInner;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private WorkoutVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circuitStatus, @NonNull View view9,
      @NonNull RoundRectCornerImageView workoutImage, @NonNull TextView workoutStatus,
      @NonNull TextView workoutTitle,
      @NonNull ConstraintLayout workoutVideoBackgroundInner) {
    this.rootView = rootView;
    this.circuitStatus = circuitStatus;
    this.view9 = view9;
    this.workoutImage = workoutImage;
    this.workoutStatus = workoutStatus;
    this.workoutTitle = workoutTitle;
    this.workoutVideoBackgroundInner = workoutVideoBackgroundInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_video_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error: if circuitStatus is found but view9 is not, id still holds
      // R.id.view9 at the break and the message names view9.
      id = R.id.circuitStatus;
      TextView circuitStatus = ViewBindings.findChildViewById(rootView, id);
      if (circuitStatus == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.workoutImage;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id fails with ClassCastException here instead of returning null.
      RoundRectCornerImageView workoutImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutImage == null) {
        break missingId;
      }

      id = R.id.workoutStatus;
      TextView workoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (workoutStatus == null) {
        break missingId;
      }

      id = R.id.workoutTitle;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // The inner background is the root itself, so it needs no lookup and shares one object with
      // rootView.
      ConstraintLayout workoutVideoBackgroundInner = (ConstraintLayout) rootView;

      return new WorkoutVideoItemBinding((ConstraintLayout) rootView, circuitStatus, view9,
          workoutImage, workoutStatus, workoutTitle, workoutVideoBackgroundInner);
    }
    // Reached only through a break, with id holding the first absent child, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
