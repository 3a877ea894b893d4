/*
 * Binds the views of the activity_progress_photo layout to typed public fields, so callers can
 * reach them without looking each one up. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child view by id in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. After construction an
 * instance does not change, and each field refers to a view inside the tree whose top is returned
 * by getRoot.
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

public final class ActivityProgressPhotoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, already cast to ConstraintLayout there. It stays private and
   * is exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButtonCheckin;

  @NonNull
  public final ImageButton backButtonCheckinPhoto;

  @NonNull
  public final TextView frontButtonCheckin;

  /**
   * A Guideline only serves as an invisible anchor for positioning other views, yet it is required
   * like any other child. Removing one from the layout makes bind throw even though nothing is
   * drawn for it.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline leftLineGuide;

  @NonNull
  public final Guideline middleVerticalLineGuide;

  @NonNull
  public final ImageButton nextButtonPreviousPhoto;

  @NonNull
  public final ImageButton nextButtonTodayPhoto;

  @NonNull
  public final ImageButton prevButtonPreviousPhoto;

  @NonNull
  public final ImageButton prevButtonTodayPhoto;

  @NonNull
  public final TextView prevPhotoDateText;

  @NonNull
  public final ImageView previousPhotos;

  @NonNull
  public final ImageButton progressShareButton;

  @NonNull
  public final Guideline rightLineGuide;

  @NonNull
  public final TextView sideButtonCheckin;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView todayPhotoDateText;

  @NonNull
  public final ImageView todaysPhoto;

  @NonNull
  public final Button updatePhotoButton;

  @NonNull
  public final View view7;

  private ActivityProgressPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButtonCheckin, @NonNull ImageButton backButtonCheckinPhoto,
      @NonNull TextView frontButtonCheckin, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline110, @NonNull Guideline guideline112,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull Guideline leftLineGuide, @NonNull Guideline middleVerticalLineGuide,
      @NonNull ImageButton nextButtonPreviousPhoto, @NonNull ImageButton nextButtonTodayPhoto,
      @NonNull ImageButton prevButtonPreviousPhoto, @NonNull ImageButton prevButtonTodayPhoto,
      @NonNull TextView prevPhotoDateText, @NonNull ImageView previousPhotos,
      @NonNull ImageButton progressShareButton, @NonNull Guideline rightLineGuide,
      @NonNull TextView sideButtonCheckin, @NonNull TextView textView48, @NonNull TextView textView53,
      @NonNull TextView todayPhotoDateText, @NonNull ImageView todaysPhoto,
      @NonNull Button updatePhotoButton, @NonNull View view7) {
    this.rootView = rootView;
    this.backButtonCheckin = backButtonCheckin;
    this.backButtonCheckinPhoto = backButtonCheckinPhoto;
    this.frontButtonCheckin = frontButtonCheckin;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline110 = guideline110;
    this.guideline112 = guideline112;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.leftLineGuide = leftLineGuide;
    this.middleVerticalLineGuide = middleVerticalLineGuide;
    this.nextButtonPreviousPhoto = nextButtonPreviousPhoto;
    this.nextButtonTodayPhoto = nextButtonTodayPhoto;
    this.prevButtonPreviousPhoto = prevButtonPreviousPhoto;
    this.prevButtonTodayPhoto = prevButtonTodayPhoto;
    this.prevPhotoDateText = prevPhotoDateText;
    this.previousPhotos = previousPhotos;
    this.progressShareButton = progressShareButton;
    this.rightLineGuide = rightLineGuide;
    this.sideButtonCheckin = sideButtonCheckin;
    this.textView48 = textView48;
    this.textView53 = textView53;
    this.todayPhotoDateText = todayPhotoDateText;
    this.todaysPhoto = todaysPhoto;
    this.updatePhotoButton = updatePhotoButton;
    this.view7 = view7;
  }

  /**
   * Returns the same object on every call: the top of the inflated or bound tree that contains
   * every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
   * generated from a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityProgressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // instead of parent, and bind receives the ConstraintLayout it casts. parent here only
    // supplies layout parameters of its own type.
    View root = inflater.inflate(R.layout.activity_progress_photo, parent, false);
    // A true attachToParent requires a non-null parent; with null, this addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout and that contains every id
   * below. When several ids are absent, the lookup order decides which one is reported.
   */
  @NonNull
  public static ActivityProgressPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw after it,
    // so the only successful exit is the return at the end of the block.
    missingId: {
      id = R.id.backButtonCheckin;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type at this assignment, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      TextView backButtonCheckin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCheckin == null) {
        break missingId;
      }

      // For example, if backButtonCheckin is found but this view is not, id still holds
      // R.id.backButtonCheckinPhoto when the break runs, and that name ends up in the message.
      id = R.id.backButtonCheckinPhoto;
      ImageButton backButtonCheckinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCheckinPhoto == null) {
        break missingId;
      }

      id = R.id.frontButtonCheckin;
      TextView frontButtonCheckin = ViewBindings.findChildViewById(rootView, id);
      if (frontButtonCheckin == null) {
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

      id = R.id.guideline110;
      Guideline guideline110 = ViewBindings.findChildViewById(rootView, id);
      if (guideline110 == null) {
        break missingId;
      }

      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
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

      id = R.id.leftLineGuide;
      Guideline leftLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftLineGuide == null) {
        break missingId;
      }

      id = R.id.middleVerticalLineGuide;
      Guideline middleVerticalLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLineGuide == null) {
        break missingId;
      }

      id = R.id.nextButtonPreviousPhoto;
      ImageButton nextButtonPreviousPhoto = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonPreviousPhoto == null) {
        break missingId;
      }

      id = R.id.nextButtonTodayPhoto;
      ImageButton nextButtonTodayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTodayPhoto == null) {
        break missingId;
      }

      id = R.id.prevButtonPreviousPhoto;
      ImageButton prevButtonPreviousPhoto = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonPreviousPhoto == null) {
        break missingId;
      }

      id = R.id.prevButtonTodayPhoto;
      ImageButton prevButtonTodayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonTodayPhoto == null) {
        break missingId;
      }

      id = R.id.prevPhotoDateText;
      TextView prevPhotoDateText = ViewBindings.findChildViewById(rootView, id);
      if (prevPhotoDateText == null) {
        break missingId;
      }

      id = R.id.previousPhotos;
      ImageView previousPhotos = ViewBindings.findChildViewById(rootView, id);
      if (previousPhotos == null) {
        break missingId;
      }

      id = R.id.progressShareButton;
      ImageButton progressShareButton = ViewBindings.findChildViewById(rootView, id);
      if (progressShareButton == null) {
        break missingId;
      }

      id = R.id.rightLineGuide;
      Guideline rightLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightLineGuide == null) {
        break missingId;
      }

      id = R.id.sideButtonCheckin;
      TextView sideButtonCheckin = ViewBindings.findChildViewById(rootView, id);
      if (sideButtonCheckin == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.todayPhotoDateText;
      TextView todayPhotoDateText = ViewBindings.findChildViewById(rootView, id);
      if (todayPhotoDateText == null) {
        break missingId;
      }

      id = R.id.todaysPhoto;
      ImageView todaysPhoto = ViewBindings.findChildViewById(rootView, id);
      if (todaysPhoto == null) {
        break missingId;
      }

      id = R.id.updatePhotoButton;
      Button updatePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoButton == null) {
        break missingId;
      }

      id = R.id.view7;
      // Declared as a plain View, so a view of any class with this id is accepted; only its
      // absence fails.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another class
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityProgressPhotoBinding((ConstraintLayout) rootView, backButtonCheckin,
          backButtonCheckinPhoto, frontButtonCheckin, guideline100, guideline101, guideline107,
          guideline110, guideline112, guideline96, guideline97, leftLineGuide,
          middleVerticalLineGuide, nextButtonPreviousPhoto, nextButtonTodayPhoto,
          prevButtonPreviousPhoto, prevButtonTodayPhoto, prevPhotoDateText, previousPhotos,
          progressShareButton, rightLineGuide, sideButtonCheckin, textView48, textView53,
          todayPhotoDateText, todaysPhoto, updatePhotoButton, view7);
    }
    // This is reached only through a break, so id holds the first absent view's id.
    // getResourceName turns it into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure always ends in this exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
