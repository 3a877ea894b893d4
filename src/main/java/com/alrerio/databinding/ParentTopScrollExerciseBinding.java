/*
 * Wraps the parent_top_scroll_exercise layout, exposing its button, recycler view, title text and
 * root as typed non-null fields. inflate creates the tree and hands its root to bind, which looks
 * up each child by id before the private constructor runs. Any child that is absent makes bind
 * throw a NullPointerException naming it, so bind returns no partly filled binding.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ParentTopScrollExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button parentTopScrollButton;

  @NonNull
  public final RecyclerView topScrollChildExerciseRecycler;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child search.
   */
  @NonNull
  public final ConstraintLayout topScrollExerciseParentBackground;

  @NonNull
  public final TextView topScrollExerciseParentText;

  private ParentTopScrollExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button parentTopScrollButton, @NonNull RecyclerView topScrollChildExerciseRecycler,
      @NonNull ConstraintLayout topScrollExerciseParentBackground,
      @NonNull TextView topScrollExerciseParentText) {
    this.rootView = rootView;
    this.parentTopScrollButton = parentTopScrollButton;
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
  public static ParentTopScrollExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTopScrollExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns this layout's root, not the parent;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.parent_top_scroll_exercise, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTopScrollExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.parentTopScrollButton;
      Button parentTopScrollButton = ViewBindings.findChildViewById(rootView, id);
      if (parentTopScrollButton == null) {
        break missingId;
      }

      id = R.id.topScrollChildExerciseRecycler;
      RecyclerView topScrollChildExerciseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topScrollChildExerciseRecycler == null) {
        break missingId;
      }

      // Needs no lookup and leaves id untouched; a root of another view type fails the cast with
      // ClassCastException.
      ConstraintLayout topScrollExerciseParentBackground = (ConstraintLayout) rootView;

      id = R.id.topScrollExerciseParentText;
      TextView topScrollExerciseParentText = ViewBindings.findChildViewById(rootView, id);
      if (topScrollExerciseParentText == null) {
        break missingId;
      }

      return new ParentTopScrollExerciseBinding((ConstraintLayout) rootView,
          parentTopScrollButton, topScrollChildExerciseRecycler, topScrollExerciseParentBackground,
          topScrollExerciseParentText);
    }
    // If topScrollChildExerciseRecycler was the absent view, id still holds its value and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
