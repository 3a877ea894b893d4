/*
 * Wraps the view tree inflated from R.layout.item_chat_image and exposes its eighteen child views
 * as final public fields. These include a date text, a left and a right chat area with message and
 * time texts, and a left and a right photo area. inflate builds the tree and passes it to bind, or
 * a caller that already has the tree calls bind directly. bind looks up every child by id in a
 * fixed order. It either returns a binding with all fields set or throws, naming the first id it
 * could not find.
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

public final class ItemChatImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind was given, cast to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customerMessageLayout;

  @NonNull
  public final TextView customerMessageText;

  @NonNull
  public final TextView customerMessageTimeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout dateTextLayout;

  /**
   * No right-hand counterpart to this field exists in this layout, yet bind requires it just like
   * every other field.
   */
  @NonNull
  public final ConstraintLayout innerLeft1Bubble;

  @NonNull
  public final ConstraintLayout leftImageLayout;

  /**
   * Both photo fields here are plain ImageView, unlike the rounded image views in the gif and
   * video rows, so callers can rely only on the ImageView API for them.
   */
  @NonNull
  public final ImageView leftPhotoImageView;

  @NonNull
  public final ConstraintLayout leftPhotoLayout;

  @NonNull
  public final ConstraintLayout leftTrainerChatLayout;

  @NonNull
  public final ConstraintLayout rightCustomerChatLayout;

  @NonNull
  public final ConstraintLayout rightImageLayout;

  @NonNull
  public final ImageView rightPhotoImageView;

  @NonNull
  public final ConstraintLayout rightPhotoLayout;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  @NonNull
  public final TextView trainerMessageText;

  @NonNull
  public final TextView trainerMessageTimeText;

  /**
   * Private, so the only way to get an instance is through bind, after all eighteen views have
   * been found.
   */
  private ItemChatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customerMessageLayout, @NonNull TextView customerMessageText,
      @NonNull TextView customerMessageTimeText, @NonNull TextView dateText,
      @NonNull ConstraintLayout dateTextLayout, @NonNull ConstraintLayout innerLeft1Bubble,
      @NonNull ConstraintLayout leftImageLayout, @NonNull ImageView leftPhotoImageView,
      @NonNull ConstraintLayout leftPhotoLayout, @NonNull ConstraintLayout leftTrainerChatLayout,
      @NonNull ConstraintLayout rightCustomerChatLayout,
      @NonNull ConstraintLayout rightImageLayout, @NonNull ImageView rightPhotoImageView,
      @NonNull ConstraintLayout rightPhotoLayout, @NonNull TextView textTimeLeft,
      @NonNull TextView textTimeRight, @NonNull TextView trainerMessageText,
      @NonNull TextView trainerMessageTimeText) {
    this.rootView = rootView;
    this.customerMessageLayout = customerMessageLayout;
    this.customerMessageText = customerMessageText;
    this.customerMessageTimeText = customerMessageTimeText;
    this.dateText = dateText;
    this.dateTextLayout = dateTextLayout;
    this.innerLeft1Bubble = innerLeft1Bubble;
    this.leftImageLayout = leftImageLayout;
    this.leftPhotoImageView = leftPhotoImageView;
    this.leftPhotoLayout = leftPhotoLayout;
    this.leftTrainerChatLayout = leftTrainerChatLayout;
    this.rightCustomerChatLayout = rightCustomerChatLayout;
    this.rightImageLayout = rightImageLayout;
    this.rightPhotoImageView = rightPhotoImageView;
    this.rightPhotoLayout = rightPhotoLayout;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
    this.trainerMessageText = trainerMessageText;
    this.trainerMessageTimeText = trainerMessageTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is laid out without a container's layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while the binding decides
    // about attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and reaches the error path with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.customerMessageLayout;
      ConstraintLayout customerMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageLayout == null) {
        break missingId;
      }

      id = R.id.customerMessageText;
      TextView customerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageText == null) {
        break missingId;
      }

      id = R.id.customerMessageTimeText;
      TextView customerMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageTimeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTextLayout;
      ConstraintLayout dateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextLayout == null) {
        break missingId;
      }

      id = R.id.innerLeft1Bubble;
      ConstraintLayout innerLeft1Bubble = ViewBindings.findChildViewById(rootView, id);
      if (innerLeft1Bubble == null) {
        break missingId;
      }

      id = R.id.leftImageLayout;
      ConstraintLayout leftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageLayout == null) {
        break missingId;
      }

      id = R.id.leftPhotoImageView;
      ImageView leftPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoImageView == null) {
        break missingId;
      }

      id = R.id.leftPhotoLayout;
      ConstraintLayout leftPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoLayout == null) {
        break missingId;
      }

      id = R.id.leftTrainerChatLayout;
      ConstraintLayout leftTrainerChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTrainerChatLayout == null) {
        break missingId;
      }

      id = R.id.rightCustomerChatLayout;
      ConstraintLayout rightCustomerChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightCustomerChatLayout == null) {
        break missingId;
      }

      id = R.id.rightImageLayout;
      ConstraintLayout rightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLayout == null) {
        break missingId;
      }

      id = R.id.rightPhotoImageView;
      ImageView rightPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoImageView == null) {
        break missingId;
      }

      id = R.id.rightPhotoLayout;
      ConstraintLayout rightPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoLayout == null) {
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

      id = R.id.trainerMessageText;
      TextView trainerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (trainerMessageText == null) {
        break missingId;
      }

      id = R.id.trainerMessageTimeText;
      TextView trainerMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trainerMessageTimeText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The cast requires the passed root
      // itself to be a ConstraintLayout, not merely to contain these views.
      return new ItemChatImageBinding((ConstraintLayout) rootView, customerMessageLayout,
          customerMessageText, customerMessageTimeText, dateText, dateTextLayout, innerLeft1Bubble,
          leftImageLayout, leftPhotoImageView, leftPhotoLayout, leftTrainerChatLayout,
          rightCustomerChatLayout, rightImageLayout, rightPhotoImageView, rightPhotoLayout,
          textTimeLeft, textTimeRight, trainerMessageText, trainerMessageTimeText);
    }
    // getResourceName maps the id back to a name such as com.alrerio:id/customerMessageTimeText,
    // which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
