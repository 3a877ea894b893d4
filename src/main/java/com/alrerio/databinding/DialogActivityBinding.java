/*
 * Binds the dialog_activity layout to typed fields: an image, two buttons and two text views under
 * a RelativeLayout root. inflate builds the tree and delegates to bind, which resolves the five
 * children by id in the order their fields are declared. The first absent child ends binding with
 * a NullPointerException naming its id, so either every field is set or no instance exists. The
 * fields are final, so a binding's references stay fixed after construction.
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

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView habitImage;

  @NonNull
  public final Button markDoneCoachMessageButton;

  @NonNull
  public final Button playButtonRunCard;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView timerRunCardText;

  private DialogActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView habitImage,
      @NonNull Button markDoneCoachMessageButton, @NonNull Button playButtonRunCard,
      @NonNull TextView targetText, @NonNull TextView timerRunCardText) {
    this.rootView = rootView;
    this.habitImage = habitImage;
    this.markDoneCoachMessageButton = markDoneCoachMessageButton;
    this.playButtonRunCard = playButtonRunCard;
    this.targetText = targetText;
    this.timerRunCardText = timerRunCardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root attributes that depend on a container are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the next step, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error below name the exact view that
      // failed. For example, if only timerRunCardText is absent, the first four lookups pass and
      // id ends as R.id.timerRunCardText.
      id = R.id.habitImage;
      ImageView habitImage = ViewBindings.findChildViewById(rootView, id);
      if (habitImage == null) {
        break missingId;
      }

      id = R.id.markDoneCoachMessageButton;
      Button markDoneCoachMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (markDoneCoachMessageButton == null) {
        break missingId;
      }

      id = R.id.playButtonRunCard;
      Button playButtonRunCard = ViewBindings.findChildViewById(rootView, id);
      if (playButtonRunCard == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.timerRunCardText;
      TextView timerRunCardText = ViewBindings.findChildViewById(rootView, id);
      if (timerRunCardText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new DialogActivityBinding((RelativeLayout) rootView, habitImage,
          markDoneCoachMessageButton, playButtonRunCard, targetText, timerRunCardText);
    }
    // For example, "com.alrerio:id/targetText" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
