/*
 * Binds a list of Firebase chat messages to rows of one shared layout, showing each message in one
 * of four forms: text or media, from the current user or from the other side. A message whose
 * documentUrl is "placeholder" is text, and anything else is media, split into image or video by
 * its MIME type. The current user's messages go on the customer side and take a long press that
 * asks the host activity, cast to ChatActivity, to delete them. Tapping media starts a full-screen
 * image or video activity, with the url in the "url" extra.
 */
package com.alrerio.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.chat.FirebaseChatModel
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is held by reference and read on every bind and count. activity serves as the Glide
 * context and the Intent source, and through a cast it is the ChatActivity that handles deletes.
 */
class ChatAdapter(var firebaseChatModelData: ArrayList<FirebaseChatModel>, val activity: Activity) :
    RecyclerView.Adapter<ChatAdapter.MainViewHolder>() {

    /**
     * Supplies the current user's id, which decides the side each message is drawn on.
     */
    var sessionManager: SessionManager = SessionManager(activity)

    /**
     * Uses 12-hour hh with an AM/PM marker, so an afternoon message reads like "02:05 PM".
     * Locale.ENGLISH keeps the marker in English on any device.
     */
    @SuppressLint("SimpleDateFormat")
    val chatDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)

    /**
     * Looks up every view of main_chat_item once per holder, since all four message forms live in
     * the same row and binding turns on only the one it needs.
     */
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextLayout = itemView.findViewById<ConstraintLayout>(R.id.dateTextLayout)
        val rightCustomerChatLayout = itemView.findViewById<ConstraintLayout>(R.id.rightCustomerChatLayout)
        val leftTrainerChatLayout = itemView.findViewById<ConstraintLayout>(R.id.leftTrainerChatLayout)
        val trainerPhotoLayout = itemView.findViewById<ConstraintLayout>(R.id.trainerPhotoLayout)
        val customerPhotoLayout = itemView.findViewById<ConstraintLayout>(R.id.customerPhotoLayout)
        val customerMessageText = itemView.findViewById<TextView>(R.id.customerMessageText)
        val customerMessageTimeText = itemView.findViewById<TextView>(R.id.customerMessageTimeText)
        val trainerMessageText = itemView.findViewById<TextView>(R.id.trainerMessageText)
        val trainerMessageTimeText = itemView.findViewById<TextView>(R.id.trainerMessageTimeText)
        val trainerPhotoImageView = itemView.findViewById<ImageView>(R.id.trainerPhotoImageView)
        val trainerImageTimeText = itemView.findViewById<TextView>(R.id.trainerImageTimeText)
        val customerPhotoImageView = itemView.findViewById<ImageView>(R.id.customerPhotoImageView)
        val customerImageTimeText = itemView.findViewById<TextView>(R.id.customerImageTimeText)
        val trainerPlayButton = itemView.findViewById<ImageView>(R.id.trainerPlayButton)
        val customerPlayButton = itemView.findViewById<ImageView>(R.id.customerPlayButton)
        val dateText = itemView.findViewById<TextView>(R.id.dateText)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_chat_item, parent, false)
        return MainViewHolder(view)
    }

    /**
     * Only ever sets layouts to VISIBLE and never hides them, so it relies on getItemViewType
     * giving each position its own holders.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        // SimpleDateFormat.format takes a Date or a Number of epoch milliseconds, so sentAt must
        // be one of these or format throws IllegalArgumentException.
        val dateTime = chatDateFormat.format(firebaseChatModelData[position].sentAt)

        // The literal "placeholder" in documentUrl marks a plain text message, and any other
        // value, null included, is treated as a media URL.
        if (firebaseChatModelData[position].documentUrl != "placeholder") {
            // userId is trimmed before the comparison, so surrounding whitespace does not move a
            // message to the other side, and a null userId throws at !!.
            if (firebaseChatModelData[position].userId!!.trim().toString() == sessionManager.userId) {
                // set sender (customer) image to the holder
                holder.customerImageTimeText.text = dateTime
                holder.customerPhotoLayout.visibility = View.VISIBLE

                // for deleting the image
                holder.customerPhotoImageView.setOnLongClickListener {
                    (activity as ChatActivity).deleteMessage(firebaseChatModelData[position].messageId!!, position)
                    return@setOnLongClickListener true
                }

                // Anything whose MIME string lacks "image" is shown as a video, even a null type,
                // because toString turns null into "null".
                if (UiUtil.getMimeType(firebaseChatModelData[position].documentUrl).toString().contains("image")) {
                    // Chat message is an image
                    Glide.with(activity)
                        .load(firebaseChatModelData[position].documentUrl)
                        .centerCrop()
                        .into(holder.customerPhotoImageView)

                    // for clicking on the image
                    holder.customerPhotoImageView.setOnClickListener {
                        val intent = Intent(activity, ImageViewerChatActivity::class.java)
                        intent.putExtra("url", firebaseChatModelData[position].documentUrl)
                        activity.startActivity(intent)
                    }
                } else {
                    // Chat message is a video
                    holder.customerPlayButton.visibility = View.VISIBLE

                    // asBitmap makes Glide decode one still frame as the thumbnail, and DATA
                    // caches the downloaded source on disk rather than the decoded frame.
                    Glide.with(activity)
                        .asBitmap()
                        .load(firebaseChatModelData[position].documentUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.customerPhotoImageView)

                    // handle clicking on the video
                    holder.customerPhotoImageView.setOnClickListener {
                        // Passes the url under the same "url" key that ImageViewerChatActivity
                        // reads.
                        val intent = Intent(activity, VideoPlayerChatActivity::class.java)
                        intent.putExtra("url", firebaseChatModelData[position].documentUrl)
                        activity.startActivity(intent)
                    }

                }


            } else {
                // Other senders' media follows the same image or video split as above, but with no
                // long-press delete.
                holder.trainerImageTimeText.text = dateTime
                holder.trainerPhotoLayout.visibility = View.VISIBLE

                if (UiUtil.getMimeType(firebaseChatModelData[position].documentUrl).toString().contains("image")) {
                    // Chat message is an image
                    Glide.with(activity)
                        .load(firebaseChatModelData[position].documentUrl)
                        .centerCrop()
                        .into(holder.trainerPhotoImageView)

                    // handle clicking on the image
                    holder.trainerPhotoImageView.setOnClickListener {
                        val intent = Intent(activity, ImageViewerChatActivity::class.java)
                        intent.putExtra("url", firebaseChatModelData[position].documentUrl)
                        activity.startActivity(intent)
                    }
                } else {
                    // Chat message is a video
                    holder.trainerPlayButton.visibility = View.VISIBLE

                    Glide.with(activity)
                        .asBitmap()
                        .load(firebaseChatModelData[position].documentUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.trainerPhotoImageView)

                    // handle clicking on the video
                    holder.trainerPhotoImageView.setOnClickListener {
                        val intent = Intent(activity, VideoPlayerChatActivity::class.java)
                        intent.putExtra("url", firebaseChatModelData[position].documentUrl)
                        activity.startActivity(intent)
                    }
                }

            }

        } else {

            if (firebaseChatModelData[position].userId!!.trim().toString() == sessionManager.userId) {
                holder.rightCustomerChatLayout.visibility = View.VISIBLE
                // set sender (customer) data to the holder
                holder.customerMessageText.text = firebaseChatModelData[position].message
                holder.customerMessageTimeText.text = dateTime

                // Only the user's own text messages get this delete hook, and it passes the
                // position captured at bind time.
                holder.customerMessageText.setOnLongClickListener {
                    (activity as ChatActivity).deleteMessage(firebaseChatModelData[position].messageId!!, position)
                    return@setOnLongClickListener true
                }

            } else {
                // Messages from anyone else go on the left, with no delete handler.
                holder.leftTrainerChatLayout.visibility = View.VISIBLE
                // set sender (trainer) data to the holder
                holder.trainerMessageText.text = firebaseChatModelData[position].message
                holder.trainerMessageTimeText.text = dateTime
            }
        }

    }

    override fun getItemCount(): Int {
        return firebaseChatModelData.size
    }

    /**
     * Ids are just positions, so an item's id changes when items are inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and visibility set for one message never shows on another, at the
     * cost of creating fresh holders for each position shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
