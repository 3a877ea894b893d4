/*
 * Binds a dialog layout whose ConstraintLayout root holds four guidelines, a button and a text
 * view, with the root also exposed as reminderCancelLayout. Both inflate overloads end in bind.
 * bind checks six children by id in field order and throws on the first it cannot find, so a
 * returned instance has all fields set.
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

public final class UserNotSignedUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  /**
   * Each guideline is a required lookup. Deleting any of the four from the layout makes bind
   * throw, even though none of them is drawn.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Button noSubscriptionOkayButton;

  /**
   * This is the same view as rootView. bind casts the root instead of searching its children.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView textView25;

  private UserNotSignedUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline14, @NonNull Guideline guideline18,
      @NonNull Button noSubscriptionOkayButton, @NonNull ConstraintLayout reminderCancelLayout,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline14 = guideline14;
    this.guideline18 = guideline18;
    this.noSubscriptionOkayButton = noSubscriptionOkayButton;
    this.reminderCancelLayout = reminderCancelLayout;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotSignedUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent for layout parameters but not attached. It is attached only
   * by addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static UserNotSignedUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_not_signed_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotSignedUpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four guidelines are checked before the button. A layout missing both guideline18 and
    // textView25 reports guideline18.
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

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.noSubscriptionOkayButton;
      Button noSubscriptionOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionOkayButton == null) {
        break missingId;
      }

      // The root cast falls between the button and text lookups. A wrong root type is detected
      // only if all five earlier children were found.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      return new UserNotSignedUpDialogBinding((ConstraintLayout) rootView, guideline116,
          guideline117, guideline14, guideline18, noSubscriptionOkayButton, reminderCancelLayout,
          textView25);
    }
    // The message carries the full resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
