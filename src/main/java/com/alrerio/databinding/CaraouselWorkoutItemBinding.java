/*
 * Binds the caraousel_workout_item layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by ID and stores it in a final
 * field of a new instance. bind throws rather than return a partial binding, so every field of an
 * existing instance is non-null.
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

public final class CaraouselWorkoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caraouselDayText;

  @NonNull
  public final TextView caraouselTodayText;

  @NonNull
  public final ConstraintLayout caraouselWorkoutLayout;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout caraouselWorkoutLayout1;

  private CaraouselWorkoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caraouselDayText, @NonNull TextView caraouselTodayText,
      @NonNull ConstraintLayout caraouselWorkoutLayout,
      @NonNull ConstraintLayout caraouselWorkoutLayout1) {
    this.rootView = rootView;
    this.caraouselDayText = caraouselDayText;
    this.caraouselTodayText = caraouselTodayText;
    this.caraouselWorkoutLayout = caraouselWorkoutLayout;
    this.caraouselWorkoutLayout1 = caraouselWorkoutLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaraouselWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaraouselWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout root that bind needs.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.caraousel_workout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaraouselWorkoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caraouselDayText;
      TextView caraouselDayText = ViewBindings.findChildViewById(rootView, id);
      if (caraouselDayText == null) {
        break missingId;
      }

      id = R.id.caraouselTodayText;
      TextView caraouselTodayText = ViewBindings.findChildViewById(rootView, id);
      if (caraouselTodayText == null) {
        break missingId;
      }

      id = R.id.caraouselWorkoutLayout;
      ConstraintLayout caraouselWorkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (caraouselWorkoutLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      ConstraintLayout caraouselWorkoutLayout1 = (ConstraintLayout) rootView;

      return new CaraouselWorkoutItemBinding((ConstraintLayout) rootView, caraouselDayText,
          caraouselTodayText, caraouselWorkoutLayout, caraouselWorkoutLayout1);
    }
    // Yields a name like com.alrerio:id/caraouselDayText. If several children are absent, only the
    // first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
