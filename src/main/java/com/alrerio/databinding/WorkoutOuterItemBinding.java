/*
 * Binds the outer workout item layout: a set name text and a nested RecyclerView, with the root
 * ConstraintLayout also exposed as workoutVideoBackground. inflate inflates the layout and defers
 * to bind, which resolves the two children by id, builds the binding through the private
 * constructor, and reports the first one it cannot find.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class WorkoutOuterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setNameExcerciseAdapter;

  /**
   * The nested list; this binding only holds the reference and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView workoutOuterRecyclerView;

  @NonNull
  public final ConstraintLayout workoutVideoBackground;

  private WorkoutOuterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView setNameExcerciseAdapter,
      @NonNull RecyclerView workoutOuterRecyclerView,
      @NonNull ConstraintLayout workoutVideoBackground) {
    this.rootView = rootView;
    this.setNameExcerciseAdapter = setNameExcerciseAdapter;
    this.workoutOuterRecyclerView = workoutOuterRecyclerView;
    this.workoutVideoBackground = workoutVideoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutOuterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutOuterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_outer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutOuterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The text is checked before the list, so with both absent the exception names
      // setNameExcerciseAdapter.
      id = R.id.setNameExcerciseAdapter;
      TextView setNameExcerciseAdapter = ViewBindings.findChildViewById(rootView, id);
      if (setNameExcerciseAdapter == null) {
        break missingId;
      }

      id = R.id.workoutOuterRecyclerView;
      RecyclerView workoutOuterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workoutOuterRecyclerView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and placed after both checks, so the cast only
      // runs once both children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout workoutVideoBackground = (ConstraintLayout) rootView;

      return new WorkoutOuterItemBinding((ConstraintLayout) rootView, setNameExcerciseAdapter,
          workoutOuterRecyclerView, workoutVideoBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
