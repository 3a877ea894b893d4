/*
 * Binds the views of the activity_my_account layout to typed final fields so callers can reach
 * each one without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on a view that is already inflated.
 * bind looks up 35 child views by resource id in a fixed order and builds the object only if it
 * finds every one. getRoot returns the top ConstraintLayout that the caller displays. The object
 * holds references only and keeps no other state.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, and only bind calls that
 * constructor. So any instance that exists has every public field non-null.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answersBackground;

  @NonNull
  public final ImageButton backButtonMyAccount;

  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final ConstraintLayout card2;

  @NonNull
  public final ConstraintLayout card3;

  @NonNull
  public final ConstraintLayout card4;

  @NonNull
  public final ImageView cardImage1;

  @NonNull
  public final ImageView cardImage2;

  @NonNull
  public final ImageView cardImage3;

  @NonNull
  public final ImageView cardImage4;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatus2;

  @NonNull
  public final TextView cardStatus3;

  @NonNull
  public final TextView cardStatus4;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTitle2;

  @NonNull
  public final TextView cardTitle3;

  @NonNull
  public final TextView cardTitle4;

  @NonNull
  public final ImageButton changePasswordOpenButton;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final Guideline guideline171;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final CircleImageView imageView7;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final View passwordChagneBackground;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final View termsandconditionBackground;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView userNameTextMyAccount;

  @NonNull
  public final View wearableBackground;

  /**
   * Many parameters share a type, such as sixteen TextView-or-ImageView slots in a row. The
   * argument order in bind's call must match this list, because swapping two of them still
   * compiles but wires fields to the wrong views.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View answersBackground, @NonNull ImageButton backButtonMyAccount,
      @NonNull ConstraintLayout card1, @NonNull ConstraintLayout card2,
      @NonNull ConstraintLayout card3, @NonNull ConstraintLayout card4,
      @NonNull ImageView cardImage1, @NonNull ImageView cardImage2, @NonNull ImageView cardImage3,
      @NonNull ImageView cardImage4, @NonNull TextView cardStatus, @NonNull TextView cardStatus2,
      @NonNull TextView cardStatus3, @NonNull TextView cardStatus4, @NonNull TextView cardTitle,
      @NonNull TextView cardTitle2, @NonNull TextView cardTitle3, @NonNull TextView cardTitle4,
      @NonNull ImageButton changePasswordOpenButton, @NonNull TextView editProfileText,
      @NonNull Guideline guideline171, @NonNull Guideline guideline80,
      @NonNull Guideline guideline84, @NonNull Guideline guideline85,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull CircleImageView imageView7,
      @NonNull Button logoutButton, @NonNull View passwordChagneBackground,
      @NonNull ScrollView scrollView5, @NonNull View termsandconditionBackground,
      @NonNull TextView textView31, @NonNull TextView userNameTextMyAccount,
      @NonNull View wearableBackground) {
    // No null checks are done here; bind has already rejected any missing view before calling.
    this.rootView = rootView;
    this.answersBackground = answersBackground;
    this.backButtonMyAccount = backButtonMyAccount;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardImage3 = cardImage3;
    this.cardImage4 = cardImage4;
    this.cardStatus = cardStatus;
    this.cardStatus2 = cardStatus2;
    this.cardStatus3 = cardStatus3;
    this.cardStatus4 = cardStatus4;
    this.cardTitle = cardTitle;
    this.cardTitle2 = cardTitle2;
    this.cardTitle3 = cardTitle3;
    this.cardTitle4 = cardTitle4;
    this.changePasswordOpenButton = changePasswordOpenButton;
    this.editProfileText = editProfileText;
    this.guideline171 = guideline171;
    this.guideline80 = guideline80;
    this.guideline84 = guideline84;
    this.guideline85 = guideline85;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageView7 = imageView7;
    this.logoutButton = logoutButton;
    this.passwordChagneBackground = passwordChagneBackground;
    this.scrollView5 = scrollView5;
    this.termsandconditionBackground = termsandconditionBackground;
    this.textView31 = textView31;
    this.userNameTextMyAccount = userNameTextMyAccount;
    this.wearableBackground = wearableBackground;
  }

  /**
   * Returns the same instance on every call: the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_* attributes are not applied and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Parent still supplies the layout params used for the root.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      // Attaching here, instead of through the inflater, keeps root as the value later passed to
      // bind.
      parent.addView(root);
    }
    // Binding can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. Each break skips construction and goes to the error path.
    missingId: {
      // The check order decides only which id is reported when several are missing. For example,
      // if both card2 and logoutButton are absent, card2 is checked first and is the one named.
      id = R.id.answersBackground;
      // findChildViewById returns null when no descendant carries the id. That null is the only
      // failure tested here.
      View answersBackground = ViewBindings.findChildViewById(rootView, id);
      if (answersBackground == null) {
        break missingId;
      }

      id = R.id.backButtonMyAccount;
      // The generic result is assigned straight to ImageButton. A view with this id but another
      // class would throw ClassCastException at this assignment rather than take the missing-view
      // path.
      ImageButton backButtonMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMyAccount == null) {
        break missingId;
      }

      id = R.id.card1;
      ConstraintLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ConstraintLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      ConstraintLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      ConstraintLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.cardImage1;
      ImageView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.cardImage2;
      ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.cardImage3;
      ImageView cardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage3 == null) {
        break missingId;
      }

      id = R.id.cardImage4;
      ImageView cardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage4 == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardStatus2;
      TextView cardStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus2 == null) {
        break missingId;
      }

      id = R.id.cardStatus3;
      TextView cardStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus3 == null) {
        break missingId;
      }

      id = R.id.cardStatus4;
      TextView cardStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus4 == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardTitle2;
      TextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.cardTitle3;
      TextView cardTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle3 == null) {
        break missingId;
      }

      id = R.id.cardTitle4;
      TextView cardTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle4 == null) {
        break missingId;
      }

      id = R.id.changePasswordOpenButton;
      ImageButton changePasswordOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOpenButton == null) {
        break missingId;
      }

      id = R.id.editProfileText;
      TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.guideline171;
      // A Guideline is a View in ConstraintLayout's hierarchy, so it is found the same way as
      // visible widgets.
      Guideline guideline171 = ViewBindings.findChildViewById(rootView, id);
      if (guideline171 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline84;
      Guideline guideline84 = ViewBindings.findChildViewById(rootView, id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      // Same typed lookup as above; a plain ImageView with this id would not satisfy the
      // CircleImageView type.
      CircleImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.passwordChagneBackground;
      // Looked up under R.id.passwordChagneBackground exactly as spelled. Renaming the id in the
      // layout alone would break this reference.
      View passwordChagneBackground = ViewBindings.findChildViewById(rootView, id);
      if (passwordChagneBackground == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.termsandconditionBackground;
      View termsandconditionBackground = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionBackground == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.userNameTextMyAccount;
      TextView userNameTextMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextMyAccount == null) {
        break missingId;
      }

      id = R.id.wearableBackground;
      // Last of the 35 lookups. Passing it means every required view was found.
      View wearableBackground = ViewBindings.findChildViewById(rootView, id);
      if (wearableBackground == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The rootView cast is the one remaining way
      // construction can fail.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, answersBackground,
          backButtonMyAccount, card1, card2, card3, card4, cardImage1, cardImage2, cardImage3,
          cardImage4, cardStatus, cardStatus2, cardStatus3, cardStatus4, cardTitle, cardTitle2,
          cardTitle3, cardTitle4, changePasswordOpenButton, editProfileText, guideline171,
          guideline80, guideline84, guideline85, imageButton1, imageButton2, imageButton3,
          imageView7, logoutButton, passwordChagneBackground, scrollView5,
          termsandconditionBackground, textView31, userNameTextMyAccount, wearableBackground);
    }
    // getResourceName turns the numeric id left by the last lookup into its package:type/entry
    // form, for example com.alrerio:id/logoutButton, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
