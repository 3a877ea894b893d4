/*
 * Wraps the parent_top_scroll_exercise_fullscreen layout as typed, non-null handles to its
 * recycler view, title text and root. inflate builds the tree and calls bind, which finds the two
 * children by id in turn and then runs the private constructor. If either child is missing, bind
 * throws a NullPointerException that names it.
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

public final class ParentTopScrollExerciseFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topScrollChildExerciseRecycler;

  /**
   * Set to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topScrollExerciseParentBackground;

  @NonNull
  public final TextView topScrollExerciseParentText;

  private ParentTopScrollExerciseFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView topScrollChildExerciseRecycler,
      @NonNull ConstraintLayout topScrollExerciseParentBackground,
      @NonNull TextView topScrollExerciseParentText) {
    this.rootView = rootView;
    this.topScrollChildExerciseRecycler = topScrollChildExerciseRecycler;
    this.topScrollExerciseParentBackground = topScrollExerciseParentBackground;
    this.topScrollExerciseParentText = topScrollExerciseParentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentTopScrollExerciseFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTopScrollExerciseFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root, which bind requires; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.parent_top_scroll_exercise_fullscreen, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTopScrollExerciseFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.topScrollChildExerciseRecycler;
      RecyclerView topScrollChildExerciseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topScrollChildExerciseRecycler == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id keeps R.id.topScrollChildExerciseRecycler; the
      // cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout topScrollExerciseParentBackground = (ConstraintLayout) rootView;

      id = R.id.topScrollExerciseParentText;
      TextView topScrollExerciseParentText = ViewBindings.findChildViewById(rootView, id);
      if (topScrollExerciseParentText == null) {
        break missingId;
      }

      return new ParentTopScrollExerciseFullscreenBinding((ConstraintLayout) rootView,
          topScrollChildExerciseRecycler, topScrollExerciseParentBackground,
          topScrollExerciseParentText);
    }
    // Only reached after a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
