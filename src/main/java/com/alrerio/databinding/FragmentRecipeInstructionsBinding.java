/*
 * Gives typed access to the views of the recipe instructions layout. Callers either call inflate,
 * which builds the view tree and hands it to bind, or pass a tree inflated elsewhere straight to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor, so an instance exists only when every view was found. The fields are final and set
 * once, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class FragmentRecipeInstructionsBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView intgredientsText;

  /**
   * A second ConstraintLayout, found by id inside the tree and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout noInfoOverlay;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView111;

  private FragmentRecipeInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull ScrollView infoScrollView, @NonNull TextView instructionsText,
      @NonNull TextView intgredientsText, @NonNull ConstraintLayout noInfoOverlay,
      @NonNull TextView textView109, @NonNull TextView textView111) {
    this.rootView = rootView;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.infoScrollView = infoScrollView;
    this.instructionsText = instructionsText;
    this.intgredientsText = intgredientsText;
    this.noInfoOverlay = noInfoOverlay;
    this.textView109 = textView109;
    this.textView111 = textView111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so LayoutInflater has no parent to resolve the
   * root's layout parameters against.
   */
  @NonNull
  public static FragmentRecipeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added below only on request, so here the parent
    // only supplies layout parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view that was not found, and any views found before it are dropped.
    missingId: {
      id = R.id.guideline124;
      Guideline guideline124 = ViewBindings.findChildViewById(rootView, id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.guideline125;
      Guideline guideline125 = ViewBindings.findChildViewById(rootView, id);
      if (guideline125 == null) {
        break missingId;
      }

      id = R.id.infoScrollView;
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      // The lookup's generic result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException here instead of breaking.
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.intgredients_text;
      TextView intgredientsText = ViewBindings.findChildViewById(rootView, id);
      if (intgredientsText == null) {
        break missingId;
      }

      id = R.id.noInfoOverlay;
      ConstraintLayout noInfoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noInfoOverlay == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentRecipeInstructionsBinding((ConstraintLayout) rootView, guideline124,
          guideline125, infoScrollView, instructionsText, intgredientsText, noInfoOverlay,
          textView109, textView111);
    }
    // Example: if instructions_text is absent, the first three lookups pass, the fourth breaks
    // with id set to instructions_text, and the message names it even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
