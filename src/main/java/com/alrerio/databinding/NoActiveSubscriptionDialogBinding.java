/*
 * Binds no_active_subscription_dialog, exposing its ConstraintLayout root, two Guidelines, an okay
 * Button and two TextViews. Each inflate overload ends in bind. bind looks up the children in a
 * fixed order and leaves the labeled block at the first one missing, so the error names a single
 * id. reminderCancelLayout and getRoot return the same view.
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

public final class NoActiveSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Button noSubscriptionOkayButton;

  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  @NonNull
  public final TextView textView25;

  private NoActiveSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Button noSubscriptionOkayButton, @NonNull ConstraintLayout reminderCancelLayout,
      @NonNull TextView resetStatusTitle, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.noSubscriptionOkayButton = noSubscriptionOkayButton;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoActiveSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoActiveSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the inflated layout because attaching is done by addView afterwards rather than
    // by inflate. parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_active_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoActiveSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so removing one from the layout makes bind
      // throw even though a Guideline draws nothing.
      id = R.id.guideline116;
      Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.noSubscriptionOkayButton;
      Button noSubscriptionOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionOkayButton == null) {
        break missingId;
      }

      // This field is the root cast again instead of a lookup, so it can never be the missing
      // view. A root that is not a ConstraintLayout throws ClassCastException at this line, after
      // the three earlier lookups have passed.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      // Trace: if every earlier lookup succeeded but textView25 is absent, id is R.id.textView25
      // at the break. The message then ends with that resource's full name.
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Construction happens only after every lookup returned a view, so all public fields are
      // non-null.
      return new NoActiveSubscriptionDialogBinding((ConstraintLayout) rootView, guideline116,
          guideline117, noSubscriptionOkayButton, reminderCancelLayout, resetStatusTitle,
          textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
