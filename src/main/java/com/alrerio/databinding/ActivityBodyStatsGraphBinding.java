/*
 * Gathers the twenty-eight child views of the activity_body_stats_graph layout into one object,
 * and each field is guaranteed non-null. These include a line chart, several image buttons, text
 * labels, guidelines and two plain views. Control flows from either inflate overload to bind,
 * which resolves every id against the inflated tree. bind stops at the first id with no match and
 * throws; otherwise it calls the private constructor with the results in a fixed order. The root
 * of the tree must be a ConstraintLayout, because bind casts it to that class and getRoot returns
 * it under that type.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * A view binding for the activity "activity_body_stats_graph.xml"
 */
public final class ActivityBodyStatsGraphBinding implements ViewBinding {
    /**
     * This holds the very view passed to bind, cast to ConstraintLayout, rather than a child
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and filled only by the private constructor from bind's results,
     * so a caller never sees null in any of them.
     */
    @NonNull
    public final ImageButton backButtonBodyStatsActivity;

    @NonNull
    public final ImageButton bodyStatsShareButton;

    /**
     * Typed as the charting library's LineChart, so the view with this id in the layout must be
     * that class or a subclass; any other class makes bind throw ClassCastException when the
     * lookup result is assigned.
     */
    @NonNull
    public final LineChart chartViewBodyStats;

    @NonNull
    public final TextView chestButtonText;

    /**
     * This ConstraintLayout is nested inside the root and is distinct from rootView; it is found
     * by id like any other child.
     */
    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final TextView currSpecStatsText;

    @NonNull
    public final ImageView currStatsIndicator;

    @NonNull
    public final TextView currentBodyMeasurement;

    @NonNull
    public final TextView daysTextBodyStats;

    /**
     * Guidelines are bound as required views too, so removing one from the layout makes bind throw
     * even though a guideline is only a layout helper.
     */
    @NonNull
    public final Guideline guideline123;

    @NonNull
    public final Guideline guideline144;

    @NonNull
    public final Guideline guideline145;

    @NonNull
    public final Guideline guideline146;

    @NonNull
    public final Guideline guideline147;

    @NonNull
    public final TextView hipButtonText;

    @NonNull
    public final TextView oneMButtonText;

    @NonNull
    public final TextView oneYButtonText;

    @NonNull
    public final TextView sixMButtonText;

    @NonNull
    public final TextView textView115;

    @NonNull
    public final TextView threeMButtonText;

    @NonNull
    public final TextView timelineDateTextBodyStats;

    @NonNull
    public final ImageButton timelineNextDurationBodyStats;

    @NonNull
    public final ImageButton timelinePrevDurationBodyStats;

    @NonNull
    public final TextView unitTextBodyStats;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup; only its
     * absence makes bind throw.
     */
    @NonNull
    public final View view19;

    @NonNull
    public final View view20;

    @NonNull
    public final TextView waistButtonText;

    @NonNull
    public final TextView weightButtonText;

