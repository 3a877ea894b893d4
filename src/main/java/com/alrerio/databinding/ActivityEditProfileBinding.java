/*
 * Inflates or wraps the activity_edit_profile layout and exposes its views as typed, final fields
 * of one object. Both inflate overloads end in bind. bind looks up every required child by id and
 * calls the private constructor only once all of them are found, so a returned instance never
 * holds a null view. A missing view ends instead in a NullPointerException that names its
 * resource. The object keeps no state beyond these references and the root, which getRoot hands
 * back.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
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
 * The constructor is private, so instances come only from bind; every field is assigned once there
 * and never changes afterwards.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top element is another
   * class fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id has the same name in the layout. The lookup in bind
   * is assigned straight to the declared type, so a view of another class under that id fails with
   * ClassCastException inside bind rather than later.
   */
  @NonNull
  public final ImageButton backButtonEditProfile;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dobInput;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView emailInput;

  /**
   * A Spinner, not a text field, so its value is a selected item rather than typed text.
   */
  @NonNull
  public final Spinner genderInput;

  /**
   * The eight guidelines are required like every other view, so removing any of them from the
   * layout makes bind throw, even though guidelines only serve as anchors for positioning other
   * views.
   */
  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final Guideline guideline89;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline91;

  @NonNull
  public final Guideline guideline92;

  @NonNull
  public final Guideline guideline93;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final TextView heightUnitText;

  /**
   * Declared as the circle image class from the hdodenhof library, so the layout must use that
   * same class under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imageView8;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView selectPhotoText;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  /**
   * Parameters arrive in the same order as the fields. bind has already checked each one for null,
   * so the constructor only stores them.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonEditProfile, @NonNull Button cancelButton,
      @NonNull TextView dobInput, @NonNull EditText editName, @NonNull TextView emailInput,
      @NonNull Spinner genderInput, @NonNull Guideline guideline88, @NonNull Guideline guideline89,
      @NonNull Guideline guideline90, @NonNull Guideline guideline91, @NonNull Guideline guideline92,
      @NonNull Guideline guideline93, @NonNull Guideline guideline94, @NonNull Guideline guideline95,
      @NonNull EditText heightInput, @NonNull TextView heightUnitText,
      @NonNull CircleImageView imageView8, @NonNull TextView phoneInput,
      @NonNull Button saveButton, @NonNull TextView selectPhotoText, @NonNull TextView textView40,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.backButtonEditProfile = backButtonEditProfile;
    this.cancelButton = cancelButton;
    this.dobInput = dobInput;
    this.editName = editName;
    this.emailInput = emailInput;
    this.genderInput = genderInput;
    this.guideline88 = guideline88;
    this.guideline89 = guideline89;
    this.guideline90 = guideline90;
    this.guideline91 = guideline91;
    this.guideline92 = guideline92;
    this.guideline93 = guideline93;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.heightInput = heightInput;
    this.heightUnitText = heightUnitText;
    this.imageView8 = imageView8;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
    this.selectPhotoText = selectPhotoText;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with its ConstraintLayout type, narrowing the plain View return that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout parameters. Attaching is done separately below, so bind still receives the inflated
    // root itself and not the parent, which the inflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: when several views are missing,
      // only the earliest in this sequence appears in the message.
      id = R.id.backButtonEditProfile;
      ImageButton backButtonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (backButtonEditProfile == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dobInput;
      TextView dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.genderInput;
      Spinner genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.guideline89;
      Guideline guideline89 = ViewBindings.findChildViewById(rootView, id);
      if (guideline89 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline91;
      Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
      if (guideline91 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = ViewBindings.findChildViewById(rootView, id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.guideline94;
      Guideline guideline94 = ViewBindings.findChildViewById(rootView, id);
      if (guideline94 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.heightInput;
      EditText heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.heightUnitText;
      TextView heightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      CircleImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectPhotoText;
      TextView selectPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoText == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, backButtonEditProfile,
          cancelButton, dobInput, editName, emailInput, genderInput, guideline88, guideline89,
          guideline90, guideline91, guideline92, guideline93, guideline94, guideline95, heightInput,
          heightUnitText, imageView8, phoneInput, saveButton, selectPhotoText, textView40,
          textView42, textView43, textView44, textView45, textView47);
    }
    // getResourceName returns the full resource name, for example "com.alrerio:id/saveButton"
    // when the save button is missing, so the message identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object. The
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
