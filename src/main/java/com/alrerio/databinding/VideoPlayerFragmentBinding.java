/*
 * Binds a video layout with a ConstraintLayout root holding a YouTubePlayerView from a player
 * library, two image views and a plain view. Both inflate overloads pass the built view to bind.
 * bind looks up all four children by id and throws on the first absent one, so a returned instance
 * has every field non-null.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullScreenButtonPlayerFragment;

  @NonNull
  public final ImageView mediaRouteButton;

  /**
   * The field is typed as a plain View, so any view class with this id passes the check in bind.
   */
  @NonNull
  public final View playerHidingViewFragment;

  /**
   * The layout must declare this library's YouTubePlayerView class for the id, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerViewFragment;

  private VideoPlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullScreenButtonPlayerFragment, @NonNull ImageView mediaRouteButton,
      @NonNull View playerHidingViewFragment,
      @NonNull YouTubePlayerView youtubePlayerViewFragment) {
    this.rootView = rootView;
    this.fullScreenButtonPlayerFragment = fullScreenButtonPlayerFragment;
    this.mediaRouteButton = mediaRouteButton;
    this.playerHidingViewFragment = playerHidingViewFragment;
    this.youtubePlayerViewFragment = youtubePlayerViewFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout parameters during inflation while attachToRoot stays false. addView
   * attaches the root only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks follow field order. If both mediaRouteButton and the player view are absent, only
    // mediaRouteButton is reported.
    missingId: {
      id = R.id.fullScreenButtonPlayerFragment;
      ImageView fullScreenButtonPlayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButtonPlayerFragment == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      ImageView mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.playerHidingViewFragment;
      View playerHidingViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerHidingViewFragment == null) {
        break missingId;
      }

      // Unlike the other ids, this one uses underscores, and the field name is its camel-cased
      // form. Search the layout for youtube_player_view_fragment, not the field name.
      id = R.id.youtube_player_view_fragment;
      YouTubePlayerView youtubePlayerViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewFragment == null) {
        break missingId;
      }

      return new VideoPlayerFragmentBinding((ConstraintLayout) rootView,
          fullScreenButtonPlayerFragment, mediaRouteButton, playerHidingViewFragment,
          youtubePlayerViewFragment);
    }
    // id holds the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
