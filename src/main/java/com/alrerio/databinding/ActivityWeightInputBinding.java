/*
 * Binds the views of the activity_weight_input layout, whose root must be a ScrollView, to typed
 * final fields. Both inflate overloads inflate that layout and hand its root to bind, which looks
 * up each required child by id, stops at the first one absent, and constructs the binding only
 * after all seven are found, so a returned instance never holds a null view.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityWeightInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it is given to
   * ScrollView, so a different root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Button kgButton;

  @NonNull
  public final Button nextButtonWeight;

  @NonNull
  public final Button poundButton;

  @NonNull
  public final Button prevButtonWeight;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final EditText weightInputText;

  private ActivityWeightInputBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline17,
      @NonNull Button kgButton, @NonNull Button nextButtonWeight, @NonNull Button poundButton,
      @NonNull Button prevButtonWeight, @NonNull TextView textView10,
      @NonNull EditText weightInputText) {
    this.rootView = rootView;
    this.guideline17 = guideline17;
    this.kgButton = kgButton;
    this.nextButtonWeight = nextButtonWeight;
    this.poundButton = poundButton;
    this.prevButtonWeight = prevButtonWeight;
    this.textView10 = textView10;
    this.weightInputText = weightInputText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by addView below when requested, so the same root reaches bind
    // either way.
    View root = inflater.inflate(R.layout.activity_weight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the first view that was not found.
    missingId: {
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.kgButton;
      Button kgButton = ViewBindings.findChildViewById(rootView, id);
      if (kgButton == null) {
        break missingId;
      }

      id = R.id.nextButtonWeight;
      Button nextButtonWeight = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonWeight == null) {
        break missingId;
      }

      id = R.id.poundButton;
      Button poundButton = ViewBindings.findChildViewById(rootView, id);
      if (poundButton == null) {
        break missingId;
      }

      id = R.id.prevButtonWeight;
      Button prevButtonWeight = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonWeight == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.weightInputText;
      EditText weightInputText = ViewBindings.findChildViewById(rootView, id);
      if (weightInputText == null) {
        break missingId;
      }

      return new ActivityWeightInputBinding((ScrollView) rootView, guideline17, kgButton,
          nextButtonWeight, poundButton, prevButtonWeight, textView10, weightInputText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/kgButton, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
