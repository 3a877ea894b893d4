/*
 * Connects the activity_run_reminder layout to typed fields: thirty required child views plus the
 * root ConstraintLayout. One inflate overload delegates to the other with no parent. The other
 * inflates the layout, optionally attaches it, and then calls bind. bind resolves every id in a
 * fixed order and, only when all are found, passes them to the private constructor. A single
 * missing id aborts the whole binding with a NullPointerException that names it, so a returned
 * binding always has all of its fields set.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Only bind creates instances, and all fields are final, so a binding cannot be repointed at
 * another tree after creation.
 */
public final class ActivityRunReminderBinding implements ViewBinding {
    /**
     * Private so that getRoot is the single way out, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageButton backbuttonrunreminder;

    /**
     * button8 through button14 are seven plain buttons that this class only checks for existence;
     * it gives none of them any behaviour.
     */
    public final Button button10;

    public final Button button11;

    public final Button button12;

    public final Button button13;

    public final Button button14;

    public final Button button8;

    public final Button button9;

    public final Button cancelRunButton;

    /**
     * The only field typed as EditText, so it is the only one that offers editable-text methods
     * without a cast.
     */
    public final EditText dataInputText;

    public final Button distanceButtonRun;

    /**
     * Declared as TextView, so only TextView methods are available through this field, even if the
     * layout places an EditText here, because EditText extends TextView.
     */
    public final TextView editTextTime;

    /**
     * The twelve guidelines are invisible layout anchors, yet each is required: deleting one from
     * the XML makes bind throw unless its lookup below is deleted as well.
     */
    public final Guideline guideline100;

    public final Guideline guideline101;

    public final Guideline guideline102;

    public final Guideline guideline104;

    public final Guideline guideline107;

    public final Guideline guideline108;

    public final Guideline guideline109;

    public final Guideline guideline113;

    public final Guideline guideline96;

    public final Guideline guideline97;

    public final Guideline guideline98;

    public final Guideline guideline99;

    public final TextView notationTextRunReminder;

    public final Button setReminderRunButton;

    public final TextView textView48;

    public final TextView textView49;

    public final TextView textView54;

    public final Button timeButtonRun;

    /**
     * Takes the views in the same order in which bind looks them up. Swapping two arguments of the
     * same type, such as two Buttons, would still compile but would bind the wrong views.
     */
    private ActivityRunReminderBinding(ConstraintLayout rootView,
                                       ImageButton backbuttonrunreminder, Button button10,
                                       Button button11, Button button12, Button button13,
                                       Button button14, Button button8, Button button9,
                                       Button cancelRunButton, EditText dataInputText,
                                       Button distanceButtonRun, TextView editTextTime,
                                       Guideline guideline100, Guideline guideline101,
                                       Guideline guideline102, Guideline guideline104,
                                       Guideline guideline107, Guideline guideline108,
                                       Guideline guideline109, Guideline guideline113,
                                       Guideline guideline96, Guideline guideline97,
                                       Guideline guideline98, Guideline guideline99,
                                       TextView notationTextRunReminder,
                                       Button setReminderRunButton, TextView textView48,
                                       TextView textView49, TextView textView54,
                                       Button timeButtonRun) {
        // Plain assignments with no checks; non-null values are guaranteed by bind, the sole
        // caller.
        this.rootView = rootView;
        this.backbuttonrunreminder = backbuttonrunreminder;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button8 = button8;
        this.button9 = button9;
        this.cancelRunButton = cancelRunButton;
        this.dataInputText = dataInputText;
        this.distanceButtonRun = distanceButtonRun;
        this.editTextTime = editTextTime;
        this.guideline100 = guideline100;
        this.guideline101 = guideline101;
        this.guideline102 = guideline102;
        this.guideline104 = guideline104;
        this.guideline107 = guideline107;
        this.guideline108 = guideline108;
        this.guideline109 = guideline109;
        this.guideline113 = guideline113;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.guideline98 = guideline98;
        this.guideline99 = guideline99;
        this.notationTextRunReminder = notationTextRunReminder;
        this.setReminderRunButton = setReminderRunButton;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView54 = textView54;
        this.timeButtonRun = timeButtonRun;
    }

    /**
     * Returns the root passed to bind, already cast to ConstraintLayout there.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout size attributes are not turned into
     * LayoutParams until the caller adds it to a container.
     */
    public static ActivityRunReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRunReminderBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here. parent only lends its layout parameter type to the
        // root, and attaching is handled by the step below.
        View root = inflater.inflate(R.layout.activity_run_reminder, parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException. The view
        // is attached before bind, so if bind then throws, the half-used view stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so the result is the same whether or not the root
        // was added to parent.
        return bind(root);
    }

