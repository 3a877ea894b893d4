/*
 * Gives typed access to every view in the activity_view_specific_date_checkin layout, so callers
 * can reach them without repeating id lookups. inflate builds the view tree from that layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up each child
 * id in a fixed order and calls the private constructor only when all of them are present. The
 * first missing id stops the search and throws a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Implements ViewBinding, whose only method is getRoot; everything else here belongs to this
 * layout. All fields are final and set once in the constructor, so an instance never changes after
 * bind returns it.
 */
public final class ActivityViewSpecificDateCheckinBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and read through getRoot; bind supplies it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned only in the constructor, from the same-named lookup in
   * bind; callers can read them but cannot reassign them.
   */
  @NonNull
  public final TextView backButtonViewCheckin;

  @NonNull
  public final ImageButton backButtonViewCheckinSpecific;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView checkinDateText;

  /**
   * chestCard, hipCard, waistCard and weightCard are ConstraintLayouts found under rootView by id,
   * just like the leaf views, rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout chestCard;

  @NonNull
  public final TextView chestTextCheckin;

  @NonNull
  public final TextView frontButtonViewCheckin;

  @NonNull
  public final ImageView frontImageView;

  /**
   * Guidelines are looked up and stored like every other view, so removing one of these ids from
   * the layout makes bind fail even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline180;

  @NonNull
  public final Guideline guideline181;

  @NonNull
  public final Guideline guideline182;

  @NonNull
  public final Guideline guideline183;

  @NonNull
  public final ConstraintLayout hipCard;

  @NonNull
  public final TextView hipTextCheckin;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final Guideline middleGuideLine1;

  @NonNull
  public final Guideline middleGuideLine2;

  @NonNull
  public final TextView myPastText;

  @NonNull
  public final Button newCheckInButton;

  @NonNull
  public final TextView sideButtonViewCheckin;

  @NonNull
  public final ImageView sideImageView;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView571;

  @NonNull
  public final TextView textView572;

  @NonNull
  public final TextView textView573;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView581;

  @NonNull
  public final TextView textView582;

  @NonNull
  public final TextView textView583;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view26;

  /**
   * Stored as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView viewCheckChatRecycler;

  @NonNull
  public final ConstraintLayout waistCard;

  @NonNull
  public final TextView waistTextCheckin;

  @NonNull
  public final ConstraintLayout weightCard;

  @NonNull
  public final TextView weightTextCheckin;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. The
   * argument order must match the call at the end of bind exactly, because many parameters share a
   * type and a swap between them would still compile.
   */
  private ActivityViewSpecificDateCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButtonViewCheckin, @NonNull ImageButton backButtonViewCheckinSpecific,
      @NonNull ImageView backImageView, @NonNull TextView checkinDateText,
      @NonNull ConstraintLayout chestCard, @NonNull TextView chestTextCheckin,
      @NonNull TextView frontButtonViewCheckin, @NonNull ImageView frontImageView,
      @NonNull Guideline guideline180, @NonNull Guideline guideline181,
      @NonNull Guideline guideline182, @NonNull Guideline guideline183,
      @NonNull ConstraintLayout hipCard, @NonNull TextView hipTextCheckin,
      @NonNull Guideline middleGuideLine, @NonNull Guideline middleGuideLine1,
      @NonNull Guideline middleGuideLine2, @NonNull TextView myPastText,
      @NonNull Button newCheckInButton, @NonNull TextView sideButtonViewCheckin,
      @NonNull ImageView sideImageView, @NonNull TextView textView57, @NonNull TextView textView571,
      @NonNull TextView textView572, @NonNull TextView textView573, @NonNull TextView textView58,
      @NonNull TextView textView581, @NonNull TextView textView582, @NonNull TextView textView583,
      @NonNull TextView textView60, @NonNull TextView textView61, @NonNull TextView textView79,
      @NonNull View view22, @NonNull View view23, @NonNull View view26,
      @NonNull RecyclerView viewCheckChatRecycler, @NonNull ConstraintLayout waistCard,
      @NonNull TextView waistTextCheckin, @NonNull ConstraintLayout weightCard,
      @NonNull TextView weightTextCheckin) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested every
    // value first.
    this.rootView = rootView;
    this.backButtonViewCheckin = backButtonViewCheckin;
    this.backButtonViewCheckinSpecific = backButtonViewCheckinSpecific;
    this.backImageView = backImageView;
    this.checkinDateText = checkinDateText;
    this.chestCard = chestCard;
    this.chestTextCheckin = chestTextCheckin;
    this.frontButtonViewCheckin = frontButtonViewCheckin;
    this.frontImageView = frontImageView;
    this.guideline180 = guideline180;
    this.guideline181 = guideline181;
    this.guideline182 = guideline182;
    this.guideline183 = guideline183;
    this.hipCard = hipCard;
    this.hipTextCheckin = hipTextCheckin;
    this.middleGuideLine = middleGuideLine;
    this.middleGuideLine1 = middleGuideLine1;
    this.middleGuideLine2 = middleGuideLine2;
    this.myPastText = myPastText;
    this.newCheckInButton = newCheckInButton;
    this.sideButtonViewCheckin = sideButtonViewCheckin;
    this.sideImageView = sideImageView;
    this.textView57 = textView57;
    this.textView571 = textView571;
    this.textView572 = textView572;
    this.textView573 = textView573;
    this.textView58 = textView58;
    this.textView581 = textView581;
    this.textView582 = textView582;
    this.textView583 = textView583;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView79 = textView79;
    this.view22 = view22;
    this.view23 = view23;
    this.view26 = view26;
    this.viewCheckChatRecycler = viewCheckChatRecycler;
    this.waistCard = waistCard;
    this.waistTextCheckin = waistTextCheckin;
    this.weightCard = weightCard;
    this.weightTextCheckin = weightTextCheckin;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater creates no LayoutParams for the
   * root, so its layout_ attributes take effect only once something adds it to a container.
   */
  @NonNull
  public static ActivityViewSpecificDateCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly with no check.
   */
  @NonNull
  public static ActivityViewSpecificDateCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's own top view, and bind needs the latter. Passing parent still lets the inflater
    // build matching LayoutParams for root.
    View root = inflater.inflate(R.layout.activity_view_specific_date_checkin, parent, false);
    // Adding root by hand after inflating gives the same attachment as inflating with the flag
    // set, while keeping root as the view that is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception thrown by bind, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it contains every id looked up below
   * and its top view is a ConstraintLayout.
   */
  @NonNull
  public static ActivityViewSpecificDateCheckinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read which lookup failed.
    int id;
    // The labeled block works like a jump: any break missingId skips the return and goes to the
    // error path after the block. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so the error names only the
      // first missing id. For example, if both backImageView and textView79 are absent, only
      // backImageView is reported.
      id = R.id.backButtonViewCheckin;
      TextView backButtonViewCheckin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonViewCheckin == null) {
        // Breaking here leaves id equal to R.id.backButtonViewCheckin, which is the id the message
        // after the block reports.
        break missingId;
      }

      id = R.id.backButtonViewCheckinSpecific;
      ImageButton backButtonViewCheckinSpecific = ViewBindings.findChildViewById(rootView, id);
      if (backButtonViewCheckinSpecific == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.checkinDateText;
      TextView checkinDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateText == null) {
        break missingId;
      }

      id = R.id.chestCard;
      ConstraintLayout chestCard = ViewBindings.findChildViewById(rootView, id);
      if (chestCard == null) {
        break missingId;
      }

      id = R.id.chestTextCheckin;
      TextView chestTextCheckin = ViewBindings.findChildViewById(rootView, id);
      if (chestTextCheckin == null) {
        break missingId;
      }

      id = R.id.frontButtonViewCheckin;
      TextView frontButtonViewCheckin = ViewBindings.findChildViewById(rootView, id);
      if (frontButtonViewCheckin == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.guideline180;
      Guideline guideline180 = ViewBindings.findChildViewById(rootView, id);
      if (guideline180 == null) {
        break missingId;
      }

      id = R.id.guideline181;
      Guideline guideline181 = ViewBindings.findChildViewById(rootView, id);
      if (guideline181 == null) {
        break missingId;
      }

      id = R.id.guideline182;
      Guideline guideline182 = ViewBindings.findChildViewById(rootView, id);
      if (guideline182 == null) {
        break missingId;
      }

      id = R.id.guideline183;
      Guideline guideline183 = ViewBindings.findChildViewById(rootView, id);
      if (guideline183 == null) {
        break missingId;
      }

      id = R.id.hipCard;
      ConstraintLayout hipCard = ViewBindings.findChildViewById(rootView, id);
      if (hipCard == null) {
        break missingId;
      }

      id = R.id.hipTextCheckin;
      TextView hipTextCheckin = ViewBindings.findChildViewById(rootView, id);
      if (hipTextCheckin == null) {
        break missingId;
      }

      id = R.id.middleGuideLine;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.middleGuideLine1;
      Guideline middleGuideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine1 == null) {
        break missingId;
      }

      id = R.id.middleGuideLine2;
      Guideline middleGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine2 == null) {
        break missingId;
      }

      id = R.id.myPastText;
      TextView myPastText = ViewBindings.findChildViewById(rootView, id);
      if (myPastText == null) {
        break missingId;
      }

      id = R.id.newCheckInButton;
      Button newCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (newCheckInButton == null) {
        break missingId;
      }

      id = R.id.sideButtonViewCheckin;
      TextView sideButtonViewCheckin = ViewBindings.findChildViewById(rootView, id);
      if (sideButtonViewCheckin == null) {
        break missingId;
      }

      id = R.id.sideImageView;
      ImageView sideImageView = ViewBindings.findChildViewById(rootView, id);
      if (sideImageView == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView571;
      TextView textView571 = ViewBindings.findChildViewById(rootView, id);
      if (textView571 == null) {
        break missingId;
      }

      id = R.id.textView572;
      TextView textView572 = ViewBindings.findChildViewById(rootView, id);
      if (textView572 == null) {
        break missingId;
      }

      id = R.id.textView573;
      TextView textView573 = ViewBindings.findChildViewById(rootView, id);
      if (textView573 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView581;
      TextView textView581 = ViewBindings.findChildViewById(rootView, id);
      if (textView581 == null) {
        break missingId;
      }

      id = R.id.textView582;
      TextView textView582 = ViewBindings.findChildViewById(rootView, id);
      if (textView582 == null) {
        break missingId;
      }

      id = R.id.textView583;
      TextView textView583 = ViewBindings.findChildViewById(rootView, id);
      if (textView583 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.view22;
      // Typed as plain View, so this check only confirms that the id exists, whatever class the
      // view is.
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.viewCheckChatRecycler;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with ClassCastException at this assignment instead of being treated as missing.
      RecyclerView viewCheckChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckChatRecycler == null) {
        break missingId;
      }

      id = R.id.waistCard;
      ConstraintLayout waistCard = ViewBindings.findChildViewById(rootView, id);
      if (waistCard == null) {
        break missingId;
      }

      id = R.id.waistTextCheckin;
      TextView waistTextCheckin = ViewBindings.findChildViewById(rootView, id);
      if (waistTextCheckin == null) {
        break missingId;
      }

      id = R.id.weightCard;
      ConstraintLayout weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required id was found.
      id = R.id.weightTextCheckin;
      TextView weightTextCheckin = ViewBindings.findChildViewById(rootView, id);
      if (weightTextCheckin == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout; any other type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityViewSpecificDateCheckinBinding((ConstraintLayout) rootView,
          backButtonViewCheckin, backButtonViewCheckinSpecific, backImageView, checkinDateText,
          chestCard, chestTextCheckin, frontButtonViewCheckin, frontImageView, guideline180,
          guideline181, guideline182, guideline183, hipCard, hipTextCheckin, middleGuideLine,
          middleGuideLine1, middleGuideLine2, myPastText, newCheckInButton, sideButtonViewCheckin,
          sideImageView, textView57, textView571, textView572, textView573, textView58, textView581,
          textView582, textView583, textView60, textView61, textView79, view22, view23, view26,
          viewCheckChatRecycler, waistCard, waistTextCheckin, weightCard, weightTextCheckin);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into a readable
    // name for the message, for example "com.alrerio:id/weightCard".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and inflate; neither method ever returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
