/*
 * Holds direct references to the views of the activity_habit_card layout, so callers reach them as
 * fields instead of looking each one up. Both inflate methods create the layout and pass its root
 * to bind, and bind can also wrap a view tree that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Only when every child is found does it build the object through the private
 * constructor, casting the root to ConstraintLayout. The fields are final and set only there, so
 * an instance's references never change afterwards.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityHabitCardBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private so it is read only through getRoot; it is both the
   * layout's root and the container the public fields were found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonHabitCard;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline103;

  @NonNull
  public final Guideline guideline203;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final TextView habitMainDescription;

  @NonNull
  public final TextView habitMainTitleText;

  @NonNull
  public final ImageView habitimage;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageButton markDoneHabitButton;

  @NonNull
  public final TextView textView48;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view27;

  @NonNull
  public final ConstraintLayout view6;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewHabit;

  /**
   * Private, so bind is the only way to create an instance, and by the time it runs every argument
   * has already been checked for null.
   */
  private ActivityHabitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonHabitCard, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline103,
      @NonNull Guideline guideline203, @NonNull Guideline guideline97,
      @NonNull TextView habitMainDescription, @NonNull TextView habitMainTitleText,
      @NonNull ImageView habitimage, @NonNull ImageView imageView9,
      @NonNull ImageButton markDoneHabitButton, @NonNull TextView textView48,
      @NonNull View view27, @NonNull ConstraintLayout view6,
      @NonNull YouTubePlayerView youtubePlayerViewHabit) {
    this.rootView = rootView;
    this.backButtonHabitCard = backButtonHabitCard;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline103 = guideline103;
    this.guideline203 = guideline203;
    this.guideline97 = guideline97;
    this.habitMainDescription = habitMainDescription;
    this.habitMainTitleText = habitMainTitleText;
    this.habitimage = habitimage;
    this.imageView9 = imageView9;
    this.markDoneHabitButton = markDoneHabitButton;
    this.textView48 = textView48;
    this.view27 = view27;
    this.view6 = view6;
    this.youtubePlayerViewHabit = youtubePlayerViewHabit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root element's layout_ attributes and
    // nothing is attached; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching; attaching is done once, explicitly, by the addView below.
    View root = inflater.inflate(R.layout.activity_habit_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if guideline101 is absent, the first two lookups succeed, id is
    // R.id.guideline101, the return is skipped, and the code after the block reports that entry.
    missingId: {
      id = R.id.backButtonHabitCard;
      // A null result stops the binding at once, so the later lookups do not run.
      ImageButton backButtonHabitCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonHabitCard == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline103;
      Guideline guideline103 = ViewBindings.findChildViewById(rootView, id);
      if (guideline103 == null) {
        break missingId;
      }

      id = R.id.guideline203;
      Guideline guideline203 = ViewBindings.findChildViewById(rootView, id);
      if (guideline203 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.habitMainDescription;
      TextView habitMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (habitMainDescription == null) {
        break missingId;
      }

      id = R.id.habitMainTitleText;
      TextView habitMainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (habitMainTitleText == null) {
        break missingId;
      }

      id = R.id.habitimage;
      ImageView habitimage = ViewBindings.findChildViewById(rootView, id);
      if (habitimage == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.markDoneHabitButton;
      ImageButton markDoneHabitButton = ViewBindings.findChildViewById(rootView, id);
      if (markDoneHabitButton == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view6;
      ConstraintLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // This id is named with underscores, unlike the field it fills, so a search for the layout
      // entry must use youtube_player_view_habit.
      id = R.id.youtube_player_view_habit;
      YouTubePlayerView youtubePlayerViewHabit = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewHabit == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout; any other root type fails here with ClassCastException instead of the
      // missing-view exception.
      return new ActivityHabitCardBinding((ConstraintLayout) rootView, backButtonHabitCard,
          guideline100, guideline101, guideline103, guideline203, guideline97, habitMainDescription,
          habitMainTitleText, habitimage, imageView9, markDoneHabitButton, textView48, view27,
          view6, youtubePlayerViewHabit);
    }
    // getResourceName returns the full name, for example "com.alrerio:id/view27", so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
