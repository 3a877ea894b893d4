/*
 * Binds the seven required views of an inflated layout with a ScrollView root to typed final
 * fields. Both inflate overloads hand the new tree to bind, which checks each id in order and
 * builds the binding only when all are found; otherwise it throws naming the first missing id.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityMedicalHistoryBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so a tree with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the view bind found under the id of the same name; none is null, since
   * bind checks every one first.
   */
  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final EditText medicalHistoryText;

  @NonNull
  public final Button nextButtonMedical;

  @NonNull
  public final Button prevButtonMedical;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so instances come only from bind after all seven lookups succeeded.
   */
  private ActivityMedicalHistoryBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guideline59, @NonNull Guideline guideline63,
      @NonNull Guideline guideline64, @NonNull EditText medicalHistoryText,
      @NonNull Button nextButtonMedical, @NonNull Button prevButtonMedical,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.medicalHistoryText = medicalHistoryText;
    this.nextButtonMedical = nextButtonMedical;
    this.prevButtonMedical = prevButtonMedical;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-built layout params and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_medical_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A failed lookup breaks to the throw below with id still set to it; if guideline59 and
    // textView27 were both missing, only guideline59 would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.medicalHistoryText;
      EditText medicalHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryText == null) {
        break missingId;
      }

      id = R.id.nextButtonMedical;
      Button nextButtonMedical = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonMedical == null) {
        break missingId;
      }

      id = R.id.prevButtonMedical;
      Button prevButtonMedical = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonMedical == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      return new ActivityMedicalHistoryBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, medicalHistoryText, nextButtonMedical, prevButtonMedical, textView27);
    }
    // Converts the integer id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
