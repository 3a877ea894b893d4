/*
 * Binds a list row layout with a ConstraintLayout root holding four text views, a circular image,
 * an image view, a guideline and two plain views. bind checks nine children by id in field order,
 * and casts the root for customerInfoBackground. A successful call gives ten non-null fields, with
 * customerInfoBackground identical to getRoot(). Both inflate overloads build the view and then
 * delegate to bind, so the same checks apply however the binding is obtained.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TrainerAssignedUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardStatus4;

  /**
   * This is the root view itself, assigned by cast in bind, not found among the children.
   */
  @NonNull
  public final ConstraintLayout customerInfoBackground;

  @NonNull
  public final Guideline guideline160;

  /**
   * This type comes from a circular image library. The layout must use that class for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView trainerUserImage;

  @NonNull
  public final TextView trainerUserLocation;

  @NonNull
  public final TextView trainerUserName;

  @NonNull
  public final TextView unreadMsgCountText;

  @NonNull
  public final ImageView userMessageButton;

  /**
   * view21 and view9 are typed as plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view9;

  private TrainerAssignedUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardStatus4, @NonNull ConstraintLayout customerInfoBackground,
      @NonNull Guideline guideline160, @NonNull CircleImageView trainerUserImage,
      @NonNull TextView trainerUserLocation, @NonNull TextView trainerUserName,
      @NonNull TextView unreadMsgCountText, @NonNull ImageView userMessageButton,
      @NonNull View view21, @NonNull View view9) {
    this.rootView = rootView;
    this.cardStatus4 = cardStatus4;
    this.customerInfoBackground = customerInfoBackground;
    this.guideline160 = guideline160;
    this.trainerUserImage = trainerUserImage;
    this.trainerUserLocation = trainerUserLocation;
    this.trainerUserName = trainerUserName;
    this.unreadMsgCountText = unreadMsgCountText;
    this.userMessageButton = userMessageButton;
    this.view21 = view21;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerAssignedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation without attaching the root. Attachment
   * happens through addView only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static TrainerAssignedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainer_assigned_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerAssignedUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks stop at the first absence. If trainerUserName and view9 are both absent, only
    // trainerUserName is reported.
    missingId: {
      id = R.id.cardStatus4;
      TextView cardStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus4 == null) {
        break missingId;
      }

      // The root cast sits after the cardStatus4 lookup. If cardStatus4 is absent, the
      // missing-view exception comes first, even when the root is not a ConstraintLayout.
      ConstraintLayout customerInfoBackground = (ConstraintLayout) rootView;

      id = R.id.guideline160;
      Guideline guideline160 = ViewBindings.findChildViewById(rootView, id);
      if (guideline160 == null) {
        break missingId;
      }

      id = R.id.trainerUserImage;
      CircleImageView trainerUserImage = ViewBindings.findChildViewById(rootView, id);
      if (trainerUserImage == null) {
        break missingId;
      }

      id = R.id.trainerUserLocation;
      TextView trainerUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (trainerUserLocation == null) {
        break missingId;
      }

      id = R.id.trainerUserName;
      TextView trainerUserName = ViewBindings.findChildViewById(rootView, id);
      if (trainerUserName == null) {
        break missingId;
      }

      id = R.id.unreadMsgCountText;
      TextView unreadMsgCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCountText == null) {
        break missingId;
      }

      id = R.id.userMessageButton;
      ImageView userMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (userMessageButton == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new TrainerAssignedUserItemBinding((ConstraintLayout) rootView, cardStatus4,
          customerInfoBackground, guideline160, trainerUserImage, trainerUserLocation,
          trainerUserName, unreadMsgCountText, userMessageButton, view21, view9);
    }
    // The reported name is the id assigned just before the failed lookup, which is never the
    // root's, because the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
