/*
 * Binds a list item layout with one rounded image child inside a ConstraintLayout root. bind
 * requires the image child. It reuses the root itself as topScrollWorkoutItem, so that field and
 * getRoot() return the same view.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TopScrollExerciseVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this exact library class under this id. Otherwise, assigning the
   * result of findChildViewById throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView topScrollWorkoutImage;

  @NonNull
  public final ConstraintLayout topScrollWorkoutItem;

  private TopScrollExerciseVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView topScrollWorkoutImage,
      @NonNull ConstraintLayout topScrollWorkoutItem) {
    this.rootView = rootView;
    this.topScrollWorkoutImage = topScrollWorkoutImage;
    this.topScrollWorkoutItem = topScrollWorkoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScrollExerciseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false gives the root the parent's layout
   * parameters. addView then attaches it only on request, and needs a non-null parent in that
   * case.
   */
  @NonNull
  public static TopScrollExerciseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_scroll_exercise_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScrollExerciseVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.topScrollWorkoutImage;
      RoundedImageView topScrollWorkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (topScrollWorkoutImage == null) {
        break missingId;
      }

      // The cast runs after the image lookup. So a missing image is reported before any
      // ClassCastException from a root of the wrong type.
      ConstraintLayout topScrollWorkoutItem = (ConstraintLayout) rootView;

      return new TopScrollExerciseVideoItemBinding((ConstraintLayout) rootView,
          topScrollWorkoutImage, topScrollWorkoutItem);
    }
    // Only one id is looked up here, so the message can name only topScrollWorkoutImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
