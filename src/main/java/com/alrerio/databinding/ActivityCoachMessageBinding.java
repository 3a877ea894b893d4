/*
 * Binds the views of the activity_coach_message layout to typed, final fields so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind, or a caller can pass an already inflated root to bind directly. bind looks up each
 * of the 18 required children by resource ID in a fixed order. Only when every lookup succeeds
 * does it call the private constructor, which stores the views once; getRoot then returns the same
 * root view bind received.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCoachMessageBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView coachImageView;

  @NonNull
  public final TextView coachMessage;

  @NonNull
  public final TextView coachMessageTitle;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  /**
   * Bound as a plain View rather than a Guideline, so only View members are reachable through this
   * field even though its neighbours share the guideline naming.
   */
  @NonNull
  public final View guideline103;

  @NonNull
  public final Guideline guideline104;

  @NonNull
  public final Guideline guideline105;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline971;

  @NonNull
  public final ImageView imageView9;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageButton markDoneCoachMessageButton;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after all lookups succeed; each field is assigned once and never changes.
   */
  private ActivityCoachMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageView coachImageView, @NonNull TextView coachMessage,
      @NonNull TextView coachMessageTitle, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull View guideline103, @NonNull Guideline guideline104,
      @NonNull Guideline guideline105, @NonNull Guideline guideline107, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline971, @NonNull ImageView imageView9,
      @NonNull CircleImageView imgProfile, @NonNull ImageButton markDoneCoachMessageButton,
      @NonNull TextView textView48, @NonNull View view6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coachImageView = coachImageView;
    this.coachMessage = coachMessage;
    this.coachMessageTitle = coachMessageTitle;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline103 = guideline103;
    this.guideline104 = guideline104;
    this.guideline105 = guideline105;
    this.guideline107 = guideline107;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline971 = guideline971;
    this.imageView9 = imageView9;
    this.imgProfile = imgProfile;
    this.markDoneCoachMessageButton = markDoneCoachMessageButton;
    this.textView48 = textView48;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, not a copy and not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityCoachMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument form never reaches
    // parent.addView from this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false makes the inflater return the new layout root
    // instead of the parent, which is the view bind must receive; passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.activity_coach_message, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown even
    // though the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMessageBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when one fails and control leaves the block, it still holds
    // the ID that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below; the first missing view in this order is the one reported, and later IDs are never
    // checked.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID; the result is cast to the local's type, so a view of another class under this ID
      // raises a ClassCastException.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coachImageView;
      ImageView coachImageView = ViewBindings.findChildViewById(rootView, id);
      if (coachImageView == null) {
        break missingId;
      }

      id = R.id.coachMessage;
      TextView coachMessage = ViewBindings.findChildViewById(rootView, id);
      if (coachMessage == null) {
        break missingId;
      }

      id = R.id.coachMessageTitle;
      TextView coachMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachMessageTitle == null) {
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
      // Declared as View to match the field, so whatever class sits under this ID is accepted as
      // long as it exists.
      View guideline103 = ViewBindings.findChildViewById(rootView, id);
      if (guideline103 == null) {
        break missingId;
      }

      id = R.id.guideline104;
      Guideline guideline104 = ViewBindings.findChildViewById(rootView, id);
      if (guideline104 == null) {
        break missingId;
      }

      id = R.id.guideline105;
      Guideline guideline105 = ViewBindings.findChildViewById(rootView, id);
      if (guideline105 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline971;
      Guideline guideline971 = ViewBindings.findChildViewById(rootView, id);
      if (guideline971 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.markDoneCoachMessageButton;
      ImageButton markDoneCoachMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (markDoneCoachMessageButton == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCoachMessageBinding((ConstraintLayout) rootView, backButton, coachImageView,
          coachMessage, coachMessageTitle, guideline100, guideline101, guideline103, guideline104,
          guideline105, guideline107, guideline96, guideline97, guideline971, imageView9, imgProfile,
          markDoneCoachMessageButton, textView48, view6);
    }
    // Converts the failing numeric ID to its full resource name, so a missing coachMessage, for
    // example, is reported in the form package:id/coachMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: it either returns a fully populated binding or throws with
    // the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
