/*
 * Binds the views of the activity_log_food layout to typed, final fields so callers can reach each
 * view without looking it up by ID. Both inflate methods inflate that layout and pass the result
 * to bind. bind looks up one ID per field in a fixed order beneath the root and builds the object
 * through the private constructor only if every lookup succeeds. If any lookup fails, bind instead
 * throws and names the first missing ID. No state is shared between instances, and each instance
 * refers to exactly one inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityLogFoodBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the view it receives to that class when it builds the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this holds the view whose R.id entry has the same name as the
     * field, typed as the class that bind requests for that ID. Renaming an ID in the layout
     * therefore means renaming the field, the constructor parameter and the lookup together.
     */
    @NonNull
    public final TextView afternoonSnackDesc;

    @NonNull
    public final TextView afternoonSnackTitle;

    /**
     * The field name matches R.id.afternoonsnackCard letter for letter, including the lowercase s.
     * It is a LinearLayout, unlike the neighbouring TextView fields, so a view of another class
     * under this ID makes bind throw ClassCastException rather than return a binding.
     */
    @NonNull
    public final LinearLayout afternoonsnackCard;

    @NonNull
    public final TextView breakfastDesc;

    @NonNull
    public final TextView breakfastTitle;

    @NonNull
    public final LinearLayout breakfastcard;

    /**
     * Each of these fields has a separate ID and a separate lookup, so calInfoText and
     * calInfoText1 are two distinct views. Removing either ID from the layout makes every bind
     * call fail.
     */
    @NonNull
    public final TextView calInfoText;

    @NonNull
    public final TextView calInfoText1;

    @NonNull
    public final ConstraintLayout caloriesLayout;

    @NonNull
    public final TextView carbsInfoText;

    @NonNull
    public final TextView carbsInfoText1;

    /**
     * Four progress bars are bound by colour-named IDs. Their static type comes from the circular
     * progress bar library imported above, so the view under each ID must be of that class or a
     * subclass for the typed assignment in bind to succeed.
     */
    @NonNull
    public final CircularProgressBar circularProgressBarBlue;

    @NonNull
    public final CircularProgressBar circularProgressBarGreen;

    @NonNull
    public final CircularProgressBar circularProgressBarRed;

    @NonNull
    public final CircularProgressBar circularProgressBarYellow;

    @NonNull
    public final TextView consumedButtonText;

    @NonNull
    public final TextView consumedCal;

    @NonNull
    public final TextView consumedCarbs;

    @NonNull
    public final TextView consumedFats;

    @NonNull
    public final TextView consumedProtein;

    /**
     * Typed as plain View, so bind accepts a view of any class under this ID. Callers get only the
     * View API here unless they cast.
     */
    @NonNull
    public final View consumedTextUnderline;

    @NonNull
    public final LinearLayout dinnerCard;

    @NonNull
    public final TextView dinnerDesc;

    @NonNull
    public final TextView dinnerTitle;

    @NonNull
    public final TextView eveningSnackDesc;

    @NonNull
    public final TextView eveningSnackTitle;

    @NonNull
    public final LinearLayout eveningsnackCard;

    @NonNull
    public final TextView fatsInfoText;

    @NonNull
    public final TextView fatsInfoText1;

    /**
     * These Guideline fields are bound like the others and are required like the others. A
     * guideline deleted from the layout makes bind throw unless its field, constructor parameter,
     * constructor argument and lookup are removed as well.
     */
    @NonNull
    public final Guideline guideline107;

    @NonNull
    public final Guideline guideline110;

    @NonNull
    public final Guideline guideline96;

    @NonNull
    public final Guideline guideline97;

    /**
     * These four ImageView fields are tied to the IDs imageView19 to imageView22. This class gives
     * them no other role than holding those lookups.
     */
    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    /**
     * This ConstraintLayout sits inside the root and is a separate view from rootView. Views
     * nested under it are still found by bind, because the lookup searches whole subtrees beneath
     * the root.
     */
    @NonNull
    public final ConstraintLayout insideScrollLogFoodLayout;

    @NonNull
    public final Guideline leftMainGuideline;

    @NonNull
    public final LinearLayout linearview;

    @NonNull
    public final ImageButton logFoodBackButton;

    @NonNull
    public final Guideline lowestLogFoodGuideline;

    @NonNull
    public final LinearLayout lunchCard;

    @NonNull
    public final TextView lunchDesc;

    @NonNull
    public final TextView lunchTitle;

    @NonNull
    public final TextView mealPlanButtonText;

    @NonNull
    public final ConstraintLayout mealPlanDetailLayout;

    @NonNull
    public final ConstraintLayout mealPlanLayout;

    @NonNull
    public final View mealPlanTextUnderline;

    @NonNull
    public final TextView morningSnackDesc;

    @NonNull
    public final TextView morningSnackTitle;

    @NonNull
    public final LinearLayout morningsnackCard;

    /**
     * Held as a ConstraintLayout like caloriesLayout and the meal plan layouts. Its visibility and
     * contents are left to whatever code uses this binding.
     */
    @NonNull
    public final ConstraintLayout noDataOverlay;

    /**
     * The six openCard fields are typed ImageView, not ImageButton as the back and timeline
     * buttons are. The layout may therefore use plain ImageView elements under these IDs, but not
     * unrelated view classes.
     */
    @NonNull
    public final ImageView openCardAfternoonButton;

    @NonNull
    public final ImageView openCardBreakfastButton;

    @NonNull
    public final ImageView openCardDinnerButton;

    @NonNull
    public final ImageView openCardEveningSnackButton;

    @NonNull
    public final ImageView openCardLunchButton;

    @NonNull
    public final ImageView openCardMorningSnackButton;

    @NonNull
    public final TextView planInfoText;

    @NonNull
    public final TextView planNameText;

    @NonNull
    public final TextView proteinInfoText;

    @NonNull
    public final TextView proteinInfoText1;

    /**
     * Six RecyclerView fields are bound one per meal-named ID. This class only supplies the
     * references; adapters and layout managers must be attached by the code that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerViewAfternoonSnack;

    @NonNull
    public final RecyclerView recyclerViewBreakfast;

    @NonNull
    public final RecyclerView recyclerViewDinner;

    @NonNull
    public final RecyclerView recyclerViewEveningSnack;

    @NonNull
    public final RecyclerView recyclerViewLunch;

    @NonNull
    public final RecyclerView recyclerViewMorningSnack;

    @NonNull
    public final TextView remainingButtonText;

    /**
     * The field keeps the exact spelling of R.id.remaningTextUnderline. A correction in the layout
     * alone would break the lookup in bind, so both must change together.
     */
    @NonNull
    public final View remaningTextUnderline;

    @NonNull
    public final Guideline rightMainGuideline;

    @NonNull
    public final ConstraintLayout statdpanel;

    /**
     * Fourteen TextView fields are tied to numbered IDs. Pairs such as textView88 and textView881
     * are distinct IDs with distinct lookups, not the same view twice.
     */
    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final TextView textView68;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView textView88;

    @NonNull
    public final TextView textView881;

    @NonNull
    public final TextView textView89;

    @NonNull
    public final TextView textView891;

    @NonNull
    public final TextView textView90;

    @NonNull
    public final TextView textView901;

    @NonNull
    public final TextView textView91;

    @NonNull
    public final TextView textView911;

    /**
     * The timeline date text and its two ImageButton neighbours are bound independently. Nothing
     * in this class links their behaviour; click handling must be added by callers.
     */
    @NonNull
    public final TextView timelineDateTextLogFood;

    @NonNull
    public final ImageButton timelineNextDateLogFood;

    @NonNull
    public final ImageButton timelinePrevDateLogFood;

    @NonNull
    public final TextView totalCalories;

    @NonNull
    public final TextView totalCarbs;

    @NonNull
    public final TextView totalFats;

    @NonNull
    public final TextView totalProtein;

    /**
     * Nine fields typed plain View are bound from the numbered view IDs. As with the underline
     * fields, any view class is accepted under these IDs.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view101;

    @NonNull
    public final View view11;

    @NonNull
    public final View view111;

    @NonNull
    public final View view12;

    @NonNull
    public final View view121;

    @NonNull
    public final View view13;

    @NonNull
    public final View view131;

    @NonNull
    public final View view7;

    /**
     * Private, so bind is the only way to obtain an instance, which ensures every argument was
     * found first. All parameters are positional and many share a type. Swapping two TextView
     * arguments in bind's call would still compile but would wire each field to the wrong view, so
     * the order here must match that call exactly.
     */
    private ActivityLogFoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView afternoonSnackDesc, @NonNull TextView afternoonSnackTitle,
            @NonNull LinearLayout afternoonsnackCard, @NonNull TextView breakfastDesc,
            @NonNull TextView breakfastTitle, @NonNull LinearLayout breakfastcard,
            @NonNull TextView calInfoText, @NonNull TextView calInfoText1,
            @NonNull ConstraintLayout caloriesLayout, @NonNull TextView carbsInfoText,
            @NonNull TextView carbsInfoText1, @NonNull CircularProgressBar circularProgressBarBlue,
            @NonNull CircularProgressBar circularProgressBarGreen,
            @NonNull CircularProgressBar circularProgressBarRed,
            @NonNull CircularProgressBar circularProgressBarYellow,
            @NonNull TextView consumedButtonText, @NonNull TextView consumedCal,
            @NonNull TextView consumedCarbs, @NonNull TextView consumedFats,
            @NonNull TextView consumedProtein, @NonNull View consumedTextUnderline,
            @NonNull LinearLayout dinnerCard, @NonNull TextView dinnerDesc,
            @NonNull TextView dinnerTitle, @NonNull TextView eveningSnackDesc,
            @NonNull TextView eveningSnackTitle, @NonNull LinearLayout eveningsnackCard,
            @NonNull TextView fatsInfoText, @NonNull TextView fatsInfoText1,
            @NonNull Guideline guideline107, @NonNull Guideline guideline110,
            @NonNull Guideline guideline96, @NonNull Guideline guideline97,
            @NonNull ImageView imageView19, @NonNull ImageView imageView20,
            @NonNull ImageView imageView21, @NonNull ImageView imageView22,
            @NonNull ConstraintLayout insideScrollLogFoodLayout,
            @NonNull Guideline leftMainGuideline, @NonNull LinearLayout linearview,
            @NonNull ImageButton logFoodBackButton, @NonNull Guideline lowestLogFoodGuideline,
            @NonNull LinearLayout lunchCard, @NonNull TextView lunchDesc,
            @NonNull TextView lunchTitle, @NonNull TextView mealPlanButtonText,
            @NonNull ConstraintLayout mealPlanDetailLayout,
            @NonNull ConstraintLayout mealPlanLayout, @NonNull View mealPlanTextUnderline,
            @NonNull TextView morningSnackDesc, @NonNull TextView morningSnackTitle,
            @NonNull LinearLayout morningsnackCard, @NonNull ConstraintLayout noDataOverlay,
            @NonNull ImageView openCardAfternoonButton,
            @NonNull ImageView openCardBreakfastButton, @NonNull ImageView openCardDinnerButton,
            @NonNull ImageView openCardEveningSnackButton,
            @NonNull ImageView openCardLunchButton,
            @NonNull ImageView openCardMorningSnackButton, @NonNull TextView planInfoText,
            @NonNull TextView planNameText, @NonNull TextView proteinInfoText,
            @NonNull TextView proteinInfoText1,
            @NonNull RecyclerView recyclerViewAfternoonSnack,
            @NonNull RecyclerView recyclerViewBreakfast,
            @NonNull RecyclerView recyclerViewDinner,
            @NonNull RecyclerView recyclerViewEveningSnack,
            @NonNull RecyclerView recyclerViewLunch,
            @NonNull RecyclerView recyclerViewMorningSnack,
            @NonNull TextView remainingButtonText, @NonNull View remaningTextUnderline,
            @NonNull Guideline rightMainGuideline, @NonNull ConstraintLayout statdpanel,
            @NonNull TextView textView38, @NonNull TextView textView41,
            @NonNull TextView textView48, @NonNull TextView textView67,
            @NonNull TextView textView68, @NonNull TextView textView69,
            @NonNull TextView textView88, @NonNull TextView textView881,
            @NonNull TextView textView89, @NonNull TextView textView891,
            @NonNull TextView textView90, @NonNull TextView textView901,
            @NonNull TextView textView91, @NonNull TextView textView911,
            @NonNull TextView timelineDateTextLogFood,
            @NonNull ImageButton timelineNextDateLogFood,
            @NonNull ImageButton timelinePrevDateLogFood, @NonNull TextView totalCalories,
            @NonNull TextView totalCarbs, @NonNull TextView totalFats,
            @NonNull TextView totalProtein, @NonNull View view10, @NonNull View view101,
            @NonNull View view11, @NonNull View view111, @NonNull View view12,
            @NonNull View view121, @NonNull View view13, @NonNull View view131,
            @NonNull View view7) {
        // rootView receives the view that bind cast to ConstraintLayout, which is the same object
        // getRoot later returns.
        this.rootView = rootView;
        this.afternoonSnackDesc = afternoonSnackDesc;
        this.afternoonSnackTitle = afternoonSnackTitle;
        this.afternoonsnackCard = afternoonsnackCard;
        this.breakfastDesc = breakfastDesc;
        this.breakfastTitle = breakfastTitle;
        this.breakfastcard = breakfastcard;
        this.calInfoText = calInfoText;
        this.calInfoText1 = calInfoText1;
        this.caloriesLayout = caloriesLayout;
        this.carbsInfoText = carbsInfoText;
        this.carbsInfoText1 = carbsInfoText1;
        this.circularProgressBarBlue = circularProgressBarBlue;
        this.circularProgressBarGreen = circularProgressBarGreen;
        this.circularProgressBarRed = circularProgressBarRed;
        this.circularProgressBarYellow = circularProgressBarYellow;
        this.consumedButtonText = consumedButtonText;
        this.consumedCal = consumedCal;
        this.consumedCarbs = consumedCarbs;
        this.consumedFats = consumedFats;
        this.consumedProtein = consumedProtein;
        this.consumedTextUnderline = consumedTextUnderline;
        this.dinnerCard = dinnerCard;
        this.dinnerDesc = dinnerDesc;
        this.dinnerTitle = dinnerTitle;
        this.eveningSnackDesc = eveningSnackDesc;
        this.eveningSnackTitle = eveningSnackTitle;
        this.eveningsnackCard = eveningsnackCard;
        this.fatsInfoText = fatsInfoText;
        this.fatsInfoText1 = fatsInfoText1;
        this.guideline107 = guideline107;
        this.guideline110 = guideline110;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.insideScrollLogFoodLayout = insideScrollLogFoodLayout;
        this.leftMainGuideline = leftMainGuideline;
        this.linearview = linearview;
        this.logFoodBackButton = logFoodBackButton;
        this.lowestLogFoodGuideline = lowestLogFoodGuideline;
        this.lunchCard = lunchCard;
        this.lunchDesc = lunchDesc;
        this.lunchTitle = lunchTitle;
        this.mealPlanButtonText = mealPlanButtonText;
        this.mealPlanDetailLayout = mealPlanDetailLayout;
        this.mealPlanLayout = mealPlanLayout;
        this.mealPlanTextUnderline = mealPlanTextUnderline;
        this.morningSnackDesc = morningSnackDesc;
        this.morningSnackTitle = morningSnackTitle;
        this.morningsnackCard = morningsnackCard;
        this.noDataOverlay = noDataOverlay;
        this.openCardAfternoonButton = openCardAfternoonButton;
        this.openCardBreakfastButton = openCardBreakfastButton;
        this.openCardDinnerButton = openCardDinnerButton;
        this.openCardEveningSnackButton = openCardEveningSnackButton;
        this.openCardLunchButton = openCardLunchButton;
        this.openCardMorningSnackButton = openCardMorningSnackButton;
        this.planInfoText = planInfoText;
        this.planNameText = planNameText;
        this.proteinInfoText = proteinInfoText;
        this.proteinInfoText1 = proteinInfoText1;
        this.recyclerViewAfternoonSnack = recyclerViewAfternoonSnack;
        this.recyclerViewBreakfast = recyclerViewBreakfast;
        this.recyclerViewDinner = recyclerViewDinner;
        this.recyclerViewEveningSnack = recyclerViewEveningSnack;
        this.recyclerViewLunch = recyclerViewLunch;
        this.recyclerViewMorningSnack = recyclerViewMorningSnack;
        this.remainingButtonText = remainingButtonText;
        this.remaningTextUnderline = remaningTextUnderline;
        this.rightMainGuideline = rightMainGuideline;
        this.statdpanel = statdpanel;
        this.textView38 = textView38;
        this.textView41 = textView41;
        this.textView48 = textView48;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView88 = textView88;
        this.textView881 = textView881;
        this.textView89 = textView89;
        this.textView891 = textView891;
        this.textView90 = textView90;
        this.textView901 = textView901;
        this.textView91 = textView91;
        this.textView911 = textView911;
        this.timelineDateTextLogFood = timelineDateTextLogFood;
        this.timelineNextDateLogFood = timelineNextDateLogFood;
        this.timelinePrevDateLogFood = timelinePrevDateLogFood;
        this.totalCalories = totalCalories;
        this.totalCarbs = totalCarbs;
        this.totalFats = totalFats;
        this.totalProtein = totalProtein;
        this.view10 = view10;
        this.view101 = view101;
        this.view11 = view11;
        this.view111 = view111;
        this.view12 = view12;
        this.view121 = view121;
        this.view13 = view13;
        this.view131 = view131;
        this.view7 = view7;
    }

    /**
     * Returns the root of the bound tree, meaning the view that was inflated or passed to bind,
     * not a copy. This satisfies the ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and without attaching. The root is then built
     * without layout params derived from a parent.
     */
    @NonNull
    public static ActivityLogFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, the caller must pass a
     * non-null parent, because the code calls parent.addView on it directly.
     */
    @NonNull
    public static ActivityLogFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. LayoutInflater
        // returns the parent rather than the inflated view when it attaches, and bind needs the
        // layout's own root to cast and search. Passing parent still lets the inflater build
        // layout params that suit that parent.
        final View root = inflater.inflate(R.layout.activity_log_food, parent, false);

        // Attaches by hand after inflation, so the view added is exactly the one bind receives.
        // This happens before bind runs. If bind then throws on a missing ID, the parent keeps the
        // new child even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }

        // Delegates all lookups and checks to bind, so both inflate paths and any direct bind call
        // enforce the same set of required IDs.
        return bind(root);
    }

    /**
     * Builds a binding for an existing view tree, for example one already inflated elsewhere. It
     * requires root to be a ConstraintLayout containing every ID below; otherwise it throws
     * instead of returning a partial binding.
     */
    @NonNull
    public static ActivityLogFoodBinding bind(@NonNull View root) {
        // Declared outside the labelled block so the throw statement after the block can still
        // read the ID of the lookup that failed.
        int id;
        // A labelled block stands in for a long chain of nested ifs. Each failed lookup breaks out
        // of the block and skips the return, and the only way to reach the throw is through one of
        // those breaks.
        missingId: {
        // id is set before each lookup so that, at any break, it holds exactly the ID that was not
        // found.
        id = R.id.afternoonSnackDesc;

        // ViewBindings.findChildViewById searches the children of root and their descendants, not
        // root itself, and returns null when root is not a ViewGroup. In that case this first
        // lookup fails, and the error names afternoonSnackDesc. With duplicate IDs, the first
        // match in child order is returned.
        final TextView afternoonSnackDesc = ViewBindings.findChildViewById(root, id);
        // Stops at the first missing view. Later IDs are never checked, so if several are absent,
        // only the earliest in this sequence is reported.
        if (afternoonSnackDesc == null) break missingId;

        id = R.id.afternoonSnackTitle;

        final TextView afternoonSnackTitle = ViewBindings.findChildViewById(root, id);
        if (afternoonSnackTitle == null) break missingId;

        id = R.id.afternoonsnackCard;

        final LinearLayout afternoonsnackCard = ViewBindings.findChildViewById(root, id);
        if (afternoonsnackCard == null) break missingId;

        id = R.id.breakfastDesc;

        final TextView breakfastDesc = ViewBindings.findChildViewById(root, id);
        if (breakfastDesc == null) break missingId;

        id = R.id.breakfastTitle;

        final TextView breakfastTitle = ViewBindings.findChildViewById(root, id);
        if (breakfastTitle == null) break missingId;

        id = R.id.breakfastcard;

        final LinearLayout breakfastcard = ViewBindings.findChildViewById(root, id);
        if (breakfastcard == null) break missingId;

        id = R.id.calInfoText;

        final TextView calInfoText = ViewBindings.findChildViewById(root, id);
        if (calInfoText == null) break missingId;

        id = R.id.calInfoText1;

        final TextView calInfoText1 = ViewBindings.findChildViewById(root, id);
        if (calInfoText1 == null) break missingId;

        id = R.id.caloriesLayout;

        final ConstraintLayout caloriesLayout = ViewBindings.findChildViewById(root, id);
        if (caloriesLayout == null) break missingId;

        id = R.id.carbsInfoText;

        final TextView carbsInfoText = ViewBindings.findChildViewById(root, id);
        if (carbsInfoText == null) break missingId;

        id = R.id.carbsInfoText1;

        final TextView carbsInfoText1 = ViewBindings.findChildViewById(root, id);
        if (carbsInfoText1 == null) break missingId;

        id = R.id.circularProgressBarBlue;

        // The generic lookup result is cast at this assignment. A view under this ID that is not a
        // CircularProgressBar raises ClassCastException here instead of reaching the break.
        final CircularProgressBar circularProgressBarBlue = ViewBindings.findChildViewById(root, id);
        if (circularProgressBarBlue == null) break missingId;

        id = R.id.circularProgressBarGreen;

        final CircularProgressBar circularProgressBarGreen = ViewBindings.findChildViewById(root, id);
        if (circularProgressBarGreen == null) break missingId;

        id = R.id.circularProgressBarRed;

        final CircularProgressBar circularProgressBarRed = ViewBindings.findChildViewById(root, id);
        if (circularProgressBarRed == null) break missingId;

        id = R.id.circularProgressBarYellow;

        final CircularProgressBar circularProgressBarYellow = ViewBindings.findChildViewById(root, id);
        if (circularProgressBarYellow == null) break missingId;

        id = R.id.consumedButtonText;

        final TextView consumedButtonText = ViewBindings.findChildViewById(root, id);
        if (consumedButtonText == null) break missingId;

        id = R.id.consumedCal;

        final TextView consumedCal = ViewBindings.findChildViewById(root, id);
        if (consumedCal == null) break missingId;

        id = R.id.consumedCarbs;

        final TextView consumedCarbs = ViewBindings.findChildViewById(root, id);
        if (consumedCarbs == null) break missingId;

        id = R.id.consumedFats;

        final TextView consumedFats = ViewBindings.findChildViewById(root, id);
        if (consumedFats == null) break missingId;

        id = R.id.consumedProtein;

        final TextView consumedProtein = ViewBindings.findChildViewById(root, id);
        if (consumedProtein == null) break missingId;

        id = R.id.consumedTextUnderline;

        final View consumedTextUnderline = ViewBindings.findChildViewById(root, id);
        if (consumedTextUnderline == null) break missingId;

        id = R.id.dinnerCard;

        // For example, if dinnerCard is present but dinnerDesc is missing, dinnerCard is the 22nd
        // lookup and succeeds, and the next one fails. The 22 views already found are simply
        // dropped.
        final LinearLayout dinnerCard = ViewBindings.findChildViewById(root, id);
        if (dinnerCard == null) break missingId;

        id = R.id.dinnerDesc;

        final TextView dinnerDesc = ViewBindings.findChildViewById(root, id);
        if (dinnerDesc == null) break missingId;

        id = R.id.dinnerTitle;

        final TextView dinnerTitle = ViewBindings.findChildViewById(root, id);
        if (dinnerTitle == null) break missingId;

        id = R.id.eveningSnackDesc;

        final TextView eveningSnackDesc = ViewBindings.findChildViewById(root, id);
        if (eveningSnackDesc == null) break missingId;

        id = R.id.eveningSnackTitle;

        final TextView eveningSnackTitle = ViewBindings.findChildViewById(root, id);
        if (eveningSnackTitle == null) break missingId;

        id = R.id.eveningsnackCard;

        final LinearLayout eveningsnackCard = ViewBindings.findChildViewById(root, id);
        if (eveningsnackCard == null) break missingId;

        id = R.id.fatsInfoText;

        final TextView fatsInfoText = ViewBindings.findChildViewById(root, id);
        if (fatsInfoText == null) break missingId;

        id = R.id.fatsInfoText1;

        final TextView fatsInfoText1 = ViewBindings.findChildViewById(root, id);
        if (fatsInfoText1 == null) break missingId;

        id = R.id.guideline107;

        // Guidelines are looked up the same way as visible views, so a ConstraintLayout helper
        // like this one must carry its ID inside the searched tree for bind to succeed.
        final Guideline guideline107 = ViewBindings.findChildViewById(root, id);
        if (guideline107 == null) break missingId;

        id = R.id.guideline110;

        final Guideline guideline110 = ViewBindings.findChildViewById(root, id);
        if (guideline110 == null) break missingId;

        id = R.id.guideline96;

        final Guideline guideline96 = ViewBindings.findChildViewById(root, id);
        if (guideline96 == null) break missingId;

        id = R.id.guideline97;

        final Guideline guideline97 = ViewBindings.findChildViewById(root, id);
        if (guideline97 == null) break missingId;

        id = R.id.imageView19;

        final ImageView imageView19 = ViewBindings.findChildViewById(root, id);
        if (imageView19 == null) break missingId;

        id = R.id.imageView20;

        final ImageView imageView20 = ViewBindings.findChildViewById(root, id);
        if (imageView20 == null) break missingId;

        id = R.id.imageView21;

        final ImageView imageView21 = ViewBindings.findChildViewById(root, id);
        if (imageView21 == null) break missingId;

        id = R.id.imageView22;

        final ImageView imageView22 = ViewBindings.findChildViewById(root, id);
        if (imageView22 == null) break missingId;

        id = R.id.insideScrollLogFoodLayout;

        // This nested layout is found by searching beneath root. Its own descendants are also
        // reachable by the other lookups, since each search covers whole subtrees and not just
        // direct children of root.
        final ConstraintLayout insideScrollLogFoodLayout = ViewBindings.findChildViewById(root, id);
        if (insideScrollLogFoodLayout == null) break missingId;

        id = R.id.leftMainGuideline;

        final Guideline leftMainGuideline = ViewBindings.findChildViewById(root, id);
        if (leftMainGuideline == null) break missingId;

        id = R.id.linearview;

        final LinearLayout linearview = ViewBindings.findChildViewById(root, id);
        if (linearview == null) break missingId;

        id = R.id.logFoodBackButton;

        final ImageButton logFoodBackButton = ViewBindings.findChildViewById(root, id);
        if (logFoodBackButton == null) break missingId;

        id = R.id.lowestLogFoodGuideline;

        final Guideline lowestLogFoodGuideline = ViewBindings.findChildViewById(root, id);
        if (lowestLogFoodGuideline == null) break missingId;

        id = R.id.lunchCard;

        final LinearLayout lunchCard = ViewBindings.findChildViewById(root, id);
        if (lunchCard == null) break missingId;

        id = R.id.lunchDesc;

        final TextView lunchDesc = ViewBindings.findChildViewById(root, id);
        if (lunchDesc == null) break missingId;

        id = R.id.lunchTitle;

        final TextView lunchTitle = ViewBindings.findChildViewById(root, id);
        if (lunchTitle == null) break missingId;

        id = R.id.mealPlanButtonText;

        final TextView mealPlanButtonText = ViewBindings.findChildViewById(root, id);
        if (mealPlanButtonText == null) break missingId;

        id = R.id.mealPlanDetailLayout;

        final ConstraintLayout mealPlanDetailLayout = ViewBindings.findChildViewById(root, id);
        if (mealPlanDetailLayout == null) break missingId;

        id = R.id.mealPlanLayout;

        final ConstraintLayout mealPlanLayout = ViewBindings.findChildViewById(root, id);
        if (mealPlanLayout == null) break missingId;

        id = R.id.mealPlanTextUnderline;

        final View mealPlanTextUnderline = ViewBindings.findChildViewById(root, id);
        if (mealPlanTextUnderline == null) break missingId;

        id = R.id.morningSnackDesc;

        final TextView morningSnackDesc = ViewBindings.findChildViewById(root, id);
        if (morningSnackDesc == null) break missingId;

        id = R.id.morningSnackTitle;

        final TextView morningSnackTitle = ViewBindings.findChildViewById(root, id);
        if (morningSnackTitle == null) break missingId;

        id = R.id.morningsnackCard;

        final LinearLayout morningsnackCard = ViewBindings.findChildViewById(root, id);
        if (morningsnackCard == null) break missingId;

        id = R.id.noDataOverlay;

        final ConstraintLayout noDataOverlay = ViewBindings.findChildViewById(root, id);
        if (noDataOverlay == null) break missingId;

        id = R.id.openCardAfternoonButton;

        final ImageView openCardAfternoonButton = ViewBindings.findChildViewById(root, id);
        if (openCardAfternoonButton == null) break missingId;

        id = R.id.openCardBreakfastButton;

        final ImageView openCardBreakfastButton = ViewBindings.findChildViewById(root, id);
        if (openCardBreakfastButton == null) break missingId;

        id = R.id.openCardDinnerButton;

        final ImageView openCardDinnerButton = ViewBindings.findChildViewById(root, id);
        if (openCardDinnerButton == null) break missingId;

        id = R.id.openCardEveningSnackButton;

        final ImageView openCardEveningSnackButton = ViewBindings.findChildViewById(root, id);
        if (openCardEveningSnackButton == null) break missingId;

        id = R.id.openCardLunchButton;

        final ImageView openCardLunchButton = ViewBindings.findChildViewById(root, id);
        if (openCardLunchButton == null) break missingId;

        id = R.id.openCardMorningSnackButton;

        final ImageView openCardMorningSnackButton = ViewBindings.findChildViewById(root, id);
        if (openCardMorningSnackButton == null) break missingId;

        id = R.id.planInfoText;

        final TextView planInfoText = ViewBindings.findChildViewById(root, id);
        if (planInfoText == null) break missingId;

        id = R.id.planNameText;

        final TextView planNameText = ViewBindings.findChildViewById(root, id);
        if (planNameText == null) break missingId;

        id = R.id.proteinInfoText;

        final TextView proteinInfoText = ViewBindings.findChildViewById(root, id);
        if (proteinInfoText == null) break missingId;

        id = R.id.proteinInfoText1;

        final TextView proteinInfoText1 = ViewBindings.findChildViewById(root, id);
        if (proteinInfoText1 == null) break missingId;

        id = R.id.recyclerViewAfternoonSnack;

        // The six RecyclerView lookups run in alphabetical order of their IDs, not in the order of
        // meals during a day. That order decides which name appears in the error when more than
        // one is missing.
        final RecyclerView recyclerViewAfternoonSnack = ViewBindings.findChildViewById(root, id);
        if (recyclerViewAfternoonSnack == null) break missingId;

        id = R.id.recyclerViewBreakfast;

        final RecyclerView recyclerViewBreakfast = ViewBindings.findChildViewById(root, id);
        if (recyclerViewBreakfast == null) break missingId;

        id = R.id.recyclerViewDinner;

        final RecyclerView recyclerViewDinner = ViewBindings.findChildViewById(root, id);
        if (recyclerViewDinner == null) break missingId;

        id = R.id.recyclerViewEveningSnack;

        final RecyclerView recyclerViewEveningSnack = ViewBindings.findChildViewById(root, id);
        if (recyclerViewEveningSnack == null) break missingId;

        id = R.id.recyclerViewLunch;

        final RecyclerView recyclerViewLunch = ViewBindings.findChildViewById(root, id);
        if (recyclerViewLunch == null) break missingId;

        id = R.id.recyclerViewMorningSnack;

        final RecyclerView recyclerViewMorningSnack = ViewBindings.findChildViewById(root, id);
        if (recyclerViewMorningSnack == null) break missingId;

        id = R.id.remainingButtonText;

        final TextView remainingButtonText = ViewBindings.findChildViewById(root, id);
        if (remainingButtonText == null) break missingId;

        id = R.id.remaningTextUnderline;

        final View remaningTextUnderline = ViewBindings.findChildViewById(root, id);
        if (remaningTextUnderline == null) break missingId;

        id = R.id.rightMainGuideline;

        final Guideline rightMainGuideline = ViewBindings.findChildViewById(root, id);
        if (rightMainGuideline == null) break missingId;

        id = R.id.statdpanel;

        final ConstraintLayout statdpanel = ViewBindings.findChildViewById(root, id);
        if (statdpanel == null) break missingId;

        id = R.id.textView38;

        // The numbered TextView IDs are looked up in the order the fields are declared, so
        // textView881 is checked after textView88 and before textView89.
        final TextView textView38 = ViewBindings.findChildViewById(root, id);
        if (textView38 == null) break missingId;

        id = R.id.textView41;

        final TextView textView41 = ViewBindings.findChildViewById(root, id);
        if (textView41 == null) break missingId;

        id = R.id.textView48;

        final TextView textView48 = ViewBindings.findChildViewById(root, id);
        if (textView48 == null) break missingId;

        id = R.id.textView67;

        final TextView textView67 = ViewBindings.findChildViewById(root, id);
        if (textView67 == null) break missingId;

        id = R.id.textView68;

        final TextView textView68 = ViewBindings.findChildViewById(root, id);
        if (textView68 == null) break missingId;

        id = R.id.textView69;

        final TextView textView69 = ViewBindings.findChildViewById(root, id);
        if (textView69 == null) break missingId;

        id = R.id.textView88;

        final TextView textView88 = ViewBindings.findChildViewById(root, id);
        if (textView88 == null) break missingId;

        id = R.id.textView881;

        final TextView textView881 = ViewBindings.findChildViewById(root, id);
        if (textView881 == null) break missingId;

        id = R.id.textView89;

        final TextView textView89 = ViewBindings.findChildViewById(root, id);
        if (textView89 == null) break missingId;

        id = R.id.textView891;

        final TextView textView891 = ViewBindings.findChildViewById(root, id);
        if (textView891 == null) break missingId;

        id = R.id.textView90;

        final TextView textView90 = ViewBindings.findChildViewById(root, id);
        if (textView90 == null) break missingId;

        id = R.id.textView901;

        final TextView textView901 = ViewBindings.findChildViewById(root, id);
        if (textView901 == null) break missingId;

        id = R.id.textView91;

        final TextView textView91 = ViewBindings.findChildViewById(root, id);
        if (textView91 == null) break missingId;

        id = R.id.textView911;

        final TextView textView911 = ViewBindings.findChildViewById(root, id);
        if (textView911 == null) break missingId;

        id = R.id.timelineDateTextLogFood;

        final TextView timelineDateTextLogFood = ViewBindings.findChildViewById(root, id);
        if (timelineDateTextLogFood == null) break missingId;

        id = R.id.timelineNextDateLogFood;

        final ImageButton timelineNextDateLogFood = ViewBindings.findChildViewById(root, id);
        if (timelineNextDateLogFood == null) break missingId;

        id = R.id.timelinePrevDateLogFood;

        final ImageButton timelinePrevDateLogFood = ViewBindings.findChildViewById(root, id);
        if (timelinePrevDateLogFood == null) break missingId;

        id = R.id.totalCalories;

        final TextView totalCalories = ViewBindings.findChildViewById(root, id);
        if (totalCalories == null) break missingId;

        id = R.id.totalCarbs;

        final TextView totalCarbs = ViewBindings.findChildViewById(root, id);
        if (totalCarbs == null) break missingId;

        id = R.id.totalFats;

        final TextView totalFats = ViewBindings.findChildViewById(root, id);
        if (totalFats == null) break missingId;

        id = R.id.totalProtein;

        final TextView totalProtein = ViewBindings.findChildViewById(root, id);
        if (totalProtein == null) break missingId;

        id = R.id.view10;

        // The plain View lookups accept any view class, so the only way they fail is by the ID
        // being absent. A type mismatch cannot cause a failure here.
        final View view10 = ViewBindings.findChildViewById(root, id);
        if (view10 == null) break missingId;

        id = R.id.view101;

        final View view101 = ViewBindings.findChildViewById(root, id);
        if (view101 == null) break missingId;

        id = R.id.view11;

        final View view11 = ViewBindings.findChildViewById(root, id);
        if (view11 == null) break missingId;

        id = R.id.view111;

        final View view111 = ViewBindings.findChildViewById(root, id);
        if (view111 == null) break missingId;

        id = R.id.view12;

        final View view12 = ViewBindings.findChildViewById(root, id);
        if (view12 == null) break missingId;

        id = R.id.view121;

        final View view121 = ViewBindings.findChildViewById(root, id);
        if (view121 == null) break missingId;

        id = R.id.view13;

        final View view13 = ViewBindings.findChildViewById(root, id);
        if (view13 == null) break missingId;

        id = R.id.view131;

        final View view131 = ViewBindings.findChildViewById(root, id);
        if (view131 == null) break missingId;

        // This is the last lookup in the block. Passing its null check means every required view
        // was found, and control falls through to the return.
        id = R.id.view7;

        final View view7 = ViewBindings.findChildViewById(root, id);
        if (view7 == null) break missingId;

        // The cast to ConstraintLayout happens only here, after all lookups have succeeded. A root
        // of another class therefore fails with ClassCastException only when every ID is present.
        // The arguments must follow the constructor's parameter order one for one.
        return new ActivityLogFoodBinding((ConstraintLayout) root, afternoonSnackDesc,
                afternoonSnackTitle, afternoonsnackCard, breakfastDesc, breakfastTitle,
                breakfastcard, calInfoText, calInfoText1, caloriesLayout, carbsInfoText,
                carbsInfoText1, circularProgressBarBlue, circularProgressBarGreen,
                circularProgressBarRed, circularProgressBarYellow, consumedButtonText, consumedCal,
                consumedCarbs, consumedFats, consumedProtein, consumedTextUnderline, dinnerCard,
                dinnerDesc, dinnerTitle, eveningSnackDesc, eveningSnackTitle, eveningsnackCard,
                fatsInfoText, fatsInfoText1, guideline107, guideline110, guideline96, guideline97,
                imageView19, imageView20, imageView21, imageView22, insideScrollLogFoodLayout,
                leftMainGuideline, linearview, logFoodBackButton, lowestLogFoodGuideline, lunchCard,
                lunchDesc, lunchTitle, mealPlanButtonText, mealPlanDetailLayout, mealPlanLayout,
                mealPlanTextUnderline, morningSnackDesc, morningSnackTitle, morningsnackCard,
                noDataOverlay, openCardAfternoonButton, openCardBreakfastButton,
                openCardDinnerButton, openCardEveningSnackButton, openCardLunchButton,
                openCardMorningSnackButton, planInfoText, planNameText, proteinInfoText,
                proteinInfoText1, recyclerViewAfternoonSnack, recyclerViewBreakfast,
                recyclerViewDinner, recyclerViewEveningSnack, recyclerViewLunch,
                recyclerViewMorningSnack, remainingButtonText, remaningTextUnderline,
                rightMainGuideline, statdpanel, textView38, textView41, textView48, textView67,
                textView68, textView69, textView88, textView881, textView89, textView891, textView90,
                textView901, textView91, textView911, timelineDateTextLogFood, timelineNextDateLogFood,
                timelinePrevDateLogFood, totalCalories, totalCarbs, totalFats, totalProtein, view10,
                view101, view11, view111, view12, view121, view13, view131, view7);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so a missing dinnerDesc produces a message ending in
        // id/dinnerDesc. The exception is a NullPointerException, thrown so that no instance ever
        // carries a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
