/*
 * Binds the chat_bubble_left layout, a ConstraintLayout holding a message text and a time text, to
 * typed fields. inflate produces the view and bind resolves both children by ID. bind throws if
 * either child is absent, so the fields of a returned instance are never null.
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

public final class ChatBubbleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.message_time. ChatBubbleRightBinding uses the same ID, so both layouts
   * expose their children under identical names.
   */
  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView showMessage;

  private ChatBubbleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTime, @NonNull TextView showMessage) {
    this.rootView = rootView;
    this.messageTime = messageTime;
    this.showMessage = showMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_bubble_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      return new ChatBubbleLeftBinding((ConstraintLayout) rootView, messageTime, showMessage);
    }
    // If both texts are absent, message_time is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
