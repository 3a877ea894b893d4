/*
 * Gives typed, non-null access to the views of the activity_checkin_photo layout. The inflate
 * overloads turn that layout resource into a view tree, optionally add it to a parent, and always
 * finish in bind. bind looks up every required child by id and only then calls the private
 * constructor, which copies the references into final fields. No other path builds an instance, so
 * a binding either has every field set or was never created: the first absent id ends bind with a
 * NullPointerException naming that resource. getRoot hands back the ConstraintLayout the lookups
 * were done against.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code activity_checkin_photo} view hierarchy.
 */
public final class ActivityCheckinPhotoBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that contains all visible elements of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the id of the same name. The
   * constructor is private and reached only from bind after every lookup succeeded, so none of
   * these is null on a built instance. Being final, each keeps pointing at the same view object
   * for the life of the binding.
   */
  @NonNull
  public final TextView backButtonCheckin;

  @NonNull
  public final ImageButton backButtonCheckinPhoto;

  @NonNull
  public final EditText checkinDetailsInput;

  @NonNull
  public final Button completeCheckinButton;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final TextView frontButtonCheckin;

  /**
   * The Guideline fields are looked up and required like every other view, so removing any of them
   * from the layout makes bind throw.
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
  public final Guideline rightLineGuide;

  @NonNull
  public final TextView sideButtonCheckin;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView todayPhotoDateText;

  @NonNull
  public final ImageView todaysPhoto;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final Button updatePhotoButton;

  /**
   * Declared as plain View, so any widget class placed under this id satisfies the lookup; only
   * its absence can fail.
   */
  @NonNull
  public final View view7;

  /**
   * Does no checks of its own and relies on bind having already found every argument; argument
   * order must match the field list because many neighbours share a type.
   */
  private ActivityCheckinPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButtonCheckin, @NonNull ImageButton backButtonCheckinPhoto,
      @NonNull EditText checkinDetailsInput, @NonNull Button completeCheckinButton,
      @NonNull EditText edt2, @NonNull EditText edt3, @NonNull EditText edt4, @NonNull EditText edt5,
      @NonNull TextView frontButtonCheckin, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline110, @NonNull Guideline guideline112,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull Guideline leftLineGuide, @NonNull Guideline middleVerticalLineGuide,
      @NonNull ImageButton nextButtonPreviousPhoto, @NonNull ImageButton nextButtonTodayPhoto,
      @NonNull ImageButton prevButtonPreviousPhoto, @NonNull ImageButton prevButtonTodayPhoto,
      @NonNull TextView prevPhotoDateText, @NonNull ImageView previousPhotos,
      @NonNull Guideline rightLineGuide, @NonNull TextView sideButtonCheckin,
      @NonNull TextView textView48, @NonNull TextView textView53, @NonNull TextView textView66,
      @NonNull TextView textView68, @NonNull TextView todayPhotoDateText,
      @NonNull ImageView todaysPhoto, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull Button updatePhotoButton,
      @NonNull View view7) {
    // The root is kept private and exposed only through getRoot, which returns this same object.
    this.rootView = rootView;
    this.backButtonCheckin = backButtonCheckin;
    this.backButtonCheckinPhoto = backButtonCheckinPhoto;
    this.checkinDetailsInput = checkinDetailsInput;
    this.completeCheckinButton = completeCheckinButton;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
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
    this.rightLineGuide = rightLineGuide;
    this.sideButtonCheckin = sideButtonCheckin;
    this.textView48 = textView48;
    this.textView53 = textView53;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.todayPhotoDateText = todayPhotoDateText;
    this.todaysPhoto = todaysPhoto;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.updatePhotoButton = updatePhotoButton;
    this.view7 = view7;
  }

  /**
   * Returns the view tree bind was given rather than inflating anew, so repeated calls yield the
   * same ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, and LayoutInflater then ignores the layout
   * parameters declared on the XML root element.
   */
  @NonNull
  public static ActivityCheckinPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the new root is added with
   * parent.addView below.
   */
  @NonNull
  public static ActivityCheckinPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets it build layout parameters
    // suited to that parent; attaching, if wanted, is done separately by the next step.
    View root = inflater.inflate(R.layout.activity_checkin_photo, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Every path ends here, so when attachToParent is true and an id is missing, bind throws after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since the success path casts it. The ids are
   * checked in a fixed order, and each is stored in id before its lookup so that a break leaves id
   * naming the absent view. The labeled block is left either by returning a new binding or by
   * break, and only a break reaches the throw at the end.
   */
  @NonNull
  public static ActivityCheckinPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if both edt3 and tv4 are absent, edt3 is checked first and breaks out there; tv4 is
    // never looked up and only edt3 is named in the exception.
    missingId: {
      id = R.id.backButtonCheckin;
      // The generic result is cast to the declared local type on assignment, so a view of an
      // unrelated class under this id fails with ClassCastException instead of the missing-view
      // error.
      TextView backButtonCheckin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCheckin == null) {
        break missingId;
      }

      id = R.id.backButtonCheckinPhoto;
      ImageButton backButtonCheckinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCheckinPhoto == null) {
        break missingId;
      }

      id = R.id.checkinDetailsInput;
      EditText checkinDetailsInput = ViewBindings.findChildViewById(rootView, id);
      if (checkinDetailsInput == null) {
        break missingId;
      }

      id = R.id.completeCheckinButton;
      Button completeCheckinButton = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckinButton == null) {
        break missingId;
      }

      id = R.id.edt2;
      EditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.edt3;
      EditText edt3 = ViewBindings.findChildViewById(rootView, id);
      if (edt3 == null) {
        break missingId;
      }

      id = R.id.edt4;
      EditText edt4 = ViewBindings.findChildViewById(rootView, id);
      if (edt4 == null) {
        break missingId;
      }

      id = R.id.edt5;
      EditText edt5 = ViewBindings.findChildViewById(rootView, id);
      if (edt5 == null) {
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

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.updatePhotoButton;
      Button updatePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoButton == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned a view. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout. Arguments are positional, and edt2 to edt5,
      // the Guidelines and the TextViews share types, so reordering them here would swap fields
      // without any compile error.
      return new ActivityCheckinPhotoBinding((ConstraintLayout) rootView, backButtonCheckin,
          backButtonCheckinPhoto, checkinDetailsInput, completeCheckinButton, edt2, edt3, edt4,
          edt5, frontButtonCheckin, guideline100, guideline101, guideline107, guideline110,
          guideline112, guideline96, guideline97, leftLineGuide, middleVerticalLineGuide,
          nextButtonPreviousPhoto, nextButtonTodayPhoto, prevButtonPreviousPhoto,
          prevButtonTodayPhoto, prevPhotoDateText, previousPhotos, rightLineGuide,
          sideButtonCheckin, textView48, textView53, textView66, textView68, todayPhotoDateText,
          todaysPhoto, tv2, tv3, tv4, tv5, updatePhotoButton, view7);
    }
    // getResourceName turns the numeric id back into its full resource name so the message shows
    // the id written in the layout rather than an integer; it throws Resources.NotFoundException
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and both inflate overloads see a layout lacking any required view as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
