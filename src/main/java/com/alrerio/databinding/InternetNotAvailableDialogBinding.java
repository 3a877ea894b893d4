/*
 * Binds the views of the layout shown when no internet connection is available to typed final
 * fields. inflate creates the tree and calls bind; bind also accepts a tree built elsewhere. bind
 * resolves six children by id in order and reuses the root as reminderSetLayout, then builds the
 * binding only if nothing was missing. A missing child ends the lookup at once with a
 * NullPointerException naming its id.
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

public final class InternetNotAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline198;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Button openWifiSettings;

  /**
   * Not searched for: bind sets it to the root view, so it and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout reminderSetLayout;

  @NonNull
  public final TextView resetStatusTitle;

  private InternetNotAvailableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline198, @NonNull Guideline guideline199,
      @NonNull Button openWifiSettings, @NonNull ConstraintLayout reminderSetLayout,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline198 = guideline198;
    this.guideline199 = guideline199;
    this.openWifiSettings = openWifiSettings;
    this.reminderSetLayout = reminderSetLayout;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.internet_not_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetNotAvailableDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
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

      id = R.id.guideline198;
      Guideline guideline198 = ViewBindings.findChildViewById(rootView, id);
      if (guideline198 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
      if (guideline199 == null) {
        break missingId;
      }

      id = R.id.openWifiSettings;
      Button openWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (openWifiSettings == null) {
        break missingId;
      }

      // Assigned from the root between two lookups; id still holds openWifiSettings here but is
      // replaced before the next check can break.
      ConstraintLayout reminderSetLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      return new InternetNotAvailableDialogBinding((ConstraintLayout) rootView, guideline116,
          guideline117, guideline198, guideline199, openWifiSettings, reminderSetLayout,
          resetStatusTitle);
    }
    // Example: with resetStatusTitle absent, the five lookups before it pass, the last one breaks,
    // and the message names resetStatusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
