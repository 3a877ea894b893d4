/*
 * Binds the chat_bubble_right layout to its time and message text views through the same
 * inflate-then-bind path as the left bubble. bind looks up message_time and show_message under the
 * root and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the absent ID.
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

public final class ChatBubbleRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView showMessage;

  private ChatBubbleRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatBubbleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached, if at all, by addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Reached only once message_time was found, so a missing show_message is reported under its
      // own ID.
      id = R.id.show_message;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ChatBubbleRightBinding((ConstraintLayout) rootView, messageTime, showMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
