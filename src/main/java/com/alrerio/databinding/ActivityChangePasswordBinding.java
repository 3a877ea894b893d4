/*
 * Binds the views of the activity_change_password layout to typed fields. Both inflate methods end
 * in bind, which looks up each required id and builds an instance only when every lookup succeeds,
 * so each field is non-null. A missing id makes bind throw with that id's resource name instead of
 * returning.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonChanePassword;

  @NonNull
  public final Button cancelButtonChangePassword;

  /**
   * The three input fields must be EditText views in the layout; a plain TextView under one of
   * these ids fails bind with a ClassCastException.
   */
  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final Guideline guideline173;

  @NonNull
  public final Guideline guideline174;

  @NonNull
  public final Guideline guideline175;

  @NonNull
  public final Guideline guideline177;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final Button saveButtonChangePassword;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView56;

  /**
   * Private and called only from bind after all checks pass, so every field it sets is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonChanePassword, @NonNull Button cancelButtonChangePassword,
      @NonNull EditText confirmPasswordInput, @NonNull Guideline guideline173,
      @NonNull Guideline guideline174, @NonNull Guideline guideline175,
      @NonNull Guideline guideline177, @NonNull EditText newPasswordInput,
      @NonNull EditText oldPasswordInput, @NonNull Button saveButtonChangePassword,
      @NonNull ScrollView scrollView2, @NonNull TextView textView141, @NonNull TextView textView42,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.backButtonChanePassword = backButtonChanePassword;
    this.cancelButtonChangePassword = cancelButtonChangePassword;
    this.confirmPasswordInput = confirmPasswordInput;
    this.guideline173 = guideline173;
    this.guideline174 = guideline174;
    this.guideline175 = guideline175;
    this.guideline177 = guideline177;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.saveButtonChangePassword = saveButtonChangePassword;
    this.scrollView2 = scrollView2;
    this.textView141 = textView141;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; any attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first id whose lookup returns null ends the block; later ids are not checked, so only
    // one missing id is ever reported.
    missingId: {
      id = R.id.backButtonChanePassword;
      ImageButton backButtonChanePassword = ViewBindings.findChildViewById(rootView, id);
      if (backButtonChanePassword == null) {
        break missingId;
      }

      id = R.id.cancelButtonChangePassword;
      Button cancelButtonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonChangePassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      // A view found under this id that is not an EditText throws ClassCastException here instead
      // of breaking out.
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.guideline173;
      Guideline guideline173 = ViewBindings.findChildViewById(rootView, id);
      if (guideline173 == null) {
        break missingId;
      }

      id = R.id.guideline174;
      Guideline guideline174 = ViewBindings.findChildViewById(rootView, id);
      if (guideline174 == null) {
        break missingId;
      }

      id = R.id.guideline175;
      Guideline guideline175 = ViewBindings.findChildViewById(rootView, id);
      if (guideline175 == null) {
        break missingId;
      }

      id = R.id.guideline177;
      Guideline guideline177 = ViewBindings.findChildViewById(rootView, id);
      if (guideline177 == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.saveButtonChangePassword;
      Button saveButtonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonChangePassword == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // when all children are present.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backButtonChanePassword,
          cancelButtonChangePassword, confirmPasswordInput, guideline173, guideline174, guideline175,
          guideline177, newPasswordInput, oldPasswordInput, saveButtonChangePassword, scrollView2,
          textView141, textView42, textView44, textView46, textView56);
    }
    // id holds the missing id at this point; for a missing newPasswordInput the message ends with
    // the full resource name, whose entry part is id/newPasswordInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
