/*
 * Holds typed references to the views of the trainer dashboard layout, whose root is a
 * DrawerLayout. inflate builds the tree from R.layout.activity_trainer_dashboard and passes its
 * root to bind, which may also be called on a tree inflated elsewhere. bind fills seventeen public
 * fields. Sixteen come from id lookups made in a fixed order, and one, drawer, is the root itself.
 * The first lookup that finds nothing stops bind with a NullPointerException naming that id, so a
 * returned binding always has every field set.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrerio.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As a ViewBinding, the root is reachable through getRoot without knowing the concrete class.
 */
public final class ActivityTrainerDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Public fields are final and assigned only in the constructor; after a successful bind none of
   * them is null.
   */
  @NonNull
  public final ImageButton coachHomeButton;

  @NonNull
  public final TextView coachUserNameDashboard;

  @NonNull
  public final ViewPager2 customerTimelinePager;

  /**
   * Same object as the private root: bind takes it from rootView instead of looking it up, so
   * drawer and getRoot() return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageButton drawerButton;

  @NonNull
  public final Guideline guideline156;

  @NonNull
  public final Guideline guideline157;

  @NonNull
  public final Guideline guideline158;

  @NonNull
  public final Guideline guideline159;

  @NonNull
  public final Guideline guideline161;

  @NonNull
  public final ImageButton myProfileButtonTrainer;

  @NonNull
  public final CircleImageView profileImageCoach;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AutoCompleteTextView searchUserInput;

  @NonNull
  public final SwipeRefreshLayout swiperefreshTrainerClient;

  @NonNull
  public final NavigationView trainerNavigationView;

  /**
   * Private, so bind is the only caller; the arguments arrive already null-checked and are stored
   * as given.
   */
  private ActivityTrainerDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton coachHomeButton, @NonNull TextView coachUserNameDashboard,
      @NonNull ViewPager2 customerTimelinePager, @NonNull DrawerLayout drawer,
      @NonNull ImageButton drawerButton, @NonNull Guideline guideline156,
      @NonNull Guideline guideline157, @NonNull Guideline guideline158,
      @NonNull Guideline guideline159, @NonNull Guideline guideline161,
      @NonNull ImageButton myProfileButtonTrainer, @NonNull CircleImageView profileImageCoach,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIcon,
      @NonNull AutoCompleteTextView searchUserInput,
      @NonNull SwipeRefreshLayout swiperefreshTrainerClient,
      @NonNull NavigationView trainerNavigationView) {
    this.rootView = rootView;
    this.coachHomeButton = coachHomeButton;
    this.coachUserNameDashboard = coachUserNameDashboard;
    this.customerTimelinePager = customerTimelinePager;
    this.drawer = drawer;
    this.drawerButton = drawerButton;
    this.guideline156 = guideline156;
    this.guideline157 = guideline157;
    this.guideline158 = guideline158;
    this.guideline159 = guideline159;
    this.guideline161 = guideline161;
    this.myProfileButtonTrainer = myProfileButtonTrainer;
    this.profileImageCoach = profileImageCoach;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.searchUserInput = searchUserInput;
    this.swiperefreshTrainerClient = swiperefreshTrainerClient;
    this.trainerNavigationView = trainerNavigationView;
  }

  /**
   * Returns the root cast to DrawerLayout, the same instance that drawer holds.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ActivityTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it; with
   * false it only supplies layout params for the root.
   */
  @NonNull
  public static ActivityTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_trainer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the DrawerLayout from the layout file, so the casts inside bind
    // succeed for trees built by this method.
    return bind(root);
  }

  /**
   * Requires a tree inflated from this layout. A missing child gives NullPointerException, and a
   * root of another type gives ClassCastException when it is cast to DrawerLayout.
   */
  @NonNull
  public static ActivityTrainerDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Breaking out of this labeled block skips the return below and falls into the code that
    // builds the error message.
    missingId: {
      // Setting id ahead of each lookup keeps it pointing at the view that failed when the block
      // is left.
      id = R.id.coachHomeButton;
      ImageButton coachHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (coachHomeButton == null) {
        break missingId;
      }

      id = R.id.coachUserNameDashboard;
      TextView coachUserNameDashboard = ViewBindings.findChildViewById(rootView, id);
      if (coachUserNameDashboard == null) {
        break missingId;
      }

      id = R.id.customerTimelinePager;
      ViewPager2 customerTimelinePager = ViewBindings.findChildViewById(rootView, id);
      if (customerTimelinePager == null) {
        break missingId;
      }

      // No lookup or null check for the drawer, because it is the root itself. This cast runs only
      // after the first three lookups succeed. Example: if coachHomeButton is missing and the root
      // is not a DrawerLayout, the NullPointerException for coachHomeButton is thrown first.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawerButton;
      ImageButton drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }

      id = R.id.guideline156;
      Guideline guideline156 = ViewBindings.findChildViewById(rootView, id);
      if (guideline156 == null) {
        break missingId;
      }

      id = R.id.guideline157;
      Guideline guideline157 = ViewBindings.findChildViewById(rootView, id);
      if (guideline157 == null) {
        break missingId;
      }

      id = R.id.guideline158;
      Guideline guideline158 = ViewBindings.findChildViewById(rootView, id);
      if (guideline158 == null) {
        break missingId;
      }

      id = R.id.guideline159;
      Guideline guideline159 = ViewBindings.findChildViewById(rootView, id);
      if (guideline159 == null) {
        break missingId;
      }

      id = R.id.guideline161;
      Guideline guideline161 = ViewBindings.findChildViewById(rootView, id);
      if (guideline161 == null) {
        break missingId;
      }

      id = R.id.myProfileButtonTrainer;
      ImageButton myProfileButtonTrainer = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButtonTrainer == null) {
        break missingId;
      }

      id = R.id.profileImageCoach;
      CircleImageView profileImageCoach = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCoach == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchUserInput;
      AutoCompleteTextView searchUserInput = ViewBindings.findChildViewById(rootView, id);
      if (searchUserInput == null) {
        break missingId;
      }

      id = R.id.swiperefreshTrainerClient;
      SwipeRefreshLayout swiperefreshTrainerClient = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshTrainerClient == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen searched views exist.
      id = R.id.trainerNavigationView;
      NavigationView trainerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (trainerNavigationView == null) {
        break missingId;
      }

      // The root is cast again here; drawer already holds the same object, so the constructor
      // receives it twice.
      return new ActivityTrainerDashboardBinding((DrawerLayout) rootView, coachHomeButton,
          coachUserNameDashboard, customerTimelinePager, drawer, drawerButton, guideline156,
          guideline157, guideline158, guideline159, guideline161, myProfileButtonTrainer,
          profileImageCoach, recyclerView, searchIcon, searchUserInput, swiperefreshTrainerClient,
          trainerNavigationView);
    }
    // Converts the failing id into a name such as "com.alrerio:id/recyclerView" so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never obtain a binding with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
