/*
 * Binds the activity_chat_message layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id in a fixed
 * order and hands them all to the private constructor. bind returns only a fully populated
 * binding; if any id is absent it throws a NullPointerException naming the first missing one. The
 * layout root is stored twice, in root and in rootView, and both fields refer to the same
 * ConstraintLayout.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes eighteen looked-up children, plus the root a second time, as final fields. Instances
 * come only from bind.
 */
public final class ActivityChatMessageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButtonChat;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final RelativeLayout chatRecyclerLayout;

  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline119;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ImageView messageSendButton;

  /**
   * recordButton and recordView are found under the record_button and record_view ids, whose names
   * differ from the field names. Renaming either id in the layout must be matched in bind.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  /**
   * Public, unlike root, but set from the same cast in bind and never looked up by id, so it is
   * the layout root again.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sendImageButton;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final ImageButton sendMsgButton;

  @NonNull
  public final EditText sendMsgTextInput;

  @NonNull
  public final ImageView sendVideoButton;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final ConstraintLayout view8;

  /**
   * Only stores references. Every check happens in bind before this runs, so each argument is
   * non-null here.
   */
  private ActivityChatMessageBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton backButtonChat, @NonNull RecyclerView chatRecycler,
      @NonNull RelativeLayout chatRecyclerLayout, @NonNull Guideline guideline118,
      @NonNull Guideline guideline119, @NonNull Guideline guideline122,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull ImageView messageSendButton, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull ConstraintLayout rootView,
      @NonNull ImageView sendImageButton, @NonNull LinearLayout sendMessageLayout,
      @NonNull ImageButton sendMsgButton, @NonNull EditText sendMsgTextInput,
      @NonNull ImageView sendVideoButton, @NonNull TextView textProfileName,
      @NonNull ConstraintLayout view8) {
    this.root = root;
    this.backButtonChat = backButtonChat;
    this.chatRecycler = chatRecycler;
    this.chatRecyclerLayout = chatRecyclerLayout;
    this.guideline118 = guideline118;
    this.guideline119 = guideline119;
    this.guideline122 = guideline122;
    this.imgProfile = imgProfile;
    this.layoutContainer = layoutContainer;
    this.messageSendButton = messageSendButton;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rootView = rootView;
    this.sendImageButton = sendImageButton;
    this.sendMessageLayout = sendMessageLayout;
    this.sendMsgButton = sendMsgButton;
    this.sendMsgTextInput = sendMsgTextInput;
    this.sendVideoButton = sendVideoButton;
    this.textProfileName = textProfileName;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps bind working on the inflated root rather than on the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every search, so a break leaves the id that failed in it. The search order
    // decides which id is reported when several are missing.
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

      id = R.id.chatRecyclerLayout;
      RelativeLayout chatRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerLayout == null) {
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

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.messageSendButton;
      ImageView messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      // Uses the record_button id rather than the field name; the same holds for record_view
      // below.
      id = R.id.record_button;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // The cast sits partway through the lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException only after the first eleven children are found. If one of those
      // eleven is missing, the NullPointerException path is taken first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sendImageButton;
      ImageView sendImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendImageButton == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.sendMsgButton;
      ImageButton sendMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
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

      id = R.id.textProfileName;
      TextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      id = R.id.view8;
      ConstraintLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in rootView_, so root and rootView
      // receive the same object.
      return new ActivityChatMessageBinding((ConstraintLayout) rootView, backButtonChat,
          chatRecycler, chatRecyclerLayout, guideline118, guideline119, guideline122, imgProfile,
          layoutContainer, messageSendButton, recordButton, recordView, rootView_, sendImageButton,
          sendMessageLayout, sendMsgButton, sendMsgTextInput, sendVideoButton, textProfileName,
          view8);
    }
    // Maps the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
