/*
 * Wraps the views of the activity_input_sleep layout in one object so callers can reach them
 * through typed final fields instead of repeated lookups. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up all eleven child views by id, in a fixed order, and builds the object only when every
 * one is present. If any is absent it throws a NullPointerException naming the first missing id,
 * so a built instance never holds a null field.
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

public final class ActivityInputSleepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonSleep;

  @NonNull
  public final Button prevButtonSleep;

  @NonNull
  public final Button sleepBut1;

  @NonNull
  public final Button sleepBut2;

  @NonNull
  public final Button sleepBut3;

  @NonNull
  public final Button sleepBut4;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  private ActivityInputSleepBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Button nextButtonSleep, @NonNull Button prevButtonSleep,
      @NonNull Button sleepBut1, @NonNull Button sleepBut2, @NonNull Button sleepBut3,
      @NonNull Button sleepBut4, @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonSleep = nextButtonSleep;
    this.prevButtonSleep = prevButtonSleep;
    this.sleepBut1 = sleepBut1;
    this.sleepBut2 = sleepBut2;
    this.sleepBut3 = sleepBut3;
    this.sleepBut4 = sleepBut4;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the new view has no parent to draw layout params from and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, because LayoutInflater returns the parent
    // rather than the layout root when it attaches; the parent still supplies layout params here,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_input_sleep, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityInputSleepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view not found; for
    // example, if sleepBut2 and textView27 are both absent, the error names only sleepBut2.
    missingId: {
      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.nextButtonSleep;
      Button nextButtonSleep = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonSleep == null) {
        break missingId;
      }

      id = R.id.prevButtonSleep;
      Button prevButtonSleep = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonSleep == null) {
        break missingId;
      }

      id = R.id.sleepBut1;
      Button sleepBut1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepBut1 == null) {
        break missingId;
      }

      id = R.id.sleepBut2;
      Button sleepBut2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepBut2 == null) {
        break missingId;
      }

      id = R.id.sleepBut3;
      Button sleepBut3 = ViewBindings.findChildViewById(rootView, id);
      if (sleepBut3 == null) {
        break missingId;
      }

      id = R.id.sleepBut4;
      Button sleepBut4 = ViewBindings.findChildViewById(rootView, id);
      if (sleepBut4 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView, even when all the child
      // views were found.
      return new ActivityInputSleepBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, nextButtonSleep, prevButtonSleep, sleepBut1, sleepBut2, sleepBut3, sleepBut4,
          textView26, textView27);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