    /**
     * Each id is resolved against rootView's descendants in the written order. The first miss ends
     * the search, so only that id is reported. For example, if button9 and dataInputText were both
     * absent, button9 is named, because its lookup runs first.
     */
    public static ActivityRunReminderBinding bind(View rootView) {
        // Kept outside the labeled block and set just before each lookup, so on a break it still
        // identifies the view that was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path;
        // only a full set of thirty lookups reaches the constructor.
        missingId: {
            id = R.id.backbuttonrunreminder;
            ImageButton backbuttonrunreminder = ViewBindings.findChildViewById(rootView, id);
            if (backbuttonrunreminder == null) {
                break missingId;
            }

            id = R.id.button10;
            Button button10 = ViewBindings.findChildViewById(rootView, id);
            if (button10 == null) {
                break missingId;
            }

            id = R.id.button11;
            Button button11 = ViewBindings.findChildViewById(rootView, id);
            if (button11 == null) {
                break missingId;
            }

            id = R.id.button12;
            Button button12 = ViewBindings.findChildViewById(rootView, id);
            if (button12 == null) {
                break missingId;
            }

            id = R.id.button13;
            Button button13 = ViewBindings.findChildViewById(rootView, id);
            if (button13 == null) {
                break missingId;
            }

            id = R.id.button14;
            Button button14 = ViewBindings.findChildViewById(rootView, id);
            if (button14 == null) {
                break missingId;
            }

            id = R.id.button8;
            Button button8 = ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = R.id.button9;
            Button button9 = ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = R.id.cancelRunButton;
            Button cancelRunButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelRunButton == null) {
                break missingId;
            }

            // The EditText type is inferred from the variable, so a view with this id of an
            // unrelated type would fail with ClassCastException rather than with the missing-view
            // message.
            id = R.id.dataInputText;
            EditText dataInputText = ViewBindings.findChildViewById(rootView, id);
            if (dataInputText == null) {
                break missingId;
            }

            id = R.id.distanceButtonRun;
            Button distanceButtonRun = ViewBindings.findChildViewById(rootView, id);
            if (distanceButtonRun == null) {
                break missingId;
            }

            id = R.id.editTextTime;
            TextView editTextTime = ViewBindings.findChildViewById(rootView, id);
            if (editTextTime == null) {
                break missingId;
            }

            // The guideline lookups start here and run through guideline99 in the same order as
            // their fields, which fixes which one is reported when several are missing.
            id = R.id.guideline100;
            Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
            if (guideline100 == null) {
                break missingId;
            }

            id = R.id.guideline101;
            Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
            if (guideline101 == null) {
                break missingId;
            }

            id = R.id.guideline102;
            Guideline guideline102 = ViewBindings.findChildViewById(rootView, id);
            if (guideline102 == null) {
                break missingId;
            }

            id = R.id.guideline104;
            Guideline guideline104 = ViewBindings.findChildViewById(rootView, id);
            if (guideline104 == null) {
                break missingId;
            }

            id = R.id.guideline107;
            Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
            if (guideline107 == null) {
                break missingId;
            }

            id = R.id.guideline108;
            Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
            if (guideline108 == null) {
                break missingId;
            }

            id = R.id.guideline109;
            Guideline guideline109 = ViewBindings.findChildViewById(rootView, id);
            if (guideline109 == null) {
                break missingId;
            }

            id = R.id.guideline113;
            Guideline guideline113 = ViewBindings.findChildViewById(rootView, id);
            if (guideline113 == null) {
                break missingId;
            }

            id = R.id.guideline96;
            Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
            if (guideline96 == null) {
                break missingId;
            }

            id = R.id.guideline97;
            Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
            if (guideline97 == null) {
                break missingId;
            }

            id = R.id.guideline98;
            Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
            if (guideline98 == null) {
                break missingId;
            }

            id = R.id.guideline99;
            Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
            if (guideline99 == null) {
                break missingId;
            }

            id = R.id.notationTextRunReminder;
            TextView notationTextRunReminder = ViewBindings.findChildViewById(rootView, id);
            if (notationTextRunReminder == null) {
                break missingId;
            }

            id = R.id.setReminderRunButton;
            Button setReminderRunButton = ViewBindings.findChildViewById(rootView, id);
            if (setReminderRunButton == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
                break missingId;
            }

            // Last lookup; passing it means every required id exists under rootView.
            id = R.id.timeButtonRun;
            Button timeButtonRun = ViewBindings.findChildViewById(rootView, id);
            if (timeButtonRun == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after all children were found, and
            // throws ClassCastException if the root is some other ViewGroup.
            return new ActivityRunReminderBinding((ConstraintLayout) rootView, backbuttonrunreminder,
                    button10, button11, button12, button13, button14, button8, button9,
                    cancelRunButton, dataInputText, distanceButtonRun, editTextTime, guideline100,
                    guideline101, guideline102, guideline104, guideline107, guideline108,
                    guideline109, guideline113, guideline96, guideline97, guideline98,
                    guideline99, notationTextRunReminder, setReminderRunButton, textView48,
                    textView49, textView54, timeButtonRun);
        }
        // Resolves the failing numeric id to its package:type/entry resource name, so the message
        // points to the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked exception, so callers need no try block, and a layout mismatch
        // surfaces at bind time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
