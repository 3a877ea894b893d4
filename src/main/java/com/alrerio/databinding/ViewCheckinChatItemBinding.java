/*
 * Holds typed references to the check-in chat item layout: a root ConstraintLayout plus nine child
 * views covering the customer's message, title and time, the trainer's message, time and circular
 * image, and the left and right chat containers. Both inflate methods end in bind, and an already
 * inflated view can also go straight to bind. bind looks up every child by id and hands them to
 * the private constructor, so a binding only exists once all nine were found. The fields are final
 * and never change after construction, and getRoot gives the caller the root to place or attach.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCheckinChatItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerMessageText;

  @NonNull
  public final TextView customerMessageTimeText;

  @NonNull
  public final TextView customerMessageTitle;

  @NonNull
  public final ConstraintLayout innerLeftBubble;

  @NonNull
  public final ConstraintLayout leftTrainerChatLayout;

  @NonNull
  public final RelativeLayout rightCustomerChatLayout;

  @NonNull
  public final CircleImageView trainerImage;

  @NonNull
  public final TextView trainerMessageText;

  @NonNull
  public final TextView trainerMessageTimeText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private ViewCheckinChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerMessageText, @NonNull TextView customerMessageTimeText,
      @NonNull TextView customerMessageTitle, @NonNull ConstraintLayout innerLeftBubble,
      @NonNull ConstraintLayout leftTrainerChatLayout,
      @NonNull RelativeLayout rightCustomerChatLayout, @NonNull CircleImageView trainerImage,
      @NonNull TextView trainerMessageText, @NonNull TextView trainerMessageTimeText) {
    this.rootView = rootView;
    this.customerMessageText = customerMessageText;
    this.customerMessageTimeText = customerMessageTimeText;
    this.customerMessageTitle = customerMessageTitle;
    this.innerLeftBubble = innerLeftBubble;
    this.leftTrainerChatLayout = leftTrainerChatLayout;
    this.rightCustomerChatLayout = rightCustomerChatLayout;
    this.trainerImage = trainerImage;
    this.trainerMessageText = trainerMessageText;
    this.trainerMessageTimeText = trainerMessageTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckinChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckinChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent still supplies the root's
    // layout params while the attach happens below as a separate addView; passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_checkin_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckinChatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.customerMessageText;
      // Lookups run in a fixed order and id is set before each one, so when a lookup returns null
      // id already holds the absent view; for example, if the first two texts are found but
      // customerMessageTitle is not, the break leaves id equal to R.id.customerMessageTitle and no
      // later lookup runs.
      TextView customerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageText == null) {
        break missingId;
      }

      id = R.id.customerMessageTimeText;
      TextView customerMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageTimeText == null) {
        break missingId;
      }

      id = R.id.customerMessageTitle;
      TextView customerMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageTitle == null) {
        break missingId;
      }

      id = R.id.innerLeftBubble;
      ConstraintLayout innerLeftBubble = ViewBindings.findChildViewById(rootView, id);
      if (innerLeftBubble == null) {
        break missingId;
      }

      id = R.id.leftTrainerChatLayout;
      ConstraintLayout leftTrainerChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTrainerChatLayout == null) {
        break missingId;
      }

      id = R.id.rightCustomerChatLayout;
      RelativeLayout rightCustomerChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightCustomerChatLayout == null) {
        break missingId;
      }

      id = R.id.trainerImage;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id fails with ClassCastException here instead of yielding null.
      CircleImageView trainerImage = ViewBindings.findChildViewById(rootView, id);
      if (trainerImage == null) {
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

      // Casts rootView to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another view type.
      return new ViewCheckinChatItemBinding((ConstraintLayout) rootView, customerMessageText,
          customerMessageTimeText, customerMessageTitle, innerLeftBubble, leftTrainerChatLayout,
          rightCustomerChatLayout, trainerImage, trainerMessageText, trainerMessageTimeText);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
