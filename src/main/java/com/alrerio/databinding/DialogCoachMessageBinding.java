/*
 * Wraps the dialog_coach_message layout, exposing its message text, habit image, circular profile
 * image and button as typed fields under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind looks up each child by id, keeping the current id so that the first failure
 * names the view that was missing. Only when all four lookups succeed is the binding constructed.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCoachMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coachMessage;

  @NonNull
  public final ImageView habitImage;

  /**
   * The declared type is CircleImageView from the de.hdodenhof library, so the layout must use
   * that view class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final Button markDoneCoachMessageButton;

  private DialogCoachMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coachMessage, @NonNull ImageView habitImage,
      @NonNull CircleImageView imgProfile, @NonNull Button markDoneCoachMessageButton) {
    this.rootView = rootView;
    this.coachMessage = coachMessage;
    this.habitImage = habitImage;
    this.imgProfile = imgProfile;
    this.markDoneCoachMessageButton = markDoneCoachMessageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoachMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only here; attaching, when asked, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_coach_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checking starts with the message text, so if it and later views are missing, only
      // coachMessage is reported.
      id = R.id.coachMessage;
      TextView coachMessage = ViewBindings.findChildViewById(rootView, id);
      if (coachMessage == null) {
        break missingId;
      }

      id = R.id.habitImage;
      ImageView habitImage = ViewBindings.findChildViewById(rootView, id);
      if (habitImage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.markDoneCoachMessageButton;
      Button markDoneCoachMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (markDoneCoachMessageButton == null) {
        break missingId;
      }

      // All four children were found; the root is cast, and a non-RelativeLayout root throws
      // ClassCastException.
      return new DialogCoachMessageBinding((RelativeLayout) rootView, coachMessage, habitImage,
          imgProfile, markDoneCoachMessageButton);
    }
    // For example, a missing profile image yields "com.alrerio:id/imgProfile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
