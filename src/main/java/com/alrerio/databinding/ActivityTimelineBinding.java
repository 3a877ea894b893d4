/*
 * Holds direct, typed references to the views of the activity_timeline layout, so callers reach
 * each child without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up every required id under that root and wraps
 * the included sub-layouts in their own binding objects. Only after all of that succeeds does it
 * call the private constructor. Because bind throws at the first id it cannot find, every field of
 * a returned instance is non-null. The instance stores references to the live views of that tree,
 * not copies of them.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * The class is final and can only be obtained through its static factories, because the
 * constructor is private. Each instance is tied to the single view tree it was bound from, and its
 * fields never change after construction.
 */
public final class ActivityTimelineBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as the ConstraintLayout that bind casts its argument to. getRoot
   * returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to its own id, separate from the one behind requiredStepsText further down. The two
   * fields differ only in the case of their first letter, so check which one a caller means before
   * changing either.
   */
  @NonNull
  public final TextView RequiredStepsText;

  @NonNull
  public final ImageView assignedCoachCheckButton;

  @NonNull
  public final TextView assignedCoachDescription;

  @NonNull
  public final CardView caloriesPrimaryCard;

  @NonNull
  public final TextView caloriesPrimaryText;

  @NonNull
  public final TextView completedStepsText;

  @NonNull
  public final TextView completedStepsText2;

  @NonNull
  public final ImageButton fakeButton;

  @NonNull
  public final ImageButton fakebutton2;

  /**
   * Each of the three Guideline fields is bound like any other view. A caller can therefore reach
   * it to read or change its position through its layout parameters.
   */
  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final AppCompatImageView imgSteps;

  /**
   * This is not a view but the binding object built from the view found at this id.
   * logWorkoutTracker has the same type and is built the same way from a different id, so the two
   * expose the same set of child fields over two separate subtrees.
   */
  @NonNull
  public final LayoutLogTrackerNewBinding logMealTracker;

  @NonNull
  public final LayoutLogTrackerNewBinding logWorkoutTracker;

  @NonNull
  public final LinearLayout mLLLogConsistencyLayout;

  @NonNull
  public final TextView mTxtMealLogConsistency;

  /**
   * Typed as a plain View, so only View-level methods such as visibility or background are
   * available without a cast. The same holds for the other underline and divider fields.
   */
  @NonNull
  public final View mTxtMealLogConsistencyUnderline;

  @NonNull
  public final TextView mTxtWorkoutConsistency;

  @NonNull
  public final View mTxtWorkoutConsistencyUnderline;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final Button meetCoachButton;

  @NonNull
  public final LinearLayout notificationFromCoachLayout;

  /**
   * Also a nested binding rather than the raw view. It is created by
   * DashboardActivityCardItemBinding.bind from whatever view bind found under this id.
   */
  @NonNull
  public final DashboardActivityCardItemBinding notificationView;

  @NonNull
  public final LinearLayout primaryLogSection;

  /**
   * bind only finds these RecyclerViews. Nothing in this class sets an adapter on any of them, so
   * items appear only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerViewAssignedActivity;

  @NonNull
  public final RecyclerView recyclerViewCheckIns;

  @NonNull
  public final RecyclerView recyclerViewCoachMessages;

  @NonNull
  public final RecyclerView recyclerViewHabitCards;

  @NonNull
  public final RecyclerView recyclerViewReminderCards;

  @NonNull
  public final RecyclerView recyclerViewSetupCards;

  @NonNull
  public final View reminderDivider;

  @NonNull
  public final TextView reminderTitle;

  /**
   * Lower-case counterpart of RequiredStepsText. bind looks the two up by different ids and passes
   * them in different argument positions, so each must exist in the layout on its own.
   */
  @NonNull
  public final TextView requiredStepsText;

  /**
   * Both SeekBars are bound as found. Their range and progress are left as the layout defines
   * them, because nothing here touches them.
   */
  @NonNull
  public final SeekBar seekBarUserWalkedSteps;

  @NonNull
  public final SeekBar seekBarUserWalkedSteps2;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; walkedStepsLayout is another.
   * The outer ConstraintLayout is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final View thingsTodoDivider;

  @NonNull
  public final TextView thingsTodoTitle;

  @NonNull
  public final TextView timelineDateText;

  @NonNull
  public final ImageButton timelineNextDate;

  @NonNull
  public final ImageButton timelinePrevDate;

  @NonNull
  public final SwipeRefreshLayout timelineRefresh;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvLastSyncDate;

  @NonNull
  public final TextView tvSyncState;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ConstraintLayout walkedStepsLayout;

  @NonNull
  public final CardView weightPrimaryCard;

  @NonNull
  public final TextView weightPrimaryText;

  @NonNull
  public final CardView workoutPrimaryCard;

  @NonNull
  public final TextView workoutPrimaryText;

  @NonNull
  public final LinearLayout yourCoachCard;

  @NonNull
  public final ImageView yourCoachCardImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * The parameters are positional, and many of them share a type such as TextView, View or
   * RecyclerView. A swapped pair in the call from bind would still compile and would bind a field
   * to the wrong view, so keep that call and this list in the same order.
   */
  private ActivityTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView RequiredStepsText, @NonNull ImageView assignedCoachCheckButton,
      @NonNull TextView assignedCoachDescription, @NonNull CardView caloriesPrimaryCard,
      @NonNull TextView caloriesPrimaryText, @NonNull TextView completedStepsText,
      @NonNull TextView completedStepsText2, @NonNull ImageButton fakeButton,
      @NonNull ImageButton fakebutton2, @NonNull Guideline guideline58,
      @NonNull Guideline guideline67, @NonNull Guideline guideline68,
      @NonNull AppCompatImageView imgSteps, @NonNull LayoutLogTrackerNewBinding logMealTracker,
      @NonNull LayoutLogTrackerNewBinding logWorkoutTracker,
      @NonNull LinearLayout mLLLogConsistencyLayout, @NonNull TextView mTxtMealLogConsistency,
      @NonNull View mTxtMealLogConsistencyUnderline, @NonNull TextView mTxtWorkoutConsistency,
      @NonNull View mTxtWorkoutConsistencyUnderline, @NonNull NestedScrollView mainView,
      @NonNull Button meetCoachButton, @NonNull LinearLayout notificationFromCoachLayout,
      @NonNull DashboardActivityCardItemBinding notificationView,
      @NonNull LinearLayout primaryLogSection,
      @NonNull RecyclerView recyclerViewAssignedActivity,
      @NonNull RecyclerView recyclerViewCheckIns,
      @NonNull RecyclerView recyclerViewCoachMessages,
      @NonNull RecyclerView recyclerViewHabitCards,
      @NonNull RecyclerView recyclerViewReminderCards,
      @NonNull RecyclerView recyclerViewSetupCards, @NonNull View reminderDivider,
      @NonNull TextView reminderTitle, @NonNull TextView requiredStepsText,
      @NonNull SeekBar seekBarUserWalkedSteps, @NonNull SeekBar seekBarUserWalkedSteps2,
      @NonNull ConstraintLayout stepLayout, @NonNull TextView textView32,
      @NonNull View thingsTodoDivider, @NonNull TextView thingsTodoTitle,
      @NonNull TextView timelineDateText, @NonNull ImageButton timelineNextDate,
      @NonNull ImageButton timelinePrevDate, @NonNull SwipeRefreshLayout timelineRefresh,
      @NonNull TextView timerText, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader, @NonNull TextView tvLastSyncDate,
      @NonNull TextView tvSyncState, @NonNull TextView userNameText,
      @NonNull ConstraintLayout walkedStepsLayout, @NonNull CardView weightPrimaryCard,
      @NonNull TextView weightPrimaryText, @NonNull CardView workoutPrimaryCard,
      @NonNull TextView workoutPrimaryText, @NonNull LinearLayout yourCoachCard,
      @NonNull ImageView yourCoachCardImage) {
    // These are plain reference stores with no checks. The non-null guarantee rests entirely on
    // bind having rejected any missing view before construction.
    this.rootView = rootView;
    this.RequiredStepsText = RequiredStepsText;
    this.assignedCoachCheckButton = assignedCoachCheckButton;
    this.assignedCoachDescription = assignedCoachDescription;
    this.caloriesPrimaryCard = caloriesPrimaryCard;
    this.caloriesPrimaryText = caloriesPrimaryText;
    this.completedStepsText = completedStepsText;
    this.completedStepsText2 = completedStepsText2;
    this.fakeButton = fakeButton;
    this.fakebutton2 = fakebutton2;
    this.guideline58 = guideline58;
    this.guideline67 = guideline67;
    this.guideline68 = guideline68;
    this.imgSteps = imgSteps;
    this.logMealTracker = logMealTracker;
    this.logWorkoutTracker = logWorkoutTracker;
    this.mLLLogConsistencyLayout = mLLLogConsistencyLayout;
    this.mTxtMealLogConsistency = mTxtMealLogConsistency;
    this.mTxtMealLogConsistencyUnderline = mTxtMealLogConsistencyUnderline;
    this.mTxtWorkoutConsistency = mTxtWorkoutConsistency;
    this.mTxtWorkoutConsistencyUnderline = mTxtWorkoutConsistencyUnderline;
    this.mainView = mainView;
    this.meetCoachButton = meetCoachButton;
    this.notificationFromCoachLayout = notificationFromCoachLayout;
    this.notificationView = notificationView;
    this.primaryLogSection = primaryLogSection;
    this.recyclerViewAssignedActivity = recyclerViewAssignedActivity;
    this.recyclerViewCheckIns = recyclerViewCheckIns;
    this.recyclerViewCoachMessages = recyclerViewCoachMessages;
    this.recyclerViewHabitCards = recyclerViewHabitCards;
    this.recyclerViewReminderCards = recyclerViewReminderCards;
    this.recyclerViewSetupCards = recyclerViewSetupCards;
    this.reminderDivider = reminderDivider;
    this.reminderTitle = reminderTitle;
    this.requiredStepsText = requiredStepsText;
    this.seekBarUserWalkedSteps = seekBarUserWalkedSteps;
    this.seekBarUserWalkedSteps2 = seekBarUserWalkedSteps2;
    this.stepLayout = stepLayout;
    this.textView32 = textView32;
    this.thingsTodoDivider = thingsTodoDivider;
    this.thingsTodoTitle = thingsTodoTitle;
    this.timelineDateText = timelineDateText;
    this.timelineNextDate = timelineNextDate;
    this.timelinePrevDate = timelinePrevDate;
    this.timelineRefresh = timelineRefresh;
    this.timerText = timerText;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvLastSyncDate = tvLastSyncDate;
    this.tvSyncState = tvSyncState;
    this.userNameText = userNameText;
    this.walkedStepsLayout = walkedStepsLayout;
    this.weightPrimaryCard = weightPrimaryCard;
    this.weightPrimaryText = weightPrimaryText;
    this.workoutPrimaryCard = workoutPrimaryCard;
    this.workoutPrimaryText = workoutPrimaryText;
    this.yourCoachCard = yourCoachCard;
    this.yourCoachCardImage = yourCoachCardImage;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the tree, the same object bind
   * received. It is the one view here that covers the whole layout rather than a single child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With no parent, the inflater cannot build layout
   * parameters for the root, so the root's own layout attributes are not applied. The caller must
   * place the returned root itself, reaching it through getRoot.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. Passing parent
   * still lets it build the root's layout parameters from the parent's type, and the attach is
   * then done by hand. A null parent works only with attachToParent false, because the true branch
   * calls addView on parent.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    // The root is added before bind runs. If bind then throws, the root stays attached to parent
    // even though no binding is returned to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's validation and its failure behaviour
    // for missing views.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one this class inflated itself.
   * The id local always holds the id of the lookup in progress, so when control leaves the
   * labelled block by break, it names exactly the view that was not found.
   */
  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // On success the method returns from inside this block. A break is the only way to reach the
    // code after it, so the exception below is thrown only when a lookup returned null.
    missingId: {
      // Lookups run in the order of the field names, with the upper-case name first, not in layout
      // order. When several ids are missing, only the one tried earliest is reported. For example,
      // if both mainView and timerText were absent, the error would name mainView, because its
      // lookup comes earlier and ends the block.
      id = R.id.RequiredStepsText;
      // The result type is inferred from the declared local. A view that does exist under this id
      // but has another class fails with a ClassCastException at this assignment, and never
      // reaches the missing-id report.
      TextView RequiredStepsText = ViewBindings.findChildViewById(rootView, id);
      if (RequiredStepsText == null) {
        break missingId;
      }

      id = R.id.assignedCoachCheckButton;
      ImageView assignedCoachCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (assignedCoachCheckButton == null) {
        break missingId;
      }

      id = R.id.assignedCoachDescription;
      TextView assignedCoachDescription = ViewBindings.findChildViewById(rootView, id);
      if (assignedCoachDescription == null) {
        break missingId;
      }

      id = R.id.caloriesPrimaryCard;
      CardView caloriesPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (caloriesPrimaryCard == null) {
        break missingId;
      }

      id = R.id.caloriesPrimaryText;
      TextView caloriesPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesPrimaryText == null) {
        break missingId;
      }

      id = R.id.completedStepsText;
      TextView completedStepsText = ViewBindings.findChildViewById(rootView, id);
      if (completedStepsText == null) {
        break missingId;
      }

      id = R.id.completedStepsText2;
      TextView completedStepsText2 = ViewBindings.findChildViewById(rootView, id);
      if (completedStepsText2 == null) {
        break missingId;
      }

      id = R.id.fakeButton;
      ImageButton fakeButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeButton == null) {
        break missingId;
      }

      id = R.id.fakebutton2;
      ImageButton fakebutton2 = ViewBindings.findChildViewById(rootView, id);
      if (fakebutton2 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = ViewBindings.findChildViewById(rootView, id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.imgSteps;
      AppCompatImageView imgSteps = ViewBindings.findChildViewById(rootView, id);
      if (imgSteps == null) {
        break missingId;
      }

      // This id is for an included layout. The lookup takes it as a plain View and checks that it
      // is present before wrapping it.
      id = R.id.logMealTracker;
      View logMealTracker = ViewBindings.findChildViewById(rootView, id);
      if (logMealTracker == null) {
        break missingId;
      }
      // The nested bind call does its own work on that subtree. Anything it throws leaves this
      // method at once, before any later lookup is tried and without the missing-id report below.
      LayoutLogTrackerNewBinding binding_logMealTracker = LayoutLogTrackerNewBinding.bind(logMealTracker);

      id = R.id.logWorkoutTracker;
      View logWorkoutTracker = ViewBindings.findChildViewById(rootView, id);
      if (logWorkoutTracker == null) {
        break missingId;
      }
      // A second binding of the same type, built from the subtree under its own id. It is
      // independent of the meal tracker binding built just above.
      LayoutLogTrackerNewBinding binding_logWorkoutTracker = LayoutLogTrackerNewBinding.bind(logWorkoutTracker);

      id = R.id.mLLLogConsistencyLayout;
      LinearLayout mLLLogConsistencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLLLogConsistencyLayout == null) {
        break missingId;
      }

      id = R.id.mTxtMealLogConsistency;
      TextView mTxtMealLogConsistency = ViewBindings.findChildViewById(rootView, id);
      if (mTxtMealLogConsistency == null) {
        break missingId;
      }

      id = R.id.mTxtMealLogConsistencyUnderline;
      View mTxtMealLogConsistencyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mTxtMealLogConsistencyUnderline == null) {
        break missingId;
      }

      id = R.id.mTxtWorkoutConsistency;
      TextView mTxtWorkoutConsistency = ViewBindings.findChildViewById(rootView, id);
      if (mTxtWorkoutConsistency == null) {
        break missingId;
      }

      id = R.id.mTxtWorkoutConsistencyUnderline;
      View mTxtWorkoutConsistencyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mTxtWorkoutConsistencyUnderline == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.meetCoachButton;
      Button meetCoachButton = ViewBindings.findChildViewById(rootView, id);
      if (meetCoachButton == null) {
        break missingId;
      }

      id = R.id.notificationFromCoachLayout;
      LinearLayout notificationFromCoachLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationFromCoachLayout == null) {
        break missingId;
      }

      // Another included layout, fetched as a plain View for the same reason as the tracker ids
      // above.
      id = R.id.notificationView;
      View notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }
      // As with the trackers, any exception from this nested bind escapes directly. Lookups from
      // primaryLogSection onward are then never attempted.
      DashboardActivityCardItemBinding binding_notificationView = DashboardActivityCardItemBinding.bind(notificationView);

      id = R.id.primaryLogSection;
      LinearLayout primaryLogSection = ViewBindings.findChildViewById(rootView, id);
      if (primaryLogSection == null) {
        break missingId;
      }

      id = R.id.recyclerViewAssignedActivity;
      RecyclerView recyclerViewAssignedActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAssignedActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewCheckIns;
      RecyclerView recyclerViewCheckIns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCheckIns == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoachMessages;
      RecyclerView recyclerViewCoachMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoachMessages == null) {
        break missingId;
      }

      id = R.id.recyclerViewHabitCards;
      RecyclerView recyclerViewHabitCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHabitCards == null) {
        break missingId;
      }

      id = R.id.recyclerViewReminderCards;
      RecyclerView recyclerViewReminderCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReminderCards == null) {
        break missingId;
      }

      id = R.id.recyclerViewSetupCards;
      RecyclerView recyclerViewSetupCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetupCards == null) {
        break missingId;
      }

      id = R.id.reminderDivider;
      View reminderDivider = ViewBindings.findChildViewById(rootView, id);
      if (reminderDivider == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // This lookup is distinct from the RequiredStepsText lookup at the start of the block. Both
      // ids must be present, or the binding fails on whichever one comes first.
      id = R.id.requiredStepsText;
      TextView requiredStepsText = ViewBindings.findChildViewById(rootView, id);
      if (requiredStepsText == null) {
        break missingId;
      }

      id = R.id.seekBarUserWalkedSteps;
      SeekBar seekBarUserWalkedSteps = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUserWalkedSteps == null) {
        break missingId;
      }

      id = R.id.seekBarUserWalkedSteps2;
      SeekBar seekBarUserWalkedSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUserWalkedSteps2 == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.thingsTodoDivider;
      View thingsTodoDivider = ViewBindings.findChildViewById(rootView, id);
      if (thingsTodoDivider == null) {
        break missingId;
      }

      id = R.id.thingsTodoTitle;
      TextView thingsTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (thingsTodoTitle == null) {
        break missingId;
      }

      id = R.id.timelineDateText;
      TextView timelineDateText = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateText == null) {
        break missingId;
      }

      id = R.id.timelineNextDate;
      ImageButton timelineNextDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDate == null) {
        break missingId;
      }

      id = R.id.timelinePrevDate;
      ImageButton timelinePrevDate = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDate == null) {
        break missingId;
      }

      id = R.id.timelineRefresh;
      SwipeRefreshLayout timelineRefresh = ViewBindings.findChildViewById(rootView, id);
      if (timelineRefresh == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLastSyncDate;
      TextView tvLastSyncDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncDate == null) {
        break missingId;
      }

      id = R.id.tvSyncState;
      TextView tvSyncState = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncState == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.walkedStepsLayout;
      ConstraintLayout walkedStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkedStepsLayout == null) {
        break missingId;
      }

      id = R.id.weightPrimaryCard;
      CardView weightPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (weightPrimaryCard == null) {
        break missingId;
      }

      id = R.id.weightPrimaryText;
      TextView weightPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (weightPrimaryText == null) {
        break missingId;
      }

      id = R.id.workoutPrimaryCard;
      CardView workoutPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (workoutPrimaryCard == null) {
        break missingId;
      }

      id = R.id.workoutPrimaryText;
      TextView workoutPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (workoutPrimaryText == null) {
        break missingId;
      }

      id = R.id.yourCoachCard;
      LinearLayout yourCoachCard = ViewBindings.findChildViewById(rootView, id);
      if (yourCoachCard == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required view was found and both
      // nested binding types were built.
      id = R.id.yourCoachCardImage;
      ImageView yourCoachCardImage = ViewBindings.findChildViewById(rootView, id);
      if (yourCoachCardImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups. A root of another
      // class throws ClassCastException at this point instead of being reported as a missing id.
      // The argument order must match the constructor's parameter list position by position.
      return new ActivityTimelineBinding((ConstraintLayout) rootView, RequiredStepsText,
          assignedCoachCheckButton, assignedCoachDescription, caloriesPrimaryCard,
          caloriesPrimaryText, completedStepsText, completedStepsText2, fakeButton, fakebutton2,
          guideline58, guideline67, guideline68, imgSteps, binding_logMealTracker,
          binding_logWorkoutTracker, mLLLogConsistencyLayout, mTxtMealLogConsistency,
          mTxtMealLogConsistencyUnderline, mTxtWorkoutConsistency, mTxtWorkoutConsistencyUnderline,
          mainView, meetCoachButton, notificationFromCoachLayout, binding_notificationView,
          primaryLogSection, recyclerViewAssignedActivity, recyclerViewCheckIns,
          recyclerViewCoachMessages, recyclerViewHabitCards, recyclerViewReminderCards,
          recyclerViewSetupCards, reminderDivider, reminderTitle, requiredStepsText,
          seekBarUserWalkedSteps, seekBarUserWalkedSteps2, stepLayout, textView32,
          thingsTodoDivider, thingsTodoTitle, timelineDateText, timelineNextDate, timelinePrevDate,
          timelineRefresh, timerText, tvDescription, tvHeader, tvLastSyncDate, tvSyncState,
          userNameText, walkedStepsLayout, weightPrimaryCard, weightPrimaryText, workoutPrimaryCard,
          workoutPrimaryText, yourCoachCard, yourCoachCardImage);
    }
    // getResourceName gives the qualified form "package:type/entry". For example, a missing
    // timerText would be reported as "com.alrerio:id/timerText", which names the exact id to
    // look for in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null return contract of bind and of
    // both inflate overloads that end in it. The message carries the resource name built above
    // rather than the raw integer id, so the reported view can be traced to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
