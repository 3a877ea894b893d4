/*
 * Binds the views of the activity_full_screen_workout layout to typed, final fields so callers can
 * reach them without their own lookups. Both inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind looks up eleven views under that root by resource ID
 * and passes them, with the root, to the private constructor. The root must be a ConstraintLayout
 * and every looked-up view must be present, or bind throws instead of returning a partly filled
 * binding. An instance holds only these references, which are set once in the constructor.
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

public final class ActivityFullScreenWorkoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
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

  @NonNull
  public final View youtubeBlanketView;

  @NonNull
  public final ImageView youtubeControlButtonFullScreen;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewFullscreen;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityFullScreenWorkoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With a null parent, the root element's layout_ attributes are not turned into LayoutParams and
   * the root stays detached, so the caller must place getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityFullScreenWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds layout params for that parent, but
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_full_screen_workout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenWorkoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id holding the resource
    // ID that was not found.
    missingId: {
      id = R.id.guideline135;
      // findChildViewById returns null when no view with this ID exists under rootView. The
      // result's type comes from the local variable, so a view of another class fails here with
      // ClassCastException.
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

      // The resource ID is written with underscores while the field is camel case; the lookup must
      // use the ID exactly as declared in R.
      id = R.id.youtube_player_view_fullscreen;
      YouTubePlayerView youtubePlayerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewFullscreen == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFullScreenWorkoutBinding((ConstraintLayout) rootView, guideline135,
          guideline136, guideline137, guideline138, guideline139, imageView28,
          stopWatchWorkoutVideoFullScreen, workoutListRecyclerViewFullScreen, youtubeBlanketView,
          youtubeControlButtonFullScreen, youtubePlayerViewFullscreen);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
