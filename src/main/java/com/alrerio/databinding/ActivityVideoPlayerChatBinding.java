/*
 * Wraps the chat video player layout so callers reach its root and its single player view without
 * repeated lookups. Either inflate overload builds the view tree and then passes it to bind. bind
 * checks that the player view exists and fails with its resource name if it does not.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.potyvideo.library.AndExoPlayerView;

public final class ActivityVideoPlayerChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndExoPlayerView chatVideoPlayer;

  private ActivityVideoPlayerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndExoPlayerView chatVideoPlayer) {
    this.rootView = rootView;
    this.chatVideoPlayer = chatVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent's layout params shape the root without attaching it;
    // attaching happens only in the explicit addView below. That means a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_player_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so id still holds the view that failed when the
    // error is built.
    missingId: {
      id = R.id.chatVideoPlayer;
      AndExoPlayerView chatVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoPlayerChatBinding((ConstraintLayout) rootView, chatVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
