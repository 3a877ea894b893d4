/*
 * Binds one chat item layout rooted in a ConstraintLayout. It holds two sets of views, one
 * prefixed customer and one prefixed trainer, plus a date text with its layout and two side
 * containers. bind looks up all twenty child ids in a fixed order, and a single absence aborts the
 * whole binding with an exception naming that id. Because both sets are always looked up, every
 * instance holds references to customer and trainer views at once, and the fields stay fixed for
 * the binding's lifetime. Inflation through either overload ends in the same bind call.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Built only by bind and holding final references, an instance can be stored and read repeatedly
 * without further lookups.
 */
public final class MainChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Customer fields have trainer counterparts for image layout, image time text, message text,
   * message time text, photo view, photo layout and play button. customerMessageLayout has no
   * trainer-named twin, and innerLeftBubble has no customer-named one.
   */
  @NonNull
  public final ConstraintLayout customerImageLayout;

  @NonNull
  public final TextView customerImageTimeText;

  @NonNull
  public final ConstraintLayout customerMessageLayout;

  @NonNull
  public final TextView customerMessageText;

  @NonNull
  public final TextView customerMessageTimeText;

  /**
   * RoundedImageView comes from an external image library but is looked up with the same generic
   * findChildViewById as the platform views. A view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView customerPhotoImageView;

  @NonNull
  public final ConstraintLayout customerPhotoLayout;

  @NonNull
  public final ImageView customerPlayButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout dateTextLayout;

  @NonNull
  public final ConstraintLayout innerLeftBubble;

  /**
   * leftTrainerChatLayout and rightCustomerChatLayout are looked up like any other child, and bind
   * does not check how they nest with the other views.
   */
  @NonNull
  public final ConstraintLayout leftTrainerChatLayout;

  @NonNull
  public final ConstraintLayout rightCustomerChatLayout;

  @NonNull
  public final ConstraintLayout trainerImageLayout;

  @NonNull
  public final TextView trainerImageTimeText;

  @NonNull
  public final TextView trainerMessageText;

  @NonNull
  public final TextView trainerMessageTimeText;

  @NonNull
  public final RoundedImageView trainerPhotoImageView;

  @NonNull
  public final ConstraintLayout trainerPhotoLayout;

  @NonNull
  public final ImageView trainerPlayButton;

  /**
   * Called only from bind after all twenty lookups returned non-null views.
   */
  private MainChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customerImageLayout, @NonNull TextView customerImageTimeText,
      @NonNull ConstraintLayout customerMessageLayout, @NonNull TextView customerMessageText,
      @NonNull TextView customerMessageTimeText,
      @NonNull RoundedImageView customerPhotoImageView,
      @NonNull ConstraintLayout customerPhotoLayout, @NonNull ImageView customerPlayButton,
      @NonNull TextView dateText, @NonNull ConstraintLayout dateTextLayout,
      @NonNull ConstraintLayout innerLeftBubble,
      @NonNull ConstraintLayout leftTrainerChatLayout,
      @NonNull ConstraintLayout rightCustomerChatLayout,
      @NonNull ConstraintLayout trainerImageLayout, @NonNull TextView trainerImageTimeText,
      @NonNull TextView trainerMessageText, @NonNull TextView trainerMessageTimeText,
      @NonNull RoundedImageView trainerPhotoImageView,
      @NonNull ConstraintLayout trainerPhotoLayout, @NonNull ImageView trainerPlayButton) {
    this.rootView = rootView;
    this.customerImageLayout = customerImageLayout;
    this.customerImageTimeText = customerImageTimeText;
    this.customerMessageLayout = customerMessageLayout;
    this.customerMessageText = customerMessageText;
    this.customerMessageTimeText = customerMessageTimeText;
    this.customerPhotoImageView = customerPhotoImageView;
    this.customerPhotoLayout = customerPhotoLayout;
    this.customerPlayButton = customerPlayButton;
    this.dateText = dateText;
    this.dateTextLayout = dateTextLayout;
    this.innerLeftBubble = innerLeftBubble;
    this.leftTrainerChatLayout = leftTrainerChatLayout;
    this.rightCustomerChatLayout = rightCustomerChatLayout;
    this.trainerImageLayout = trainerImageLayout;
    this.trainerImageTimeText = trainerImageTimeText;
    this.trainerMessageText = trainerMessageText;
    this.trainerMessageTimeText = trainerMessageTimeText;
    this.trainerPhotoImageView = trainerPhotoImageView;
    this.trainerPhotoLayout = trainerPhotoLayout;
    this.trainerPlayButton = trainerPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so parent only contributes layout params, then adds the
   * view itself when asked. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static MainChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id appears in the error when several are missing. For example,
   * if both dateText and trainerPlayButton are absent, only dateText is reported because the block
   * exits at the first null.
   */
  @NonNull
  public static MainChatItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup and read only after the block, where it identifies the id that
    // failed.
    int id;
    missingId: {
      id = R.id.customerImageLayout;
      // findChildViewById searches below the root, so an id placed on the root view itself would
      // not be found by this call.
      ConstraintLayout customerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerImageLayout == null) {
        break missingId;
      }

      id = R.id.customerImageTimeText;
      TextView customerImageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (customerImageTimeText == null) {
        break missingId;
      }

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

      id = R.id.customerPhotoImageView;
      RoundedImageView customerPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerPhotoImageView == null) {
        break missingId;
      }

      id = R.id.customerPhotoLayout;
      ConstraintLayout customerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.customerPlayButton;
      ImageView customerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (customerPlayButton == null) {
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
      ConstraintLayout rightCustomerChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightCustomerChatLayout == null) {
        break missingId;
      }

      id = R.id.trainerImageLayout;
      ConstraintLayout trainerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerImageLayout == null) {
        break missingId;
      }

      id = R.id.trainerImageTimeText;
      TextView trainerImageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trainerImageTimeText == null) {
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

      id = R.id.trainerPhotoImageView;
      RoundedImageView trainerPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (trainerPhotoImageView == null) {
        break missingId;
      }

      id = R.id.trainerPhotoLayout;
      ConstraintLayout trainerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.trainerPlayButton;
      ImageView trainerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (trainerPlayButton == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root of the wrong type passes
      // every null check and then fails with ClassCastException.
      return new MainChatItemBinding((ConstraintLayout) rootView, customerImageLayout,
          customerImageTimeText, customerMessageLayout, customerMessageText,
          customerMessageTimeText, customerPhotoImageView, customerPhotoLayout, customerPlayButton,
          dateText, dateTextLayout, innerLeftBubble, leftTrainerChatLayout, rightCustomerChatLayout,
          trainerImageLayout, trainerImageTimeText, trainerMessageText, trainerMessageTimeText,
          trainerPhotoImageView, trainerPhotoLayout, trainerPlayButton);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // customerPlayButton yields a name ending in id/customerPlayButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout that does not match this class shows up at
    // runtime in whichever inflate or bind call first meets it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
