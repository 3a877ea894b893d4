/*
 * Binds the activity_home_equipment layout: a ScrollView root with guidelines, one EditText, two
 * buttons and two text views, each exposed as a final field. inflate builds the view tree and
 * passes its root to bind, which resolves every child by id in declaration order. The first child
 * that cannot be found ends the lookup with a NullPointerException that names it. Otherwise the
 * private constructor stores all the references, and getRoot returns the root view.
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

public final class ActivityHomeEquipmentBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot; it is the view to place on screen.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final EditText homeEquipmentDetailsTextInput;

  @NonNull
  public final Button nextButtonEquipment;

  @NonNull
  public final Button prevButtonEquipment;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView27;

  /**
   * Reached only through bind, once all eight children are known to be non-null.
   */
  private ActivityHomeEquipmentBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull EditText homeEquipmentDetailsTextInput, @NonNull Button nextButtonEquipment,
      @NonNull Button prevButtonEquipment, @NonNull TextView textView19,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.homeEquipmentDetailsTextInput = homeEquipmentDetailsTextInput;
    this.nextButtonEquipment = nextButtonEquipment;
    this.prevButtonEquipment = prevButtonEquipment;
    this.textView19 = textView19;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and the layout_ attributes on its root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters that fit parent; the
    // optional addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.activity_home_equipment, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so its value on leaving the block identifies the
    // failure. For example, with homeEquipmentDetailsTextInput missing, the three guideline
    // lookups succeed, id is R.id.homeEquipmentDetailsTextInput, and that name goes into the
    // exception.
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

      id = R.id.homeEquipmentDetailsTextInput;
      EditText homeEquipmentDetailsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (homeEquipmentDetailsTextInput == null) {
        break missingId;
      }

      id = R.id.nextButtonEquipment;
      Button nextButtonEquipment = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonEquipment == null) {
        break missingId;
      }

      id = R.id.prevButtonEquipment;
      Button prevButtonEquipment = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonEquipment == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so textView19 may name views in other layouts
      // too; the search stays under rootView, so only this layout's view is found.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The ScrollView cast relies on the layout's root element being a ScrollView; a different
      // root type would throw ClassCastException here.
      return new ActivityHomeEquipmentBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, homeEquipmentDetailsTextInput, nextButtonEquipment, prevButtonEquipment,
          textView19, textView27);
    }
    // Turns the numeric id into a readable name such as "com.alrerio:id/textView19" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
