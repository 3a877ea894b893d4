/*
 * Gives typed access to four views of the wearable-setup layout. inflate builds the tree and hands
 * it to bind. bind checks the ids in a fixed order and throws NullPointerException naming the
 * first absent one; otherwise it passes all four to the private constructor, which only stores
 * them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Binds R.layout.activity_wearable_setup: a ConstraintLayout root with the greeting and the Fitbit,
 * Google Fit and remind-later buttons. Every field is required.
 */
public final class ActivityWearableSetupBinding implements ViewBinding {
  /**
   * The root view; bind casts it to ConstraintLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectFitbitButton;

  @NonNull
  public final Button connectGoogleFitButton;

  @NonNull
  public final Button remindLaterButton;

  /**
   * A TextView, so callers set its text; the binding leaves it as inflated.
   */
  @NonNull
  public final TextView userNameTextWearableText;

  private ActivityWearableSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectFitbitButton, @NonNull Button connectGoogleFitButton,
      @NonNull Button remindLaterButton, @NonNull TextView userNameTextWearableText) {
    this.rootView = rootView;
    this.connectFitbitButton = connectFitbitButton;
    this.connectGoogleFitButton = connectGoogleFitButton;
    this.remindLaterButton = remindLaterButton;
    this.userNameTextWearableText = userNameTextWearableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearableSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearableSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_wearable_setup, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearableSetupBinding bind(@NonNull View rootView) {
    // The current lookup's id, read by the error path after a break.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.connectFitbitButton;
      Button connectFitbitButton = ViewBindings.findChildViewById(rootView, id);
      if (connectFitbitButton == null) {
        break missingId;
      }

      id = R.id.connectGoogleFitButton;
      Button connectGoogleFitButton = ViewBindings.findChildViewById(rootView, id);
      if (connectGoogleFitButton == null) {
        break missingId;
      }

      id = R.id.remindLaterButton;
      Button remindLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterButton == null) {
        break missingId;
      }

      id = R.id.userNameTextWearableText;
      TextView userNameTextWearableText = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextWearableText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityWearableSetupBinding((ConstraintLayout) rootView, connectFitbitButton,
          connectGoogleFitButton, remindLaterButton, userNameTextWearableText);
    }
    // Example: with remindLaterButton absent, the message names its id, and
    // userNameTextWearableText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
