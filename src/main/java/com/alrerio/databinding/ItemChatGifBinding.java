/*
 * Wraps the view tree inflated from R.layout.item_chat_gif and exposes its ten child views as
 * final public fields: a left and a right image area, each with a play button, plus two time
 * texts. A caller can pass a LayoutInflater to inflate, which builds the tree and hands it to
 * bind. A caller that already has the tree can call bind directly. bind builds an instance only
 * after every lookup has succeeded and otherwise throws, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.github.piasy.biv.view.BigImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatGifBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts whatever view it receives to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftImageLayout;

  @NonNull
  public final RoundedImageView leftPhotoImageView;

  @NonNull
  public final ConstraintLayout leftPhotoLayout;

  @NonNull
  public final ImageView leftPlayButton;

  @NonNull
  public final ConstraintLayout rightImageLayout;

  /**
   * This side is a BigImageView, while leftPhotoImageView is a RoundedImageView. Code that loads
   * images into both sides has to go through each view's own API.
   */
  @NonNull
  public final BigImageView rightPhotoImageView;

  @NonNull
  public final ConstraintLayout rightPhotoLayout;

  @NonNull
  public final ImageView rightPlayButton;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemChatGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftImageLayout, @NonNull RoundedImageView leftPhotoImageView,
      @NonNull ConstraintLayout leftPhotoLayout, @NonNull ImageView leftPlayButton,
      @NonNull ConstraintLayout rightImageLayout, @NonNull BigImageView rightPhotoImageView,
      @NonNull ConstraintLayout rightPhotoLayout, @NonNull ImageView rightPlayButton,
      @NonNull TextView textTimeLeft, @NonNull TextView textTimeRight) {
    this.rootView = rootView;
    this.leftImageLayout = leftImageLayout;
    this.leftPhotoImageView = leftPhotoImageView;
    this.leftPhotoLayout = leftPhotoLayout;
    this.leftPlayButton = leftPlayButton;
    this.rightImageLayout = rightImageLayout;
    this.rightPhotoImageView = rightPhotoImageView;
    this.rightPhotoLayout = rightPhotoLayout;
    this.rightPlayButton = rightPlayButton;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, so parent only supplies layout
    // parameters and the view is added by hand afterwards. A true attachToParent with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_chat_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGifBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this labeled block by break and skips the
    // constructor. id still holds that lookup's id, so only the first missing view in this fixed
    // order is reported, even if several are absent.
    missingId: {
      id = R.id.leftImageLayout;
      ConstraintLayout leftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageLayout == null) {
        break missingId;
      }

      id = R.id.leftPhotoImageView;
      RoundedImageView leftPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoImageView == null) {
        break missingId;
      }

      id = R.id.leftPhotoLayout;
      ConstraintLayout leftPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoLayout == null) {
        break missingId;
      }

      id = R.id.leftPlayButton;
      ImageView leftPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayButton == null) {
        break missingId;
      }

      id = R.id.rightImageLayout;
      ConstraintLayout rightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLayout == null) {
        break missingId;
      }

      id = R.id.rightPhotoImageView;
      BigImageView rightPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoImageView == null) {
        break missingId;
      }

      id = R.id.rightPhotoLayout;
      ConstraintLayout rightPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoLayout == null) {
        break missingId;
      }

      id = R.id.rightPlayButton;
      ImageView rightPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayButton == null) {
        break missingId;
      }

      id = R.id.textTimeLeft;
      TextView textTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.textTimeRight;
      TextView textTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRight == null) {
        break missingId;
      }

      return new ItemChatGifBinding((ConstraintLayout) rootView, leftImageLayout,
          leftPhotoImageView, leftPhotoLayout, leftPlayButton, rightImageLayout,
          rightPhotoImageView, rightPhotoLayout, rightPlayButton, textTimeLeft, textTimeRight);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // com.alrerio:id/leftPlayButton when that view is absent. That name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
