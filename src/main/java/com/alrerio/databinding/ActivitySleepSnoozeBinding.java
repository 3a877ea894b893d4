/*
 * Gives typed access to the twelve required views of the activity_sleep_snooze layout, including a
 * RecyclerView and three Buttons. inflate builds the tree and passes its root to bind, which looks
 * up each view by id and hands all of them, with the root, to the private constructor. The first
 * id with no view ends binding with a NullPointerException naming that resource, so callers only
 * ever hold a fully populated binding.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivitySleepSnoozeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonSleepSnooze;

  @NonNull
  public final Button cancelSnoozeButton;

  @NonNull
  public final Guideline guideline163;

  @NonNull
  public final Guideline guideline164;

  @NonNull
  public final Guideline guideline167;

  @NonNull
  public final Guideline guideline168;

  @NonNull
  public final Guideline guideline169;

  @NonNull
  public final Button snoozeButton;

  @NonNull
  public final Button snoozeDoneButton;

  @NonNull
  public final ImageView snoozeTypeIcon;

  @NonNull
  public final TextView snoozeTypeText;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView timeSleepRecycler;

  /**
   * Private, so bind is the sole caller; arguments are stored unchecked in the order bind supplies
   * them.
   */
  private ActivitySleepSnoozeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonSleepSnooze, @NonNull Button cancelSnoozeButton,
      @NonNull Guideline guideline163, @NonNull Guideline guideline164,
      @NonNull Guideline guideline167, @NonNull Guideline guideline168,
      @NonNull Guideline guideline169, @NonNull Button snoozeButton,
      @NonNull Button snoozeDoneButton, @NonNull ImageView snoozeTypeIcon,
      @NonNull TextView snoozeTypeText, @NonNull RecyclerView timeSleepRecycler) {
    this.rootView = rootView;
    this.backButtonSleepSnooze = backButtonSleepSnooze;
    this.cancelSnoozeButton = cancelSnoozeButton;
    this.guideline163 = guideline163;
    this.guideline164 = guideline164;
    this.guideline167 = guideline167;
    this.guideline168 = guideline168;
    this.guideline169 = guideline169;
    this.snoozeButton = snoozeButton;
    this.snoozeDoneButton = snoozeDoneButton;
    this.snoozeTypeIcon = snoozeTypeIcon;
    this.snoozeTypeText = snoozeTypeText;
    this.timeSleepRecycler = timeSleepRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below and calls
    // addView on parent directly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by field name and stop at the first null, so with both snoozeButton
   * and timeSleepRecycler absent the error names snoozeButton. A view of the wrong class under a
   * correct id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivitySleepSnoozeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backButtonSleepSnooze;
      ImageButton backButtonSleepSnooze = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSleepSnooze == null) {
        break missingId;
      }

      id = R.id.cancelSnoozeButton;
      Button cancelSnoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSnoozeButton == null) {
        break missingId;
      }

      // The Guidelines are required too; losing any one of these five ids from the layout makes
      // bind throw.
      id = R.id.guideline163;
      Guideline guideline163 = ViewBindings.findChildViewById(rootView, id);
      if (guideline163 == null) {
        break missingId;
      }

      id = R.id.guideline164;
      Guideline guideline164 = ViewBindings.findChildViewById(rootView, id);
      if (guideline164 == null) {
        break missingId;
      }

      id = R.id.guideline167;
      Guideline guideline167 = ViewBindings.findChildViewById(rootView, id);
      if (guideline167 == null) {
        break missingId;
      }

      id = R.id.guideline168;
      Guideline guideline168 = ViewBindings.findChildViewById(rootView, id);
      if (guideline168 == null) {
        break missingId;
      }

      id = R.id.guideline169;
      Guideline guideline169 = ViewBindings.findChildViewById(rootView, id);
      if (guideline169 == null) {
        break missingId;
      }

      id = R.id.snoozeButton;
      Button snoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButton == null) {
        break missingId;
      }

      id = R.id.snoozeDoneButton;
      Button snoozeDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDoneButton == null) {
        break missingId;
      }

      id = R.id.snoozeTypeIcon;
      ImageView snoozeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTypeIcon == null) {
        break missingId;
      }

      id = R.id.snoozeTypeText;
      TextView snoozeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTypeText == null) {
        break missingId;
      }

      id = R.id.timeSleepRecycler;
      RecyclerView timeSleepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeSleepRecycler == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to ConstraintLayout here,
      // so another root type fails only at this point.
      return new ActivitySleepSnoozeBinding((ConstraintLayout) rootView, backButtonSleepSnooze,
          cancelSnoozeButton, guideline163, guideline164, guideline167, guideline168, guideline169,
          snoozeButton, snoozeDoneButton, snoozeTypeIcon, snoozeTypeText, timeSleepRecycler);
    }
    // Turns the id left by the break into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