    /**
     * Parameters follow the alphabetical order of the id names, which is the same order bind uses
     * in its lookups and its final call. Swapping two arguments of the same type would still
     * compile but would cross the fields.
     */
    private ActivityBodyStatsGraphBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButtonBodyStatsActivity,
            @NonNull ImageButton bodyStatsShareButton, @NonNull LineChart chartViewBodyStats,
            @NonNull TextView chestButtonText, @NonNull ConstraintLayout constraintLayout8,
            @NonNull TextView currSpecStatsText, @NonNull ImageView currStatsIndicator,
            @NonNull TextView currentBodyMeasurement, @NonNull TextView daysTextBodyStats,
            @NonNull Guideline guideline123, @NonNull Guideline guideline144,
            @NonNull Guideline guideline145, @NonNull Guideline guideline146,
            @NonNull Guideline guideline147, @NonNull TextView hipButtonText,
            @NonNull TextView oneMButtonText, @NonNull TextView oneYButtonText,
            @NonNull TextView sixMButtonText, @NonNull TextView textView115,
            @NonNull TextView threeMButtonText, @NonNull TextView timelineDateTextBodyStats,
            @NonNull ImageButton timelineNextDurationBodyStats,
            @NonNull ImageButton timelinePrevDurationBodyStats,
            @NonNull TextView unitTextBodyStats, @NonNull View view19, @NonNull View view20,
            @NonNull TextView waistButtonText, @NonNull TextView weightButtonText) {
        this.rootView = rootView;
        this.backButtonBodyStatsActivity = backButtonBodyStatsActivity;
        this.bodyStatsShareButton = bodyStatsShareButton;
        this.chartViewBodyStats = chartViewBodyStats;
        this.chestButtonText = chestButtonText;
        this.constraintLayout8 = constraintLayout8;
        this.currSpecStatsText = currSpecStatsText;
        this.currStatsIndicator = currStatsIndicator;
        this.currentBodyMeasurement = currentBodyMeasurement;
        this.daysTextBodyStats = daysTextBodyStats;
        this.guideline123 = guideline123;
        this.guideline144 = guideline144;
        this.guideline145 = guideline145;
        this.guideline146 = guideline146;
        this.guideline147 = guideline147;
        this.hipButtonText = hipButtonText;
        this.oneMButtonText = oneMButtonText;
        this.oneYButtonText = oneYButtonText;
        this.sixMButtonText = sixMButtonText;
        this.textView115 = textView115;
        this.threeMButtonText = threeMButtonText;
        this.timelineDateTextBodyStats = timelineDateTextBodyStats;
        this.timelineNextDurationBodyStats = timelineNextDurationBodyStats;
        this.timelinePrevDurationBodyStats = timelinePrevDurationBodyStats;
        this.unitTextBodyStats = unitTextBodyStats;
        this.view19 = view19;
        this.view20 = view20;
        this.waistButtonText = waistButtonText;
        this.weightButtonText = weightButtonText;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
     * root's layout API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching: the returned root gets no layout
     * params from a parent, and the caller must add it somewhere itself.
     */
    @NonNull
    public static ActivityBodyStatsGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, because the true branch calls addView on
     * it.
     */
    @NonNull
    public static ActivityBodyStatsGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root itself. Passing
        // parent still lets it create matching layout params for that root before the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_body_stats_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if an id is missing, the exception comes with the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
     * contains all twenty-eight ids.
     */
    @NonNull
    public static ActivityBodyStatsGraphBinding bind(@NonNull View rootView) {
        // Look up each required child view in turn; the first missing one ends the search.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the failing resource. For example, if timelineDateTextBodyStats and view20 are
        // both absent, the lookups break at timelineDateTextBodyStats, and the message names it,
        // not view20.
        missingId: {
            id = R.id.backButtonBodyStatsActivity;
            ImageButton backButtonBodyStatsActivity = ViewBindings.findChildViewById(rootView, id);
            if (backButtonBodyStatsActivity == null) {
                break missingId;
            }

            id = R.id.bodyStatsShareButton;
            ImageButton bodyStatsShareButton = ViewBindings.findChildViewById(rootView, id);
            if (bodyStatsShareButton == null) {
                break missingId;
            }

            id = R.id.chartViewBodyStats;
            // findChildViewById is generic, so the cast to LineChart happens at this assignment. A
            // null result is caught by the check that follows, while a view of the wrong class
            // throws here instead.
            LineChart chartViewBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (chartViewBodyStats == null) {
                break missingId;
            }

            id = R.id.chestButtonText;
            TextView chestButtonText = ViewBindings.findChildViewById(rootView, id);
            if (chestButtonText == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.currSpecStatsText;
            TextView currSpecStatsText = ViewBindings.findChildViewById(rootView, id);
            if (currSpecStatsText == null) {
                break missingId;
            }

            id = R.id.currStatsIndicator;
            ImageView currStatsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (currStatsIndicator == null) {
                break missingId;
            }

            id = R.id.currentBodyMeasurement;
            TextView currentBodyMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (currentBodyMeasurement == null) {
                break missingId;
            }

            id = R.id.daysTextBodyStats;
            TextView daysTextBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (daysTextBodyStats == null) {
                break missingId;
            }

            id = R.id.guideline123;
            Guideline guideline123 = ViewBindings.findChildViewById(rootView, id);
            if (guideline123 == null) {
                break missingId;
            }

            id = R.id.guideline144;
            Guideline guideline144 = ViewBindings.findChildViewById(rootView, id);
            if (guideline144 == null) {
                break missingId;
            }

            id = R.id.guideline145;
            Guideline guideline145 = ViewBindings.findChildViewById(rootView, id);
            if (guideline145 == null) {
                break missingId;
            }

            id = R.id.guideline146;
            Guideline guideline146 = ViewBindings.findChildViewById(rootView, id);
            if (guideline146 == null) {
                break missingId;
            }

            id = R.id.guideline147;
            Guideline guideline147 = ViewBindings.findChildViewById(rootView, id);
            if (guideline147 == null) {
                break missingId;
            }

            id = R.id.hipButtonText;
            TextView hipButtonText = ViewBindings.findChildViewById(rootView, id);
            if (hipButtonText == null) {
                break missingId;
            }

            id = R.id.oneMButtonText;
            TextView oneMButtonText = ViewBindings.findChildViewById(rootView, id);
            if (oneMButtonText == null) {
                break missingId;
            }

            id = R.id.oneYButtonText;
            TextView oneYButtonText = ViewBindings.findChildViewById(rootView, id);
            if (oneYButtonText == null) {
                break missingId;
            }

            id = R.id.sixMButtonText;
            TextView sixMButtonText = ViewBindings.findChildViewById(rootView, id);
            if (sixMButtonText == null) {
                break missingId;
            }

            id = R.id.textView115;
            TextView textView115 = ViewBindings.findChildViewById(rootView, id);
            if (textView115 == null) {
                break missingId;
            }

            id = R.id.threeMButtonText;
            TextView threeMButtonText = ViewBindings.findChildViewById(rootView, id);
            if (threeMButtonText == null) {
                break missingId;
            }

            id = R.id.timelineDateTextBodyStats;
            TextView timelineDateTextBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (timelineDateTextBodyStats == null) {
                break missingId;
            }

            id = R.id.timelineNextDurationBodyStats;
            ImageButton timelineNextDurationBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (timelineNextDurationBodyStats == null) {
                break missingId;
            }

            id = R.id.timelinePrevDurationBodyStats;
            ImageButton timelinePrevDurationBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (timelinePrevDurationBodyStats == null) {
                break missingId;
            }

            id = R.id.unitTextBodyStats;
            TextView unitTextBodyStats = ViewBindings.findChildViewById(rootView, id);
            if (unitTextBodyStats == null) {
                break missingId;
            }

            id = R.id.view19;
            View view19 = ViewBindings.findChildViewById(rootView, id);
            if (view19 == null) {
                break missingId;
            }

            id = R.id.view20;
            View view20 = ViewBindings.findChildViewById(rootView, id);
            if (view20 == null) {
                break missingId;
            }

            id = R.id.waistButtonText;
            TextView waistButtonText = ViewBindings.findChildViewById(rootView, id);
            if (waistButtonText == null) {
                break missingId;
            }

            id = R.id.weightButtonText;
            TextView weightButtonText = ViewBindings.findChildViewById(rootView, id);
            if (weightButtonText == null) {
                break missingId;
            }

            // This is reached only when all twenty-eight lookups succeeded. The root cast is the
            // last check and throws ClassCastException if the root is some other layout class.
            return new ActivityBodyStatsGraphBinding((ConstraintLayout) rootView,
                    backButtonBodyStatsActivity, bodyStatsShareButton, chartViewBodyStats,
                    chestButtonText, constraintLayout8, currSpecStatsText, currStatsIndicator,
                    currentBodyMeasurement, daysTextBodyStats, guideline123, guideline144,
                    guideline145, guideline146, guideline147, hipButtonText, oneMButtonText,
                    oneYButtonText, sixMButtonText, textView115, threeMButtonText,
                    timelineDateTextBodyStats, timelineNextDurationBodyStats,
                    timelinePrevDurationBodyStats, unitTextBodyStats, view19, view20,
                    waistButtonText, weightButtonText);
        }
        // Converts the numeric id left by the break into its full resource name in
        // package:type/entry form, so the message reads like "Missing required view with ID:
        // com.alrerio:id/hipButtonText".
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller gets either a complete binding
        // or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
