/*
 * Does the same binding work as the edit-profile binding, this time for the
 * activity_edit_profile_trainer layout and with fewer views. It has no gender, height or
 * textView47 fields. Here editName is a TextView and phoneInput an EditText, the reverse of that
 * other binding. inflate produces the root view and passes it to bind, which finds each required
 * child, then builds the object through the private constructor or throws naming the first missing
 * id.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Holds only references set once by the private constructor, so bind is the single way to obtain
 * an instance.
 */
public final class ActivityEditProfileTrainerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonEditProfile;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dobInput;

  /**
   * A TextView here, so code written against the other binding's EditText version of this field
   * needs changing before it can use this one.
   */
  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView emailInput;

  /**
   * Like every field, each guideline is required: a layout missing one makes bind throw.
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
  public final CircleImageView imageView8;

  /**
   * An EditText in this layout, so the phone number is the one editable text field among these
   * views besides the inputs that take typed text.
   */
  @NonNull
  public final EditText phoneInput;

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

  /**
   * Receives views that bind has already found and checked for null, in field order.
   */
  private ActivityEditProfileTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonEditProfile, @NonNull Button cancelButton,
      @NonNull TextView dobInput, @NonNull TextView editName, @NonNull TextView emailInput,
      @NonNull Guideline guideline88, @NonNull Guideline guideline89,
      @NonNull Guideline guideline90, @NonNull Guideline guideline91,
      @NonNull Guideline guideline92, @NonNull Guideline guideline93,
      @NonNull Guideline guideline94, @NonNull Guideline guideline95,
      @NonNull CircleImageView imageView8, @NonNull EditText phoneInput,
      @NonNull Button saveButton, @NonNull TextView selectPhotoText,
      @NonNull TextView textView40, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45) {
    this.rootView = rootView;
    this.backButtonEditProfile = backButtonEditProfile;
    this.cancelButton = cancelButton;
    this.dobInput = dobInput;
    this.editName = editName;
    this.emailInput = emailInput;
    this.guideline88 = guideline88;
    this.guideline89 = guideline89;
    this.guideline90 = guideline90;
    this.guideline91 = guideline91;
    this.guideline92 = guideline92;
    this.guideline93 = guideline93;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.imageView8 = imageView8;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
    this.selectPhotoText = selectPhotoText;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root with its ConstraintLayout type rather than the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself; the parent, when
    // present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_profile_trainer, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileTrainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first id found missing is the one reported; later
      // missing views go unmentioned.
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
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      id = R.id.imageView8;
      CircleImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all of the lookups above have found their views.
      return new ActivityEditProfileTrainerBinding((ConstraintLayout) rootView,
          backButtonEditProfile, cancelButton, dobInput, editName, emailInput, guideline88,
          guideline89, guideline90, guideline91, guideline92, guideline93, guideline94, guideline95,
          imageView8, phoneInput, saveButton, selectPhotoText, textView40, textView42, textView43,
          textView44, textView45);
    }
    // The name comes in full form, for example "com.alrerio:id/phoneInput" when that field is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here with the prefix joined to the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
