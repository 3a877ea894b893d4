/*
 * Gives typed, direct references to the views of the activity_my_account_trainer layout. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also be called
 * on a tree that was inflated elsewhere. bind looks up each required view by ID in a fixed order
 * and stops at the first one that is absent. Only when every lookup succeeds does it call the
 * private constructor, which stores the references in final fields. An instance holds no other
 * state, and getRoot returns the same top-level view that bind received.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The ViewBinding contract only asks for getRoot. Every other member here is a public final view
 * reference, and none can be null after construction because bind checks each one before the
 * constructor runs.
 */
public final class ActivityMyAccountTrainerBinding implements ViewBinding {
    /**
     * This field is private, unlike the child references, and is exposed only through getRoot with
     * the ConstraintLayout type. That type is why bind casts its argument before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as a plain View, so bind accepts any view class at this ID, but callers
     * get only View methods without a cast.
     */
    @NonNull
    public final View answersBackgroundTrainer;

    @NonNull
    public final ImageButton backButtonMyAccountTrainer;

    @NonNull
    public final ConstraintLayout card2;

    @NonNull
    public final ConstraintLayout card3;

    @NonNull
    public final ConstraintLayout card4;

    @NonNull
    public final ImageView cardImage2;

    @NonNull
    public final ImageView cardImage3;

    @NonNull
    public final ImageView cardImage4;

    @NonNull
    public final TextView cardStatus2;

    @NonNull
    public final TextView cardStatus3;

    @NonNull
    public final TextView cardStatus4;

    @NonNull
    public final TextView cardTitle2;

    @NonNull
    public final TextView cardTitle3;

    @NonNull
    public final TextView cardTitle4;

    @NonNull
    public final ImageButton changePasswordOpenButton;

