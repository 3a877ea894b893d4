/*
 * Gives typed access to the child views of the activity_walk_card layout through one object whose
 * public final fields each hold a view found by id. The inflate methods build the view tree and
 * always hand it to bind, and bind can also be called on its own for a tree inflated elsewhere.
 * bind looks up the children in a fixed order and then either builds the object with all of them
 * or throws a NullPointerException naming the first id it could not find. A finished instance
 * therefore never holds a null view, and its fields are set once in the private constructor and
 * never change.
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

/**
 * Instances come only from bind, because the constructor is private. Each one holds the root
 * layout plus sixteen child views.
 */
public final class ActivityWalkCardBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWalkCard;

  @NonNull
  public final Button cancelWalkCardButton;

  @NonNull
  public final TextView coachMsgLabelWalkCard;

  @NonNull
  public final Button finishWalkCardButton;

  /**
   * The six Guideline fields are invisible layout guides that ConstraintLayout positions other
   * children against. They are still bound like any other view, so bind fails if one of them is
   * absent.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline205;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final Button playButtonWalkCard;

  @NonNull
  public final TextView reminderMsgTextWalkCard;

  @NonNull
  public final Button startWalkCardButton;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView timerWalkCardText;

  /**
   * Receives views that bind has already checked for null and stores them without any further
   * checks.
   */
  private ActivityWalkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWalkCard, @NonNull Button cancelWalkCardButton,
      @NonNull TextView coachMsgLabelWalkCard, @NonNull Button finishWalkCardButton,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline107, @NonNull Guideline guideline205,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97, @NonNull ImageView imageView10,
      @NonNull Button playButtonWalkCard, @NonNull TextView reminderMsgTextWalkCard,
      @NonNull Button startWalkCardButton, @NonNull TextView textView48,
      @NonNull TextView timerWalkCardText) {
    this.rootView = rootView;
    this.backButtonWalkCard = backButtonWalkCard;
    this.cancelWalkCardButton = cancelWalkCardButton;
    this.coachMsgLabelWalkCard = coachMsgLabelWalkCard;
    this.finishWalkCardButton = finishWalkCardButton;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline205 = guideline205;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.imageView10 = imageView10;
    this.playButtonWalkCard = playButtonWalkCard;
    this.reminderMsgTextWalkCard = reminderMsgTextWalkCard;
    this.startWalkCardButton = startWalkCardButton;
    this.textView48 = textView48;
    this.timerWalkCardText = timerWalkCardText;
  }

  /**
   * Returns the same root object that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent LayoutParams and the
   * tree is not attached anywhere. The caller must attach it, for example by setting it as an
   * activity's content view.
   */
  @NonNull
  public static ActivityWalkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityWalkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, so inflate returns the layout's own root
    // rather than parent, and that root is what bind needs. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_walk_card, parent, false);
    // Attaching by hand after inflation appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as a NullPointerException from bind, and by then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException. Each lookup also casts the found view to its field's type, so a view of
   * another class under the same id throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static ActivityWalkCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the id
    // whose lookup failed. For example, if both backButtonWalkCard and timerWalkCardText were
    // absent, id would be R.id.backButtonWalkCard, since the checks run in this order and stop at
    // the first null.
    missingId: {
      id = R.id.backButtonWalkCard;
      ImageButton backButtonWalkCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWalkCard == null) {
        break missingId;
      }

      id = R.id.cancelWalkCardButton;
      Button cancelWalkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelWalkCardButton == null) {
        break missingId;
      }

      id = R.id.coachMsgLabelWalkCard;
      TextView coachMsgLabelWalkCard = ViewBindings.findChildViewById(rootView, id);
      if (coachMsgLabelWalkCard == null) {
        break missingId;
      }

      id = R.id.finishWalkCardButton;
      Button finishWalkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (finishWalkCardButton == null) {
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

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline205;
      Guideline guideline205 = ViewBindings.findChildViewById(rootView, id);
      if (guideline205 == null) {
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.playButtonWalkCard;
      Button playButtonWalkCard = ViewBindings.findChildViewById(rootView, id);
      if (playButtonWalkCard == null) {
        break missingId;
      }

      id = R.id.reminderMsgTextWalkCard;
      TextView reminderMsgTextWalkCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderMsgTextWalkCard == null) {
        break missingId;
      }

      id = R.id.startWalkCardButton;
      Button startWalkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (startWalkCardButton == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.timerWalkCardText;
      TextView timerWalkCardText = ViewBindings.findChildViewById(rootView, id);
      if (timerWalkCardText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, and only here is the root cast to
      // ConstraintLayout.
      return new ActivityWalkCardBinding((ConstraintLayout) rootView, backButtonWalkCard,
          cancelWalkCardButton, coachMsgLabelWalkCard, finishWalkCardButton, guideline100,
          guideline101, guideline107, guideline205, guideline96, guideline97, imageView10,
          playButtonWalkCard, reminderMsgTextWalkCard, startWalkCardButton, textView48,
          timerWalkCardText);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException instead if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every absent view, so a caller can tell which view
    // failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
