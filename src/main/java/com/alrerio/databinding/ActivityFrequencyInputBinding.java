/*
 * Exposes the views of the activity_frequency_input layout, whose top element is a ScrollView,
 * through final typed fields. inflate reads the layout and delegates to bind, and bind can also
 * wrap a view tree the caller inflated. Lookups run in a fixed order over five buttons, three
 * guidelines and one text view. The first id that finds nothing ends the search with an exception
 * naming it.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityFrequencyInputBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the root to that type; a root of another type makes
   * bind throw ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field refers to a view inside the tree of rootView and is assigned only in the
   * constructor.
   */
  @NonNull
  public final Button freqBut1;

  @NonNull
  public final Button freqBut2;

  @NonNull
  public final Button freqBut3;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Button nextButtonExcercise;

  @NonNull
  public final Button prevButtonExcercise;

  @NonNull
  public final TextView textView18;

  /**
   * Reachable only through bind, which supplies non-null views for all nine parameters after the
   * root.
   */
  private ActivityFrequencyInputBinding(@NonNull ScrollView rootView, @NonNull Button freqBut1,
      @NonNull Button freqBut2, @NonNull Button freqBut3, @NonNull Guideline guideline35,
      @NonNull Guideline guideline39, @NonNull Guideline guideline40,
      @NonNull Button nextButtonExcercise, @NonNull Button prevButtonExcercise,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.freqBut1 = freqBut1;
    this.freqBut2 = freqBut2;
    this.freqBut3 = freqBut3;
    this.guideline35 = guideline35;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.nextButtonExcercise = nextButtonExcercise;
    this.prevButtonExcercise = prevButtonExcercise;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequencyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequencyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is wanted, because the inflater would otherwise
    // return the parent and bind needs the layout's own ScrollView root.
    View root = inflater.inflate(R.layout.activity_frequency_input, parent, false);
    // parent must be non-null whenever this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequencyInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.freqBut1;
      Button freqBut1 = ViewBindings.findChildViewById(rootView, id);
      if (freqBut1 == null) {
        break missingId;
      }

      id = R.id.freqBut2;
      Button freqBut2 = ViewBindings.findChildViewById(rootView, id);
      if (freqBut2 == null) {
        break missingId;
      }

      id = R.id.freqBut3;
      Button freqBut3 = ViewBindings.findChildViewById(rootView, id);
      if (freqBut3 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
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

      id = R.id.nextButtonExcercise;
      Button nextButtonExcercise = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonExcercise == null) {
        break missingId;
      }

      id = R.id.prevButtonExcercise;
      Button prevButtonExcercise = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonExcercise == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new ActivityFrequencyInputBinding((ScrollView) rootView, freqBut1, freqBut2, freqBut3,
          guideline35, guideline39, guideline40, nextButtonExcercise, prevButtonExcercise,
          textView18);
    }
    // This point is reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