    /**
     * This field is typed as CircleImageView. If the view at this ID is of another class, bind
     * fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final CircleImageView coachProfileImageMyAccount;

    @NonNull
    public final TextView coachUsernameMyAccount;

    @NonNull
    public final TextView editProfileText;

    /**
     * Guideline references are required like any visible view. bind fails if any of the five
     * guideline IDs is absent, even though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline guideline80;

    @NonNull
    public final Guideline guideline84;

    @NonNull
    public final Guideline guideline85;

    @NonNull
    public final Guideline guideline86;

    @NonNull
    public final Guideline guideline87;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final ImageButton imageButton3;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final View tncBackgroundTrainer;

    @NonNull
    public final Button trainerLogoutButton;

    @NonNull
    public final View trainerPasswordChangeBackground;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every
     * instance comes from a tree that passed all the null checks. Arguments are assigned without
     * validation, so their order must match bind's call exactly. Many parameters share a type,
     * such as three ConstraintLayouts and nine TextViews, so swapping two would still compile but
     * would silently attach the wrong view to a field.
     */
    private ActivityMyAccountTrainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View answersBackgroundTrainer, @NonNull ImageButton backButtonMyAccountTrainer,
            @NonNull ConstraintLayout card2, @NonNull ConstraintLayout card3, @NonNull ConstraintLayout card4,
            @NonNull ImageView cardImage2, @NonNull ImageView cardImage3, @NonNull ImageView cardImage4,
            @NonNull TextView cardStatus2, @NonNull TextView cardStatus3, @NonNull TextView cardStatus4,
            @NonNull TextView cardTitle2, @NonNull TextView cardTitle3, @NonNull TextView cardTitle4,
            @NonNull ImageButton changePasswordOpenButton, @NonNull CircleImageView coachProfileImageMyAccount,
            @NonNull TextView coachUsernameMyAccount, @NonNull TextView editProfileText,
            @NonNull Guideline guideline80, @NonNull Guideline guideline84, @NonNull Guideline guideline85,
            @NonNull Guideline guideline86, @NonNull Guideline guideline87, @NonNull ImageButton imageButton2,
            @NonNull ImageButton imageButton3, @NonNull TextView textView31, @NonNull View tncBackgroundTrainer,
            @NonNull Button trainerLogoutButton, @NonNull View trainerPasswordChangeBackground) {
        this.rootView = rootView;
        this.answersBackgroundTrainer = answersBackgroundTrainer;
        this.backButtonMyAccountTrainer = backButtonMyAccountTrainer;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.cardImage2 = cardImage2;
        this.cardImage3 = cardImage3;
        this.cardImage4 = cardImage4;
        this.cardStatus2 = cardStatus2;
        this.cardStatus3 = cardStatus3;
        this.cardStatus4 = cardStatus4;
        this.cardTitle2 = cardTitle2;
        this.cardTitle3 = cardTitle3;
        this.cardTitle4 = cardTitle4;
        this.changePasswordOpenButton = changePasswordOpenButton;
        this.coachProfileImageMyAccount = coachProfileImageMyAccount;
        this.coachUsernameMyAccount = coachUsernameMyAccount;
        this.editProfileText = editProfileText;
        this.guideline80 = guideline80;
        this.guideline84 = guideline84;
        this.guideline85 = guideline85;
        this.guideline86 = guideline86;
        this.guideline87 = guideline87;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.textView31 = textView31;
        this.tncBackgroundTrainer = tncBackgroundTrainer;
        this.trainerLogoutButton = trainerLogoutButton;
        this.trainerPasswordChangeBackground = trainerPasswordChangeBackground;
    }

    /**
     * This returns the very object handed to bind, narrowed to ConstraintLayout by the cast in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload delegates with no parent and no attachment. As is standard for LayoutInflater
     * with a null root, the layout_ attributes on the root element then have no parent to build
     * layout params from.
     */
    @NonNull
    public static ActivityMyAccountTrainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. If attachToParent is true and the
     * parent is null, the addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityMyAccountTrainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here, even when attachToParent is true. With false, inflate
        // returns the layout's own root and uses the parent only to build its layout params. With
        // true, inflate would return the parent, which bind could not use as the root.
        View root = inflater.inflate(R.layout.activity_my_account_trainer, parent, false);
        // Attaching manually after inflation adds the view to the parent as the inflater would. It
        // also keeps root pointing at the inflated view rather than at the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown after
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, and its descendants must include every ID looked up
     * below. Otherwise this throws rather than returning a partial binding.
     */
    @NonNull
    public static ActivityMyAccountTrainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and control breaks out of the labeled
        // block, id still holds the ID that was not found, and the code after the block uses it
        // for the message.
        int id;
        // A break anywhere in this block skips the constructor and falls through to the exception.
        // Reaching the return means all 29 lookups succeeded.
        missingId: {
            id = R.id.answersBackgroundTrainer;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic result is assigned without an explicit cast, so a view
            // of the wrong class at this ID fails with ClassCastException at this assignment.
            View answersBackgroundTrainer = ViewBindings.findChildViewById(rootView, id);
            if (answersBackgroundTrainer == null) {
                // Lookups run in this fixed order and each break skips the rest. If several views
                // are missing, only the first in this order is reported. For example, with card3
                // and textView31 both absent, id still equals R.id.card3 when the block exits.
                break missingId;
            }
            id = R.id.backButtonMyAccountTrainer;
            ImageButton backButtonMyAccountTrainer = ViewBindings.findChildViewById(rootView, id);
            if (backButtonMyAccountTrainer == null) {
                break missingId;
            }
            id = R.id.card2;
            ConstraintLayout card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }
            id = R.id.card3;
            ConstraintLayout card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }
            id = R.id.card4;
            ConstraintLayout card4 = ViewBindings.findChildViewById(rootView, id);
            if (card4 == null) {
                break missingId;
            }
            id = R.id.cardImage2;
            ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
            if (cardImage2 == null) {
                break missingId;
            }
            id = R.id.cardImage3;
            ImageView cardImage3 = ViewBindings.findChildViewById(rootView, id);
            if (cardImage3 == null) {
                break missingId;
            }
            id = R.id.cardImage4;
            ImageView cardImage4 = ViewBindings.findChildViewById(rootView, id);
            if (cardImage4 == null) {
                break missingId;
            }
            id = R.id.cardStatus2;
            TextView cardStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus2 == null) {
                break missingId;
            }
            id = R.id.cardStatus3;
            TextView cardStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus3 == null) {
                break missingId;
            }
            id = R.id.cardStatus4;
            TextView cardStatus4 = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus4 == null) {
                break missingId;
            }
            id = R.id.cardTitle2;
            TextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle2 == null) {
                break missingId;
            }
            id = R.id.cardTitle3;
            TextView cardTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle3 == null) {
                break missingId;
            }
            id = R.id.cardTitle4;
            TextView cardTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle4 == null) {
                break missingId;
            }
            id = R.id.changePasswordOpenButton;
            ImageButton changePasswordOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordOpenButton == null) {
                break missingId;
            }
            id = R.id.coachProfileImageMyAccount;
            CircleImageView coachProfileImageMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (coachProfileImageMyAccount == null) {
                break missingId;
            }
            id = R.id.coachUsernameMyAccount;
            TextView coachUsernameMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (coachUsernameMyAccount == null) {
                break missingId;
            }
            id = R.id.editProfileText;
            TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
            if (editProfileText == null) {
                break missingId;
            }
            id = R.id.guideline80;
            Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
            if (guideline80 == null) {
                break missingId;
            }
            id = R.id.guideline84;
            Guideline guideline84 = ViewBindings.findChildViewById(rootView, id);
            if (guideline84 == null) {
                break missingId;
            }
            id = R.id.guideline85;
            Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
            if (guideline85 == null) {
                break missingId;
            }
            id = R.id.guideline86;
            Guideline guideline86 = ViewBindings.findChildViewById(rootView, id);
            if (guideline86 == null) {
                break missingId;
            }
            id = R.id.guideline87;
            Guideline guideline87 = ViewBindings.findChildViewById(rootView, id);
            if (guideline87 == null) {
                break missingId;
            }
            id = R.id.imageButton2;
            ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton2 == null) {
                break missingId;
            }
            id = R.id.imageButton3;
            ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton3 == null) {
                break missingId;
            }
            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }
            id = R.id.tncBackgroundTrainer;
            View tncBackgroundTrainer = ViewBindings.findChildViewById(rootView, id);
            if (tncBackgroundTrainer == null) {
                break missingId;
            }
            id = R.id.trainerLogoutButton;
            Button trainerLogoutButton = ViewBindings.findChildViewById(rootView, id);
            if (trainerLogoutButton == null) {
                break missingId;
            }
            id = R.id.trainerPasswordChangeBackground;
            View trainerPasswordChangeBackground = ViewBindings.findChildViewById(rootView, id);
            if (trainerPasswordChangeBackground == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes. A complete tree whose root is not a
            // ConstraintLayout therefore fails with ClassCastException rather than the
            // missing-view message.
            return new ActivityMyAccountTrainerBinding((ConstraintLayout) rootView, answersBackgroundTrainer,
                    backButtonMyAccountTrainer, card2, card3, card4, cardImage2, cardImage3, cardImage4, cardStatus2,
                    cardStatus3, cardStatus4, cardTitle2, cardTitle3, cardTitle4, changePasswordOpenButton,
                    coachProfileImageMyAccount, coachUsernameMyAccount, editProfileText, guideline80, guideline84,
                    guideline85, guideline86, guideline87, imageButton2, imageButton3, textView31, tncBackgroundTrainer,
                    trainerLogoutButton, trainerPasswordChangeBackground);
        }
        // getResourceName turns the numeric ID into a string of the form package:type/entry, for
        // example one ending in id/card3. If the ID is unknown to these resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by throwing rather than returning null, which keeps the @NonNull
        // return type true. The message carries the resolved name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
