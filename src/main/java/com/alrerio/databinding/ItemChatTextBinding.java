/*
 * Wraps the view tree inflated from R.layout.item_chat_text and exposes its ten child views as
 * final public fields: a date text and its container, plus a left and a right chat area, each with
 * an inner bubble, a message text and a time text. inflate creates the tree and hands it to bind,
 * which finds each view by id. bind returns a binding only when all ten are present; otherwise it
 * throws, naming the first missing id.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ItemChatTextBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot. It must be a ConstraintLayout because bind casts the root
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout dateTextLayout;

  /**
   * The left and right areas mirror each other field for field, so code that fills one side can
   * use the same steps on the other with the opposite fields.
   */
  @NonNull
  public final ConstraintLayout innerLeftBubble;

  @NonNull
  public final ConstraintLayout innerRightBubble;

  @NonNull
  public final ConstraintLayout leftChatLayout;

  @NonNull
  public final ConstraintLayout rightChatLayout;

  @NonNull
  public final TextView textMsgLeft;

  @NonNull
  public final TextView textMsgRight;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ItemChatTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull ConstraintLayout dateTextLayout, @NonNull ConstraintLayout innerLeftBubble,
      @NonNull ConstraintLayout innerRightBubble, @NonNull ConstraintLayout leftChatLayout,
      @NonNull ConstraintLayout rightChatLayout, @NonNull TextView textMsgLeft,
      @NonNull TextView textMsgRight, @NonNull TextView textTimeLeft,
      @NonNull TextView textTimeRight) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateTextLayout = dateTextLayout;
    this.innerLeftBubble = innerLeftBubble;
    this.innerRightBubble = innerRightBubble;
    this.leftChatLayout = leftChatLayout;
    this.rightChatLayout = rightChatLayout;
    this.textMsgLeft = textMsgLeft;
    this.textMsgRight = textMsgRight;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, with the parent used only for layout parameters.
    // Attaching happens afterwards, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block before the constructor runs. Because lookups run in
    // this order, a layout missing both textMsgLeft and textTimeRight reports only textMsgLeft.
    missingId: {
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

      id = R.id.innerRightBubble;
      ConstraintLayout innerRightBubble = ViewBindings.findChildViewById(rootView, id);
      if (innerRightBubble == null) {
        break missingId;
      }

      id = R.id.leftChatLayout;
      ConstraintLayout leftChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftChatLayout == null) {
        break missingId;
      }

      id = R.id.rightChatLayout;
      ConstraintLayout rightChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightChatLayout == null) {
        break missingId;
      }

      id = R.id.textMsgLeft;
      TextView textMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMsgLeft == null) {
        break missingId;
      }

      id = R.id.textMsgRight;
      TextView textMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (textMsgRight == null) {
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

      // Reached only when all ten lookups succeeded. A root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than with the missing-view message.
      return new ItemChatTextBinding((ConstraintLayout) rootView, dateText, dateTextLayout,
          innerLeftBubble, innerRightBubble, leftChatLayout, rightChatLayout, textMsgLeft,
          textMsgRight, textTimeLeft, textTimeRight);
    }
    // Converts the id that failed into its resource name, such as com.alrerio:id/innerRightBubble,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
