/*
 * Holds typed references to the views of the travel frequency layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_travel_frequency and passes its
 * root to bind, which can also bind a tree inflated elsewhere. bind finds thirteen child views by
 * id in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Implements ViewBinding, so getRoot gives generic code the root view.
 */
public final class ActivityTravelFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the constructor, and none is null once bind has
   * returned.
   */
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Button nexrrButtonTravel;

  @NonNull
  public final Button prevButtonTravel;

  @NonNull
  public final TextView textView18;

  /**
   * The four travelBut buttons are separate fields, each found by its own id; none is derived from
   * another.
   */
  @NonNull
  public final Button travelBut1;

  @NonNull
  public final Button travelBut2;

  @NonNull
  public final Button travelBut3;

  @NonNull
  public final Button travelBut4;

  /**
   * Private, so bind is the only caller; it stores the arguments as given, trusting bind's null
   * checks.
   */
  private ActivityTravelFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline35, @NonNull Guideline guideline37, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull Guideline guideline40, @NonNull Guideline guideline41,
      @NonNull Button nexrrButtonTravel, @NonNull Button prevButtonTravel,
      @NonNull TextView textView18, @NonNull Button travelBut1, @NonNull Button travelBut2,
      @NonNull Button travelBut3, @NonNull Button travelBut4) {
    this.rootView = rootView;
    this.guideline35 = guideline35;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.nexrrButtonTravel = nexrrButtonTravel;
    this.prevButtonTravel = prevButtonTravel;
    this.textView18 = textView18;
    this.travelBut1 = travelBut1;
    this.travelBut2 = travelBut2;
    this.travelBut3 = travelBut3;
    this.travelBut4 = travelBut4;
  }

  /**
   * Returns the root bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTravelFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null because addView is called on it; when
   * false, it only shapes the root's layout params.
   */
  @NonNull
  public static ActivityTravelFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself and not parent, keeping
    // bind's input the layout root.
    View root = inflater.inflate(R.layout.activity_travel_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of this layout. A missing child throws NullPointerException, and a root that is
   * not a ConstraintLayout fails the cast with ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ActivityTravelFrequencyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Any failed lookup leaves this labeled block, bypassing the return, so control reaches the
    // throw below with id still set.
    missingId: {
      // Example: if guideline35 is missing, the block is left at this first lookup and none of the
      // twelve later views are searched.
      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.nexrrButtonTravel;
      Button nexrrButtonTravel = ViewBindings.findChildViewById(rootView, id);
      if (nexrrButtonTravel == null) {
        break missingId;
      }

      id = R.id.prevButtonTravel;
      Button prevButtonTravel = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonTravel == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.travelBut1;
      Button travelBut1 = ViewBindings.findChildViewById(rootView, id);
      if (travelBut1 == null) {
        break missingId;
      }

      id = R.id.travelBut2;
      Button travelBut2 = ViewBindings.findChildViewById(rootView, id);
      if (travelBut2 == null) {
        break missingId;
      }

      id = R.id.travelBut3;
      Button travelBut3 = ViewBindings.findChildViewById(rootView, id);
      if (travelBut3 == null) {
        break missingId;
      }

      id = R.id.travelBut4;
      Button travelBut4 = ViewBindings.findChildViewById(rootView, id);
      if (travelBut4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new ActivityTravelFrequencyBinding((ConstraintLayout) rootView, guideline35,
          guideline37, guideline38, guideline39, guideline40, guideline41, nexrrButtonTravel,
          prevButtonTravel, textView18, travelBut1, travelBut2, travelBut3, travelBut4);
    }
    // Resolves the numeric id to a readable name, for example "com.alrerio:id/travelBut4".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps partial bindings from reaching inflate's callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
