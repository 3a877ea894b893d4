/*
 * Binds the activity_full_screen_portrait layout to typed fields under a ConstraintLayout root,
 * including a YouTubePlayerView, a RecyclerView, a plain View and five guidelines. inflate loads
 * the layout and hands its root to bind, and bind can also be used directly on an existing tree.
 * bind resolves all eleven ids in the listed order. It either throws on the first absent view or
 * returns one holder for the root and every view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityFullScreenPortraitBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline135;

  @NonNull
  public final Guideline guideline136;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView stopWatchWorkoutVideoFullScreen;

  @NonNull
  public final RecyclerView workoutListRecyclerViewFullScreen;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View youtubeBlanketView;

  @NonNull
  public final ImageView youtubeControlButtonFullScreen;

  /**
   * The id looked up for this field in bind is spelled youtube_player_view_fullscreen, so a search
   * for the field's own name will not find that id.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerViewFullscreen;

  /**
   * Only bind calls this, once all eleven views are found.
   */
  private ActivityFullScreenPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline135, @NonNull Guideline guideline136,
      @NonNull Guideline guideline137, @NonNull Guideline guideline138,
      @NonNull Guideline guideline139, @NonNull ImageView imageView28,
      @NonNull TextView stopWatchWorkoutVideoFullScreen,
      @NonNull RecyclerView workoutListRecyclerViewFullScreen, @NonNull View youtubeBlanketView,
      @NonNull ImageView youtubeControlButtonFullScreen,
      @NonNull YouTubePlayerView youtubePlayerViewFullscreen) {
    this.rootView = rootView;
    this.guideline135 = guideline135;
    this.guideline136 = guideline136;
    this.guideline137 = guideline137;
    this.guideline138 = guideline138;
    this.guideline139 = guideline139;
    this.imageView28 = imageView28;
    this.stopWatchWorkoutVideoFullScreen = stopWatchWorkoutVideoFullScreen;
    this.workoutListRecyclerViewFullScreen = workoutListRecyclerViewFullScreen;
    this.youtubeBlanketView = youtubeBlanketView;
    this.youtubeControlButtonFullScreen = youtubeControlButtonFullScreen;
    this.youtubePlayerViewFullscreen = youtubePlayerViewFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for the root while attach
    // stays false, so the call returns the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_full_screen_portrait, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPortraitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.guideline135;
      Guideline guideline135 = ViewBindings.findChildViewById(rootView, id);
      if (guideline135 == null) {
        break missingId;
      }

      id = R.id.guideline136;
      Guideline guideline136 = ViewBindings.findChildViewById(rootView, id);
      if (guideline136 == null) {
        break missingId;
      }

      id = R.id.guideline137;
      Guideline guideline137 = ViewBindings.findChildViewById(rootView, id);
      if (guideline137 == null) {
        break missingId;
      }

      id = R.id.guideline138;
      Guideline guideline138 = ViewBindings.findChildViewById(rootView, id);
      if (guideline138 == null) {
        break missingId;
      }

      id = R.id.guideline139;
      Guideline guideline139 = ViewBindings.findChildViewById(rootView, id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.stopWatchWorkoutVideoFullScreen;
      TextView stopWatchWorkoutVideoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (stopWatchWorkoutVideoFullScreen == null) {
        break missingId;
      }

      id = R.id.workoutListRecyclerViewFullScreen;
      RecyclerView workoutListRecyclerViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (workoutListRecyclerViewFullScreen == null) {
        break missingId;
      }

      id = R.id.youtubeBlanketView;
      View youtubeBlanketView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeBlanketView == null) {
        break missingId;
      }

      id = R.id.youtubeControlButtonFullScreen;
      ImageView youtubeControlButtonFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (youtubeControlButtonFullScreen == null) {
        break missingId;
      }

      // This is the last lookup, so a missing player view is reported only when every earlier id
      // resolved.
      id = R.id.youtube_player_view_fullscreen;
      YouTubePlayerView youtubePlayerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewFullscreen == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException even though all views were found.
      return new ActivityFullScreenPortraitBinding((ConstraintLayout) rootView, guideline135,
          guideline136, guideline137, guideline138, guideline139, imageView28,
          stopWatchWorkoutVideoFullScreen, workoutListRecyclerViewFullScreen, youtubeBlanketView,
          youtubeControlButtonFullScreen, youtubePlayerViewFullscreen);
    }
    // id is the one whose lookup returned null, since each break follows the assignment of its own
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
