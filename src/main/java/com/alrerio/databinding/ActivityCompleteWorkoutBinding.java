/*
 * Binds the views of the activity_complete_workout layout to public final fields, so screen code
 * can use the button, the text views, the slider and the image directly. Each inflate overload
 * inflates that layout and passes the result to bind, while bind can also wrap a root inflated
 * elsewhere. bind resolves each required child by ID, one after another, and builds the binding
 * only when none is missing. Otherwise it throws naming the first absent ID. The root is expected
 * to be a ConstraintLayout and is returned unchanged by getRoot.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityCompleteWorkoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeWorkoutBackHomeButton;

  @NonNull
  public final TextView difficultyLevelText;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final Guideline guideline141;

  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline176;

  /**
   * Typed as IndicatorSeekBar from the com.warkiz widget library, so its own API is available on
   * the field without casting.
   */
  @NonNull
  public final IndicatorSeekBar sliderCompleteWorkout;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView timeTakenToCompleteWorkoutText;

  @NonNull
  public final ImageView workoutCompleteImageView;

  /**
   * Only bind calls this, after every lookup has produced a view, so no field is ever null; the
   * fields are final and fixed for the life of the binding.
   */
  private ActivityCompleteWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeWorkoutBackHomeButton, @NonNull TextView difficultyLevelText,
      @NonNull Guideline guideline140, @NonNull Guideline guideline141,
      @NonNull Guideline guideline142, @NonNull Guideline guideline176,
      @NonNull IndicatorSeekBar sliderCompleteWorkout, @NonNull TextView textView100,
      @NonNull TextView textView30, @NonNull TextView textView80, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView86, @NonNull TextView textView87,
      @NonNull TextView textView99, @NonNull TextView timeTakenToCompleteWorkoutText,
      @NonNull ImageView workoutCompleteImageView) {
    this.rootView = rootView;
    this.completeWorkoutBackHomeButton = completeWorkoutBackHomeButton;
    this.difficultyLevelText = difficultyLevelText;
    this.guideline140 = guideline140;
    this.guideline141 = guideline141;
    this.guideline142 = guideline142;
    this.guideline176 = guideline176;
    this.sliderCompleteWorkout = sliderCompleteWorkout;
    this.textView100 = textView100;
    this.textView30 = textView30;
    this.textView80 = textView80;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView99 = textView99;
    this.timeTakenToCompleteWorkoutText = timeTakenToCompleteWorkoutText;
    this.workoutCompleteImageView = workoutCompleteImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root rather than searching again, so repeated calls return the
    // identical object.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which keeps this overload away from the addView branch of
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false because with true the inflater would return the parent, and
    // bind would then search the wrong view; the parent is still passed so the root can receive
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_complete_workout, parent, false);
    // Attaching is done by hand here; a null parent with attachToParent true fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout missing a required view still leaves the root added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteWorkoutBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup; when one fails it holds that lookup's ID, which the code
    // after the block turns into a name.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and leads straight
    // to the exception; lookups after the first failure are not attempted.
    missingId: {
      id = R.id.completeWorkoutBackHomeButton;
      // Searches the descendants of rootView for the ID and yields null if none matches; the
      // implicit cast to Button fails with ClassCastException if a different view type uses this
      // ID.
      Button completeWorkoutBackHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeWorkoutBackHomeButton == null) {
        break missingId;
      }

      id = R.id.difficultyLevelText;
      TextView difficultyLevelText = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLevelText == null) {
        break missingId;
      }

      id = R.id.guideline140;
      Guideline guideline140 = ViewBindings.findChildViewById(rootView, id);
      if (guideline140 == null) {
        break missingId;
      }

      id = R.id.guideline141;
      Guideline guideline141 = ViewBindings.findChildViewById(rootView, id);
      if (guideline141 == null) {
        break missingId;
      }

      id = R.id.guideline142;
      Guideline guideline142 = ViewBindings.findChildViewById(rootView, id);
      if (guideline142 == null) {
        break missingId;
      }

      id = R.id.guideline176;
      Guideline guideline176 = ViewBindings.findChildViewById(rootView, id);
      if (guideline176 == null) {
        break missingId;
      }

      id = R.id.sliderCompleteWorkout;
      // The lookup returns the view cast to IndicatorSeekBar, so a plain seek bar or another view
      // under this ID fails here rather than later in screen code.
      IndicatorSeekBar sliderCompleteWorkout = ViewBindings.findChildViewById(rootView, id);
      if (sliderCompleteWorkout == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.timeTakenToCompleteWorkoutText;
      TextView timeTakenToCompleteWorkoutText = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenToCompleteWorkoutText == null) {
        break missingId;
      }

      id = R.id.workoutCompleteImageView;
      ImageView workoutCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (workoutCompleteImageView == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed; a root that is not a ConstraintLayout triggers a
      // ClassCastException at this cast.
      return new ActivityCompleteWorkoutBinding((ConstraintLayout) rootView,
          completeWorkoutBackHomeButton, difficultyLevelText, guideline140, guideline141,
          guideline142, guideline176, sliderCompleteWorkout, textView100, textView30, textView80,
          textView82, textView83, textView86, textView87, textView99, timeTakenToCompleteWorkoutText,
          workoutCompleteImageView);
    }
    // getResourceName gives the full name of the failing ID, for example
    // package:id/difficultyLevelText when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never have to check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
