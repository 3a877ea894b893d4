/*
 * Binds a user profile layout whose root is a ConstraintLayout to typed fields: a back button, a
 * name text view, a profile image and six Guideline anchors. Either inflate overload leads to
 * bind, which requires all nine child ids and otherwise throws with the name of the first missing
 * one. The root view is exposed twice, through getRoot and as coachBackground, because bind stores
 * the same object in both.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class LayoutUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Refers to the root view itself, not a child. It needs no lookup because findChildViewById only
   * searches below the root.
   */
  @NonNull
  public final ConstraintLayout coachBackground;

  /**
   * Guidelines are zero-size positioning anchors in ConstraintLayout. They have fields here
   * because they carry ids, and bind still requires each one to exist.
   */
  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userProfileImage;

  private LayoutUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ConstraintLayout coachBackground, @NonNull Guideline guideline71,
      @NonNull Guideline guideline75, @NonNull Guideline guideline76, @NonNull Guideline guideline77,
      @NonNull Guideline guideline78, @NonNull Guideline guideline79, @NonNull TextView tvUserName,
      @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coachBackground = coachBackground;
    this.guideline71 = guideline71;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
    this.tvUserName = tvUserName;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. Attaching happens afterwards
   * and needs a non-null parent.
   */
  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup or null check here because the root is reused directly. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout coachBackground = (ConstraintLayout) rootView;

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = ViewBindings.findChildViewById(rootView, id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = ViewBindings.findChildViewById(rootView, id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      return new LayoutUserProfileBinding((ConstraintLayout) rootView, backButton, coachBackground,
          guideline71, guideline75, guideline76, guideline77, guideline78, guideline79, tvUserName,
          userProfileImage);
    }
    // Reached through any break, with id naming the lookup that failed. For example, a missing
    // guideline77 produces a message ending in id/guideline77.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
