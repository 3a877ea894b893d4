/*
 * Binds the dashboard_activity_card_item layout, a LinearLayout root holding a circular profile
 * image, two text views and two image views, to typed final fields. bind first takes the root as
 * activityCardBackground, then resolves five children by ID in order, throwing for the first one
 * absent. inflate wraps bind after creating the view tree. Both entry points give the same fully
 * populated binding or the same exception.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DashboardActivityCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCardBackground;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The layout element with this ID must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView messageCardDescription;

  @NonNull
  public final ImageView messageCardImage;

  @NonNull
  public final ImageView messageCardOpenButton;

  @NonNull
  public final TextView messageCardTitle;

  private DashboardActivityCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCardBackground, @NonNull CircleImageView imgProfile,
      @NonNull TextView messageCardDescription, @NonNull ImageView messageCardImage,
      @NonNull ImageView messageCardOpenButton, @NonNull TextView messageCardTitle) {
    this.rootView = rootView;
    this.activityCardBackground = activityCardBackground;
    this.imgProfile = imgProfile;
    this.messageCardDescription = messageCardDescription;
    this.messageCardImage = messageCardImage;
    this.messageCardOpenButton = messageCardOpenButton;
    this.messageCardTitle = messageCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_activity_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken as the root itself before any lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException before any missing child can be reported.
      LinearLayout activityCardBackground = (LinearLayout) rootView;

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.messageCardDescription;
      TextView messageCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageCardDescription == null) {
        break missingId;
      }

      id = R.id.messageCardImage;
      ImageView messageCardImage = ViewBindings.findChildViewById(rootView, id);
      if (messageCardImage == null) {
        break missingId;
      }

      id = R.id.messageCardOpenButton;
      ImageView messageCardOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCardOpenButton == null) {
        break missingId;
      }

      id = R.id.messageCardTitle;
      TextView messageCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageCardTitle == null) {
        break missingId;
      }

      return new DashboardActivityCardItemBinding((LinearLayout) rootView, activityCardBackground,
          imgProfile, messageCardDescription, messageCardImage, messageCardOpenButton,
          messageCardTitle);
    }
    // For example, with only messageCardTitle absent, the four earlier lookups succeed and the
    // message ends in the resource name for messageCardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
