/*
 * Binds the views of the activity_chat layout into one object. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. The fields are final and set once, so a binding always
 * reflects one inflated tree. bind either returns a fully filled binding or throws, naming the
 * first id it could not find.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the children of one inflated chat layout, so callers skip repeated
 * findViewById lookups. Instances come only from bind, since the constructor is private.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the tree the children were found in, returned by getRoot. It is typed ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonChat;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView coachNameText;

  /**
   * bind requires the three Guideline fields just like the visible widgets, so removing any of
   * them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline119;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final CircleImageView imgCoachProfile;

  @NonNull
  public final ImageView messageSendButton;

  @NonNull
  public final ImageView sendImageButton;

  @NonNull
  public final EditText sendMsgTextInput;

  @NonNull
  public final ImageView sendVideoButton;

  @NonNull
  public final ConstraintLayout view8;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonChat, @NonNull RecyclerView chatRecycler,
      @NonNull TextView coachNameText, @NonNull Guideline guideline118,
      @NonNull Guideline guideline119, @NonNull Guideline guideline122,
      @NonNull CircleImageView imgCoachProfile, @NonNull ImageView messageSendButton,
      @NonNull ImageView sendImageButton, @NonNull EditText sendMsgTextInput,
      @NonNull ImageView sendVideoButton, @NonNull ConstraintLayout view8) {
    this.rootView = rootView;
    this.backButtonChat = backButtonChat;
    this.chatRecycler = chatRecycler;
    this.coachNameText = coachNameText;
    this.guideline118 = guideline118;
    this.guideline119 = guideline119;
    this.guideline122 = guideline122;
    this.imgCoachProfile = imgCoachProfile;
    this.messageSendButton = messageSendButton;
    this.sendImageButton = sendImageButton;
    this.sendMsgTextInput = sendMsgTextInput;
    this.sendVideoButton = sendVideoButton;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root,
    // not the container. The parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the new tree, so bind below receives the
      // layout root and not the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break, id holds the id that failed. Lookups
    // run in field order, so when both backButtonChat and view8 are missing, only backButtonChat
    // is reported.
    missingId: {
      id = R.id.backButtonChat;
      ImageButton backButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (backButtonChat == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.coachNameText;
      TextView coachNameText = ViewBindings.findChildViewById(rootView, id);
      if (coachNameText == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = ViewBindings.findChildViewById(rootView, id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline119;
      Guideline guideline119 = ViewBindings.findChildViewById(rootView, id);
      if (guideline119 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.imgCoachProfile;
      CircleImageView imgCoachProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachProfile == null) {
        break missingId;
      }

      id = R.id.messageSendButton;
      ImageView messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.sendImageButton;
      ImageView sendImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendImageButton == null) {
        break missingId;
      }

      id = R.id.sendMsgTextInput;
      EditText sendMsgTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgTextInput == null) {
        break missingId;
      }

      id = R.id.sendVideoButton;
      ImageView sendVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (sendVideoButton == null) {
        break missingId;
      }

      id = R.id.view8;
      ConstraintLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, backButtonChat, chatRecycler,
          coachNameText, guideline118, guideline119, guideline122, imgCoachProfile,
          messageSendButton, sendImageButton, sendMsgTextInput, sendVideoButton, view8);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
