/*
 * Holds typed references to the views of the activity_timeline_base layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind, and both inflate paths end in bind. bind looks up each
 * required child by ID and builds an instance only when every lookup succeeds. The fields are
 * final and set once by the private constructor, so a binding keeps pointing at the same views for
 * its whole life. If a child is missing, bind throws before any instance exists and names the
 * missing resource.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrerio.R;
import com.google.android.material.navigation.NavigationView;

/**
 * One instance wraps one inflated view tree. It exposes that tree's views as public final fields,
 * so callers reach them directly instead of searching the hierarchy again.
 */
public final class ActivityTimelineBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageButton drawerButton;

  /**
   * Guidelines draw nothing but are still required. bind fails if any of them is absent from the
   * inflated tree.
   */
  @NonNull
  public final Guideline guideline69;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  /**
   * Declared as LinearLayout. bind assigns the looked-up view to this type, so the view under this
   * ID must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout logFoodPopupButton;

  @NonNull
  public final NavigationView mainNaviagationView;

  @NonNull
  public final ImageButton myProgramButton;

  @NonNull
  public final LinearLayout parentThreeButtonLayout;

  @NonNull
  public final ImageButton popupButtonControl;

  @NonNull
  public final ImageButton progressButton;

  @NonNull
  public final ImageButton reminderButton;

  @NonNull
  public final LinearLayout startWorkoutPopupButton;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final ImageButton todayButton;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Typed as plain View, so any view carrying this ID satisfies the lookup whatever its class.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final ViewPager2 viewPagerTimelineBase;

  @NonNull
  public final LinearLayout weeklyCheckinPopupButton;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * parameter order must match the argument order of the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityTimelineBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton chatButton, @NonNull DrawerLayout drawer,
      @NonNull ImageButton drawerButton, @NonNull Guideline guideline69,
      @NonNull Guideline guideline70, @NonNull Guideline guideline72,
      @NonNull Guideline guideline73, @NonNull Guideline guideline81,
      @NonNull Guideline guideline82, @NonNull Guideline guideline83,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull LinearLayout logFoodPopupButton, @NonNull NavigationView mainNaviagationView,
      @NonNull ImageButton myProgramButton, @NonNull LinearLayout parentThreeButtonLayout,
      @NonNull ImageButton popupButtonControl, @NonNull ImageButton progressButton,
      @NonNull ImageButton reminderButton, @NonNull LinearLayout startWorkoutPopupButton,
      @NonNull TextView textView130, @NonNull TextView textView131, @NonNull TextView textView132,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull ImageButton todayButton,
      @NonNull TextView tvUnreadCount, @NonNull View view3, @NonNull View view4,
      @NonNull ViewPager2 viewPagerTimelineBase, @NonNull LinearLayout weeklyCheckinPopupButton) {
    // No checks here: bind is the only caller and passes only non-null views.
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.drawer = drawer;
    this.drawerButton = drawerButton;
    this.guideline69 = guideline69;
    this.guideline70 = guideline70;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline81 = guideline81;
    this.guideline82 = guideline82;
    this.guideline83 = guideline83;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.logFoodPopupButton = logFoodPopupButton;
    this.mainNaviagationView = mainNaviagationView;
    this.myProgramButton = myProgramButton;
    this.parentThreeButtonLayout = parentThreeButtonLayout;
    this.popupButtonControl = popupButtonControl;
    this.progressButton = progressButton;
    this.reminderButton = reminderButton;
    this.startWorkoutPopupButton = startWorkoutPopupButton;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.todayButton = todayButton;
    this.tvUnreadCount = tvUnreadCount;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPagerTimelineBase = viewPagerTimelineBase;
    this.weeklyCheckinPopupButton = weeklyCheckinPopupButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied. This suits a root handed straight to an activity as its
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Here parent only supplies layout parameters for the
    // root, and attaching is done separately below so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_timeline_base, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a child is missing, the exception comes after
    // the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup sets id before searching, so on a break id holds exactly the failed ID and the
    // remaining lookups are skipped. For example, with chatButton and drawerButton present but
    // guideline69 absent, control leaves the block at that check with id equal to R.id.guideline69
    // and falls through to the throw.
    missingId: {
      id = R.id.chatButton;
      // The lookup's generic return type takes the type of the variable it is assigned to. A view
      // that has the right ID but the wrong class therefore fails with ClassCastException here,
      // not with the missing-view error.
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // The root is the drawer itself, so no search is needed. This line is where a root of
      // another class would fail.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawerButton;
      ImageButton drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);
      if (guideline69 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = ViewBindings.findChildViewById(rootView, id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = ViewBindings.findChildViewById(rootView, id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = ViewBindings.findChildViewById(rootView, id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guideline83;
      Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.logFoodPopupButton;
      LinearLayout logFoodPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (logFoodPopupButton == null) {
        break missingId;
      }

      // The navigation view must be a descendant of the root, like every other child here, not a
      // separate window or sheet.
      id = R.id.mainNaviagationView;
      NavigationView mainNaviagationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNaviagationView == null) {
        break missingId;
      }

      id = R.id.myProgramButton;
      ImageButton myProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (myProgramButton == null) {
        break missingId;
      }

      id = R.id.parentThreeButtonLayout;
      LinearLayout parentThreeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentThreeButtonLayout == null) {
        break missingId;
      }

      id = R.id.popupButtonControl;
      ImageButton popupButtonControl = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonControl == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ImageButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.reminderButton;
      ImageButton reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.startWorkoutPopupButton;
      LinearLayout startWorkoutPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (startWorkoutPopupButton == null) {
        break missingId;
      }

      id = R.id.textView130;
      TextView textView130 = ViewBindings.findChildViewById(rootView, id);
      if (textView130 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.todayButton;
      ImageButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewPagerTimelineBase;
      // The pager is only located here. Attaching an adapter and pages is left to the code that
      // holds the binding.
      ViewPager2 viewPagerTimelineBase = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTimelineBase == null) {
        break missingId;
      }

      // Last lookup. Adding a new required view means adding a lookup in this same pattern, a
      // constructor parameter and a matching argument below.
      id = R.id.weeklyCheckinPopupButton;
      LinearLayout weeklyCheckinPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCheckinPopupButton == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The root is cast again rather than
      // reusing drawer, but both refer to the same object.
      return new ActivityTimelineBaseBinding((DrawerLayout) rootView, chatButton, drawer,
          drawerButton, guideline69, guideline70, guideline72, guideline73, guideline81,
          guideline82, guideline83, imageView30, imageView31, imageView32, logFoodPopupButton,
          mainNaviagationView, myProgramButton, parentThreeButtonLayout, popupButtonControl,
          progressButton, reminderButton, startWorkoutPopupButton, textView130, textView131,
          textView132, textView34, textView35, textView36, textView37, todayButton, tvUnreadCount,
          view3, view4, viewPagerTimelineBase, weeklyCheckinPopupButton);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.alrerio:id/chatButton". That is easier to trace in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown rather than returning null, so every caller of
    // bind and inflate can rely on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
