/*
 * Holds typed references to the views of the trainer chat layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_trainer_chat and passes its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up
 * fourteen child views by id in a fixed order and reaches the private constructor only if every
 * one is found; otherwise the first missing id ends the search with a NullPointerException that
 * names it. Once built, the binding keeps only these final references and never reassigns them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout produced it.
 */
public final class ActivityTrainerChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the life of the binding and is non-null whenever bind returned normally.
   */
  @NonNull
  public final ImageButton backButtonTrainerChat;

  @NonNull
  public final RecyclerView chatRecyclerTrainer;

  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline119;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final ImageView imageAttachTrainerChatButton;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ImageView messageSendButtonTrainer;

  @NonNull
  public final EditText sendMsgTextInputTrainer;

  @NonNull
  public final CircleImageView trainerChatUserImage;

  @NonNull
  public final TextView userNameChatTrainerText;

  @NonNull
  public final ImageView videoAttachTrainerChatButton;

  /**
   * Typed as plain View, so code that needs a subclass method must cast it first.
   */
  @NonNull
  public final View view8;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without checks of its own.
   */
  private ActivityTrainerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonTrainerChat, @NonNull RecyclerView chatRecyclerTrainer,
      @NonNull Guideline guideline118, @NonNull Guideline guideline119,
      @NonNull Guideline guideline120, @NonNull Guideline guideline122,
      @NonNull ImageView imageAttachTrainerChatButton,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull ImageView messageSendButtonTrainer,
      @NonNull EditText sendMsgTextInputTrainer, @NonNull CircleImageView trainerChatUserImage,
      @NonNull TextView userNameChatTrainerText, @NonNull ImageView videoAttachTrainerChatButton,
      @NonNull View view8) {
    this.rootView = rootView;
    this.backButtonTrainerChat = backButtonTrainerChat;
    this.chatRecyclerTrainer = chatRecyclerTrainer;
    this.guideline118 = guideline118;
    this.guideline119 = guideline119;
    this.guideline120 = guideline120;
    this.guideline122 = guideline122;
    this.imageAttachTrainerChatButton = imageAttachTrainerChatButton;
    this.layoutContainer = layoutContainer;
    this.messageSendButtonTrainer = messageSendButtonTrainer;
    this.sendMsgTextInputTrainer = sendMsgTextInputTrainer;
    this.trainerChatUserImage = trainerChatUserImage;
    this.userNameChatTrainerText = userNameChatTrainerText;
    this.videoAttachTrainerChatButton = videoAttachTrainerChatButton;
    this.view8 = view8;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; repeated calls return the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container is available to build layout params
   * for the root.
   */
  @NonNull
  public static ActivityTrainerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is then added to it with
   * addView; when it is false, parent serves only to shape the root's layout params.
   */
  @NonNull
  public static ActivityTrainerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflating with attachToRoot true would return parent
    // instead of the new layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_trainer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A failed lookup throws NullPointerException, and a root that
   * is not a ConstraintLayout throws ClassCastException at the final cast, which runs only after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityTrainerChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path after it, so the return runs only when all fourteen views were found.
    missingId: {
      // id is set before every lookup, so at a break it still names the view just searched for.
      // Example: with chatRecyclerTrainer absent, the second lookup breaks with id equal to
      // R.id.chatRecyclerTrainer, and the twelve views after it are never searched.
      id = R.id.backButtonTrainerChat;
      ImageButton backButtonTrainerChat = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTrainerChat == null) {
        break missingId;
      }

      id = R.id.chatRecyclerTrainer;
      RecyclerView chatRecyclerTrainer = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerTrainer == null) {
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

      id = R.id.guideline120;
      Guideline guideline120 = ViewBindings.findChildViewById(rootView, id);
      if (guideline120 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.imageAttachTrainerChatButton;
      ImageView imageAttachTrainerChatButton = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachTrainerChatButton == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.messageSendButtonTrainer;
      ImageView messageSendButtonTrainer = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButtonTrainer == null) {
        break missingId;
      }

      id = R.id.sendMsgTextInputTrainer;
      EditText sendMsgTextInputTrainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgTextInputTrainer == null) {
        break missingId;
      }

      id = R.id.trainerChatUserImage;
      CircleImageView trainerChatUserImage = ViewBindings.findChildViewById(rootView, id);
      if (trainerChatUserImage == null) {
        break missingId;
      }

      id = R.id.userNameChatTrainerText;
      TextView userNameChatTrainerText = ViewBindings.findChildViewById(rootView, id);
      if (userNameChatTrainerText == null) {
        break missingId;
      }

      id = R.id.videoAttachTrainerChatButton;
      ImageView videoAttachTrainerChatButton = ViewBindings.findChildViewById(rootView, id);
      if (videoAttachTrainerChatButton == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Every local here is non-null, which is what the @NonNull fields rely on.
      return new ActivityTrainerChatBinding((ConstraintLayout) rootView, backButtonTrainerChat,
          chatRecyclerTrainer, guideline118, guideline119, guideline120, guideline122,
          imageAttachTrainerChatButton, layoutContainer, messageSendButtonTrainer,
          sendMsgTextInputTrainer, trainerChatUserImage, userNameChatTrainerText,
          videoAttachTrainerChatButton, view8);
    }
    // Turns the numeric id into its full resource name. For example, if view8 were absent, the
    // message would end in "com.alrerio:id/view8".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
