/*
 * Binds the activity_eating_restaurant layout, rooted in a ScrollView, to final fields for its
 * guidelines, its six buttons and its two text views. Either inflate overload inflates the layout
 * and forwards the root to bind, which resolves each child by resource ID in a fixed order. The
 * private constructor runs only if all children are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityEatingRestaurantBinding implements ViewBinding {
  /**
   * Private root of the layout, returned unchanged by getRoot after bind casts it to ScrollView.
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
  public final Button nextButtonRestaurant;

  @NonNull
  public final Button prevButtonRestaurant;

  @NonNull
  public final Button restaurantBut1;

  @NonNull
  public final Button restaurantBut2;

  @NonNull
  public final Button restaurantBut3;

  @NonNull
  public final Button restaurantBut4;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Private so bind is the only way in; it supplies a non-null view for every parameter, and the
   * fields never change afterwards.
   */
  private ActivityEatingRestaurantBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guideline59, @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Button nextButtonRestaurant, @NonNull Button prevButtonRestaurant,
      @NonNull Button restaurantBut1, @NonNull Button restaurantBut2,
      @NonNull Button restaurantBut3, @NonNull Button restaurantBut4,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonRestaurant = nextButtonRestaurant;
    this.prevButtonRestaurant = prevButtonRestaurant;
    this.restaurantBut1 = restaurantBut1;
    this.restaurantBut2 = restaurantBut2;
    this.restaurantBut3 = restaurantBut3;
    this.restaurantBut4 = restaurantBut4;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives back the stored ScrollView, the same object passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEatingRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which skips the addView call entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatingRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because true would make the inflater return parent rather
    // than the new ScrollView root that bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_eating_restaurant, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so if bind throws the root remains added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEatingRestaurantBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it holds the missing ID for the message below.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return; the remaining IDs
    // are left unchecked and only the first missing one is reported.
    missingId: {
      id = R.id.guideline59;
      // Looks among rootView's descendants and returns null on no match; a view of a different
      // class under this ID raises a ClassCastException at the assignment.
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

      id = R.id.nextButtonRestaurant;
      Button nextButtonRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonRestaurant == null) {
        break missingId;
      }

      id = R.id.prevButtonRestaurant;
      Button prevButtonRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonRestaurant == null) {
        break missingId;
      }

      id = R.id.restaurantBut1;
      Button restaurantBut1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBut1 == null) {
        break missingId;
      }

      id = R.id.restaurantBut2;
      Button restaurantBut2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBut2 == null) {
        break missingId;
      }

      id = R.id.restaurantBut3;
      Button restaurantBut3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBut3 == null) {
        break missingId;
      }

      id = R.id.restaurantBut4;
      Button restaurantBut4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBut4 == null) {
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

      // Reached only when all 11 views were found; the ScrollView cast fails with
      // ClassCastException if the root is another view type.
      return new ActivityEatingRestaurantBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, nextButtonRestaurant, prevButtonRestaurant, restaurantBut1, restaurantBut2,
          restaurantBut3, restaurantBut4, textView26, textView27);
    }
    // Resolves the failing ID to its full resource name, for example package:id/restaurantBut2
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
