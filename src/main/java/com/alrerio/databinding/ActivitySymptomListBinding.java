/*
 * Binds the views of the symptom-list layout, rooted in a ScrollView, to typed fields: a
 * RecyclerView, next and previous buttons, three guidelines and three text views. Both inflate
 * overloads inflate that layout and hand the root to bind. bind resolves the nine ids in field
 * order and throws NullPointerException naming the first one that is absent. An instance therefore
 * exists only when every lookup has succeeded, and getRoot returns the root it was built from.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivitySymptomListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonSymptom;

  @NonNull
  public final Button prevButtonSymptom;

  /**
   * The binding only finds the RecyclerView; it attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView symptomRecycler;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Private constructor; bind is its only caller here and supplies non-null views in field order.
   */
  private ActivitySymptomListBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Button nextButtonSymptom, @NonNull Button prevButtonSymptom,
      @NonNull RecyclerView symptomRecycler, @NonNull TextView textView17,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonSymptom = nextButtonSymptom;
    this.prevButtonSymptom = prevButtonSymptom;
    this.symptomRecycler = symptomRecycler;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so its return value stays the layout root
    // rather than parent; a requested attach is done by addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_symptom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the constructor call, with id left on the missing
    // view.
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

      id = R.id.nextButtonSymptom;
      Button nextButtonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonSymptom == null) {
        break missingId;
      }

      id = R.id.prevButtonSymptom;
      Button prevButtonSymptom = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonSymptom == null) {
        break missingId;
      }

      id = R.id.symptomRecycler;
      // Lookups run in field order; if both symptomRecycler and textView26 are absent, the message
      // names symptomRecycler, since it is checked first.
      RecyclerView symptomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (symptomRecycler == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all nine views are found, so a root of another
      // type gives ClassCastException rather than the missing-view message.
      return new ActivitySymptomListBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, nextButtonSymptom, prevButtonSymptom, symptomRecycler, textView17, textView26,
          textView27);
    }
    // The message names the missing view, for example "com.alrerio:id/symptomRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
