/*
 * Gives typed access to two buttons of the wearable-manage layout. inflate builds the tree and
 * passes it to bind, which checks both ids in order and throws NullPointerException naming the
 * first one absent. The private constructor only stores what bind found.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Binds R.layout.activity_wearable_manage: a ConstraintLayout root with the back button and the
 * disconnect button. Every field is required.
 */
public final class ActivityWearableManageBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWearableManage;

  @NonNull
  public final Button disconnectFitbitButton;

  /**
   * Private, so instances exist only after both lookups succeed in bind.
   */
  private ActivityWearableManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWearableManage, @NonNull Button disconnectFitbitButton) {
    this.rootView = rootView;
    this.backButtonWearableManage = backButtonWearableManage;
    this.disconnectFitbitButton = disconnectFitbitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearableManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_wearable_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearableManageBinding bind(@NonNull View rootView) {
    // Holds the id in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.backButtonWearableManage;
      ImageButton backButtonWearableManage = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWearableManage == null) {
        // A missing back button skips the disconnect lookup, so only the first absence is
        // reported.
        break missingId;
      }

      id = R.id.disconnectFitbitButton;
      Button disconnectFitbitButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectFitbitButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityWearableManageBinding((ConstraintLayout) rootView,
          backButtonWearableManage, disconnectFitbitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
