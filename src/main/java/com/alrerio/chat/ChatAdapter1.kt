/*
 * Renders a chat thread in a RecyclerView, with a load-more header at adapter position 0 and each
 * later position p showing list[p-1]. The view type comes from each message's documentUrl:
 * "placeholder" means text, a mime type containing "image" or "video" picks those rows, and
 * anything else is treated as audio. Each holder formats the send time, shows the right-hand
 * bubble when the message's trimmed userId equals the session user and the left one otherwise, and
 * wires taps and long presses to the hosting activity. Audio rows share one MediaPlayer through
 * isPlaying, playPosition, playingHolder and a Handler runnable that polls progress every 100 ms.
 * Starting a different clip resets the previous row's controls and releases the old player before
 * a new one is built.
 */
package com.alrerio.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.chat.FirebaseChatModel
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clevertap.android.sdk.Utils
import com.makeramen.roundedimageview.RoundedImageView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Takes the backing message list and the hosting Activity; the activity is cast to
 * ChatMessageActivity for load-more and to ChatActivity for deletes, so those calls only work when
 * it is that type.
 */
class ChatAdapter1(
    var firebaseChatModelData: ArrayList<FirebaseChatModel>,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in the init block at the bottom; its userId decides which side every row is drawn
     * on.
     */
    var sessionManager: SessionManager
    /**
     * Formats send times as day-month-year with a 12-hour clock and an AM/PM marker in English, so
     * a time of 14:05 prints as "02:05 PM".
     */
    val chatDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)
    /**
     * Holds the same ArrayList object that was passed in, so removals here also change the
     * caller's list; reassigning firebaseChatModelData later does not change what this field
     * points to.
     */
    var list: ArrayList<FirebaseChatModel> = this.firebaseChatModelData
    /**
     * One player is shared by every audio row; a fresh play click releases it and assigns a new
     * instance, so code reading this field always sees whichever clip was started last.
     */
    var mediaPlayer = MediaPlayer()

    /**
     * True only between a start or resume and the next pause or completion.
     */
    private var isPlaying: Boolean = false
    /**
     * List index (not adapter position) of the clip loaded in mediaPlayer, or -1 when none is
     * loaded or the last clip finished.
     */
    private var playPosition: Int = -1

    /**
     * Row that shows the current clip's controls; pauseAudio updates its icons, and a new play
     * click uses it to reset the old row.
     */
    private var playingHolder: ChatAudioViewHolder? = null

    /**
     * The no-argument Handler posts to the looper of the thread that builds the adapter, which is
     * where the progress runnable runs.
     */
    private var handler = Handler()
    /**
     * The progress poller for the clip that is playing now; it is replaced on each fresh play and
     * removed before the player is reset.
     */
    private var runnable: Runnable? = null

    /**
     * Inflates the layout for the view type; any unknown type falls back to the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View? = when (viewType) {
            TYPE_HEADER -> LayoutInflater.from(parent.context).inflate(R.layout.chat_load_more_header, parent, false)
            TYPE_TEXT -> LayoutInflater.from(parent.context).inflate(R.layout.item_chat_text, parent, false)
            TYPE_IMAGE -> LayoutInflater.from(parent.context).inflate(R.layout.item_chat_image, parent, false)
            TYPE_VIDEO -> LayoutInflater.from(parent.context).inflate(R.layout.item_chat_video, parent, false)
            TYPE_AUDIO -> LayoutInflater.from(parent.context).inflate(R.layout.item_chat_audio, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_chat_text, parent, false)
        }
        // Each branch wraps the view with the holder class that matches the layout inflated above;
        // every inflate branch returns a view, so the !! never sees null.
        return when {
            viewType == TYPE_HEADER -> ChatHeaderViewHolder(itemView!!)
            viewType == TYPE_TEXT -> {
                ChatTextViewHolder(itemView!!)
            }
            viewType == TYPE_IMAGE -> {
                ChatImageViewHolder(itemView!!)
            }
            viewType == TYPE_VIDEO -> {
                ChatVideoViewHolder(itemView!!)
            }
            viewType == TYPE_AUDIO -> {
                ChatAudioViewHolder(itemView!!)
            }
            else -> {
                ChatTextViewHolder(itemView!!)
            }
        }
    }

    /**
     * Shifts every non-header position down by one to index the list: adapter position 3 binds
     * list[2] and hands index 2 to the holder. Any exception thrown while binding, such as a null
     * userId, is swallowed, and the row stays as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is ChatHeaderViewHolder -> {
                    holder.bind(holder, position)
                }
                is ChatTextViewHolder -> {
                    val chat = list[position-1]
                    holder.bind(holder, position-1, chat)
                }
                is ChatImageViewHolder -> {
                    val chat = list[position-1]
                    holder.bind(holder, position-1, chat)
                }
                is ChatVideoViewHolder -> {
                    val chat = list[position-1]
                    holder.bind(holder, position-1, chat)
                }
                is ChatAudioViewHolder -> {
                    val chat = list[position-1]
                    holder.bind(holder, position-1, chat)
                }
                else -> {
                    val chat = list[position-1]
                    (holder as ChatTextViewHolder).bind(holder, position-1, chat)
                }
            }
        }catch (e:Exception){

        }
    }
    /**
     * Stops the progress polling and resets and releases the shared player. The field keeps
     * pointing at the released player until a play click assigns a new one.
     */
    fun destroyPlayer() {
        if (mediaPlayer != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable!!)
            }
            mediaPlayer?.reset()
            mediaPlayer?.release()
        }
    }
    /**
     * Used before opening a viewer or deleting a message. It acts only while a clip is playing,
     * and it sets both play icons on the playing row because the row's side is not recorded.
     * Failures are ignored.
     */
    fun pauseAudio(){
        try{
            if(isPlaying && mediaPlayer != null){
                mediaPlayer.pause()
                isPlaying = false
                playingHolder?.rightPlayButton?.setImageResource(R.drawable.play_icon)
                playingHolder?.leftPlayButton?.setImageResource(R.drawable.play_icon)
            }
        }catch (e:Exception){

        }
    }
    /**
     * Takes a list index; the adapter row is one higher because of the header, so removing list[0]
     * notifies row 1.
     */
    fun removeMessage(position: Int) {
        list.removeAt(position)
        this.notifyItemRemoved(position + 1)
    }
    /**
     * Removes by message id. singleOrNull returns null when no element or more than one element
     * matches, so an id that appears twice removes nothing. Any exception is swallowed.
     */
    fun removeMessage1(messageId: String) {
        try{
            val firebaseChatModel : FirebaseChatModel?  = list.singleOrNull() { it.messageId == messageId }
            if(firebaseChatModel != null){
                // indexOf returns the first element equal to the match, which is the adapter row
                // minus one.
                val position = list.indexOf(firebaseChatModel)
                Log.e("List","position: $position lisr: ${list.size}")
                list.removeAt(position)
                this.notifyItemRemoved(position + 1)
            }
        }catch (e:Exception){

        }
    }
    /**
     * Builds a throwaway MediaPlayer, prepares it synchronously and reads the length in
     * milliseconds, releasing the player in finally even when it throws. Because prepare blocks
     * while the source loads, every caller shown runs this on a background Thread. IOException and
     * IllegalStateException are logged and rethrown.
     */
    @Throws(IOException::class)
    fun getAudioDuration(fileName: String?): String {
        var duration = 0
        var mediaPlayer: MediaPlayer? = null
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer.reset()
            mediaPlayer.setDataSource(fileName)
            mediaPlayer.prepare()
            duration = mediaPlayer.duration // in milliseconds
            mediaPlayer.stop()
        } catch (e: IOException) {
            Log.e("TAG", "IOException:" + e.localizedMessage)
            throw e
        } catch (e: IllegalStateException) {
            Log.e("TAG", "getAudioDuration start playing IllegalStateException")
            throw e
        } finally {
            mediaPlayer?.release()
        }
        // Minutes are total milliseconds divided by 60000 and are not wrapped at the hour, while
        // seconds wrap at 60: 125400 ms gives "02:05" and 3725000 ms gives "62:05".
        @SuppressLint("DefaultLocale") val hms = String.format(
            "%02d:%02d",
            duration / (1000 * 60),
            (duration / 1000) % 60
        )
        return hms
    }
    /**
     * The checks run in order, so "placeholder" wins before any mime lookup. A URL whose mime
     * string contains neither "image" nor "video" falls through to TYPE_AUDIO, whatever kind of
     * file it is.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_HEADER
            }
            list[position-1].documentUrl == "placeholder" -> {
                TYPE_TEXT
            }
            UiUtil.getMimeType(list[position-1].documentUrl).toString().contains("image") -> {
                TYPE_IMAGE
            }
            UiUtil.getMimeType(list[position-1].documentUrl).toString().contains("video") -> {
                TYPE_VIDEO
            }
            else -> {
                TYPE_AUDIO
            }
        }

    }

    /**
     * One extra row for the header, so an empty list still shows the header, with its button
     * hidden.
     */
    override fun getItemCount(): Int {
        return list.size + 1
    }

    /**
     * Ids equal the position, so after a removal every later row takes the id of the row that was
     * below it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds the load-more button shown at adapter position 0.
     */
    private inner class ChatHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadMoreButton: Button = itemView.findViewById(R.id.loadMoreButton)
        /**
         * The button shows only when messages exist, and the click checks again before asking the
         * activity for older messages. That click needs the activity to be a ChatMessageActivity.
         */
        fun bind(holder: ChatHeaderViewHolder, position: Int) {
            if (list.isNotEmpty()) {
                holder.loadMoreButton.visibility = View.VISIBLE
            } else {
                holder.loadMoreButton.visibility = View.GONE
            }
            holder.loadMoreButton.setOnClickListener {
                if (list.isNotEmpty()) {
                    Log.e("LOADMORE",position.toString())
                    (activity as ChatMessageActivity).getMoreChatData()
                }
            }
        }
    }


    /**
     * Holds the outgoing (right) and incoming (left) bubbles of a text message; only one side is
     * shown per row.
     */
    private inner class ChatTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextLayout: ConstraintLayout = itemView.findViewById(R.id.dateTextLayout)
        val dateText: TextView = itemView.findViewById(R.id.dateText)


        val rightChatLayout: ConstraintLayout = itemView.findViewById(R.id.rightChatLayout)
        val innerRightBubble: ConstraintLayout = itemView.findViewById(R.id.innerRightBubble)
        val textMsgRight: TextView = itemView.findViewById(R.id.textMsgRight)
        val textTimeRight: TextView = itemView.findViewById(R.id.textTimeRight)

        val leftChatLayout: ConstraintLayout = itemView.findViewById(R.id.leftChatLayout)
        val innerLeftBubble: ConstraintLayout = itemView.findViewById(R.id.innerLeftBubble)
        val textMsgLeft: TextView = itemView.findViewById(R.id.textMsgLeft)
        val textTimeLeft: TextView = itemView.findViewById(R.id.textTimeLeft)


        /**
         * Marks the row non-recyclable, then only switches the matching side to VISIBLE without
         * hiding the other. The row therefore depends on the layout's own defaults in a freshly
         * inflated view.
         */
        fun bind(holder: ChatTextViewHolder, position: Int, chat: FirebaseChatModel) {
            holder.setIsRecyclable(false)
            val sentAt = chatDateFormat.format(chat.sentAt)
            // userId!! throws on a null id, and the try in onBindViewHolder catches it, leaving
            // the row unbound.
            if (chat.userId!!.trim() == sessionManager.userId) {
                holder.rightChatLayout.visibility = View.VISIBLE
                holder.textMsgRight.text = chat.message
                holder.textTimeRight.text = sentAt
                //LONG PRESS TO DELETE
                holder.textMsgRight.setOnLongClickListener(View.OnLongClickListener {
                    // Long-pressing your own message pauses any clip and asks ChatActivity to
                    // delete it by message id and list index; any failure, including a wrong
                    // activity type, is ignored.
                    try{
                        pauseAudio()
                        (activity as ChatActivity).deleteMessage(chat!!.messageId!!,position)
                    }catch (e:Exception){

                    }

                    // Returning true consumes the long press, so no click is delivered after it.
                    return@OnLongClickListener true
                })

            } else {
                holder.leftChatLayout.visibility = View.VISIBLE
                holder.textMsgLeft.text = chat.message
                holder.textTimeLeft.text = sentAt
            }
        }
    }
    /**
     * Holds both image bubbles; the sender side gets delete on long press, and both sides open the
     * full-screen viewer on tap.
     */
    private inner class ChatImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextLayout: ConstraintLayout = itemView.findViewById(R.id.dateTextLayout)
        val dateText: TextView = itemView.findViewById(R.id.dateText)

        val leftPhotoLayout: ConstraintLayout = itemView.findViewById(R.id.leftPhotoLayout)
        val leftImageLayout: ConstraintLayout = itemView.findViewById(R.id.leftImageLayout)
        val leftPhotoImageView: ImageView = itemView.findViewById(R.id.leftPhotoImageView)
        val textTimeLeft: TextView = itemView.findViewById(R.id.textTimeLeft)

        val rightPhotoLayout: ConstraintLayout = itemView.findViewById(R.id.rightPhotoLayout)
        val rightImageLayout: ConstraintLayout = itemView.findViewById(R.id.rightImageLayout)
        val rightPhotoImageView: ImageView = itemView.findViewById(R.id.rightPhotoImageView)
        val textTimeRight: TextView = itemView.findViewById(R.id.textTimeRight)

        /**
         * Same side selection and non-recyclable rule as text rows; only the chosen side is made
         * visible.
         */
        fun bind(holder: ChatImageViewHolder, position: Int, chat: FirebaseChatModel) {
            holder.setIsRecyclable(false)

            val sentAt = chatDateFormat.format(chat.sentAt)
            if (chat.userId!!.trim() == sessionManager.userId) {
                holder.textTimeRight.text = sentAt
                holder.rightPhotoLayout.visibility = View.VISIBLE
                Log.e("ChatImageViewHolder1",rightPhotoLayout.visibility.toString())
                Log.e("ChatImageViewHolder2", sentAt.toString())
                // Own images can be deleted by long press, in the same way as text messages.
                holder.rightPhotoImageView.setOnLongClickListener(View.OnLongClickListener {
                    try{
                        pauseAudio()
                        (activity as ChatActivity).deleteMessage(chat!!.messageId!!,position)
                    }catch (e:Exception){

                    }
                    return@OnLongClickListener true

                })
                // Glide loads the image URL centre-cropped into the bubble, with the request bound
                // to the activity's lifecycle.
                Glide.with(activity)
                        .load(chat.documentUrl)
                        .centerCrop()
                        .into(holder.rightPhotoImageView)
                // A tap pauses audio and opens ImageViewerChatActivity with the URL in the "url"
                // extra.
                holder.rightPhotoImageView.setOnClickListener{
                    try{
                        pauseAudio()
                        val intent = Intent(activity, ImageViewerChatActivity::class.java)
                        intent.putExtra("url",chat.documentUrl)
                        activity.startActivity(intent)
                    }catch (e:Exception){

                    }
                }
            } else {
                // Incoming images get only the tap-to-view handler; no delete.
                holder.textTimeLeft.text = sentAt
                holder.leftPhotoLayout.visibility = View.VISIBLE
                Glide.with(activity)
                        .load(chat.documentUrl)
                        .centerCrop()
                        .into(holder.leftPhotoImageView)
                holder.leftPhotoImageView.setOnClickListener{
                    try{
                        pauseAudio()
                        val intent = Intent(activity, ImageViewerChatActivity::class.java)
                        intent.putExtra("url",chat.documentUrl)
                        activity.startActivity(intent)
                    }catch (e:Exception){

                    }
                }
            }
        }
    }


    /**
     * Holds a video message as a thumbnail with a play badge on each side.
     */
    private inner class ChatVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val dateTextLayout: ConstraintLayout = itemView.findViewById(R.id.dateTextLayout)
        val dateText: TextView = itemView.findViewById(R.id.dateText)

        val leftPhotoLayout: ConstraintLayout = itemView.findViewById(R.id.leftPhotoLayout)
        val leftImageLayout: ConstraintLayout = itemView.findViewById(R.id.leftImageLayout)
        val leftPhotoImageView: RoundedImageView = itemView.findViewById(R.id.leftPhotoImageView)
        val textTimeLeft: TextView = itemView.findViewById(R.id.textTimeLeft)

        val rightPhotoLayout: ConstraintLayout = itemView.findViewById(R.id.rightPhotoLayout)
        val rightImageLayout: ConstraintLayout = itemView.findViewById(R.id.rightImageLayout)
        val rightPhotoImageView: RoundedImageView = itemView.findViewById(R.id.rightPhotoImageView)
        val textTimeRight: TextView = itemView.findViewById(R.id.textTimeRight)

        val leftPlayButton: ImageView = itemView.findViewById(R.id.leftPlayButton)
        val rightPlayButton: ImageView = itemView.findViewById(R.id.rightPlayButton)

        /**
         * Unlike text and image rows, this binding also hides the opposite side explicitly.
         */
        fun bind(holder: ChatVideoViewHolder, position: Int, chat: FirebaseChatModel) {
            holder.setIsRecyclable(false)

            val sentAt = chatDateFormat.format(chat.sentAt)
            if (chat.userId!!.trim() == sessionManager.userId) {
                holder.textTimeRight.text = sentAt
                holder.rightPhotoLayout.visibility = View.VISIBLE
                holder.leftPhotoLayout.visibility = View.GONE
                // Long press on your own video deletes it through ChatActivity after pausing
                // audio.
                holder.rightPhotoImageView.setOnLongClickListener(View.OnLongClickListener {
                    try{
                        pauseAudio()
                        (activity as ChatActivity).deleteMessage(chat!!.messageId!!,position)
                    }catch (e:Exception){

                    }
                    return@OnLongClickListener true
                })
                holder.rightPlayButton.visibility = View.VISIBLE
                // asBitmap makes Glide decode a still frame of the video as the thumbnail; DATA
                // caches the fetched source on disk rather than the decoded result.
                Glide.with(activity).asBitmap()
                        .load(chat.documentUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.rightPhotoImageView)

                // A tap pauses audio and hands the URL to VideoPlayerChatActivity as the "url"
                // extra.
                holder.rightPhotoImageView.setOnClickListener{
                    try{
                        pauseAudio()
                        val intent = Intent(activity, VideoPlayerChatActivity::class.java)
                        intent.putExtra("url",chat.documentUrl)
                        activity.startActivity(intent)
                    }catch (e:Exception){

                    }
                }

            } else {
                holder.textTimeLeft.text = sentAt
                holder.leftPhotoLayout.visibility = View.VISIBLE
                holder.rightPhotoLayout.visibility = View.GONE
                holder.leftPlayButton.visibility = View.VISIBLE
                Glide.with(activity).asBitmap()
                        .load(chat.documentUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.leftPhotoImageView)

                holder.leftPhotoImageView.setOnClickListener {
                    try{
                        pauseAudio()
                        val intent = Intent(activity, VideoPlayerChatActivity::class.java)
                        intent.putExtra("url", chat.documentUrl)
                        activity.startActivity(intent)
                    }catch (e:Exception){

                    }
                }
            }
        }
    }


    /**
     * Holds the audio bubble controls for each side: play button, seek bar, running time label and
     * send time. Its views are reached from the shared playback state through playingHolder.
     */
    inner class ChatAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val leftAudioLayout: ConstraintLayout = itemView.findViewById<View>(R.id.leftAudioLayout) as ConstraintLayout
        val leftBubbleLayout: LinearLayout = itemView.findViewById<View>(R.id.leftBubbleLayout) as LinearLayout
        val leftPlayButton: ImageView = itemView.findViewById<View>(R.id.leftPlayButton) as ImageView
        val leftProgressBar: SeekBar = itemView.findViewById<View>(R.id.leftProgressBar) as SeekBar
        val leftAudioTime: TextView = itemView.findViewById<View>(R.id.leftAudioTime) as TextView
        val textTimeLeft: TextView = itemView.findViewById<View>(R.id.textTimeLeft) as TextView

        val rightAudioLayout: ConstraintLayout = itemView.findViewById<View>(R.id.rightAudioLayout) as ConstraintLayout
        val rightBubbleLayout: LinearLayout = itemView.findViewById<View>(R.id.rightBubbleLayout) as LinearLayout
        val rightPlayButton: ImageView = itemView.findViewById<View>(R.id.rightPlayButton) as ImageView
        val rightProgressBar: SeekBar = itemView.findViewById<View>(R.id.rightProgressBar) as SeekBar
        val rightAudioTime: TextView = itemView.findViewById<View>(R.id.rightAudioTime) as TextView
        val textTimeRight: TextView = itemView.findViewById<View>(R.id.textTimeRight) as TextView

        /**
         * Runs the blocking getAudioDuration off the main thread and posts the "mm:ss" label back
         * to the correct side. Errors leave the label as inflated. The row is non-recyclable, so
         * the late result lands on the view of the same message.
         */
        fun bind(holder: ChatAudioViewHolder, position: Int, chat: FirebaseChatModel) {
            holder.setIsRecyclable(false)

            Thread{
                try{
                    val duration = getAudioDuration(chat.documentUrl)
                    Utils.runOnUiThread {
                        if (chat.userId!!.trim() == sessionManager.userId) {
                            holder.rightAudioTime.text = duration
                        } else {
                            holder.leftAudioTime.text = duration
                        }
                    }
                }catch (e:Exception){ }
            }.start()
            val sentAt = chatDateFormat.format(chat.sentAt)

            // Outgoing clips use the right-hand controls; the left branch below mirrors this logic
            // with the left views.
            if (chat.userId!!.trim() == sessionManager.userId) {
                holder.textTimeRight.text = sentAt
                holder.rightAudioLayout.visibility = View.VISIBLE
                // Own audio can be deleted by long press; unlike the other rows, this does not
                // pause playback first.
                holder.rightBubbleLayout.setOnLongClickListener(View.OnLongClickListener {
                    try{
                        (activity as ChatActivity).deleteMessage(chat!!.messageId!!,position)
                    }catch (e:Exception){

                    }
                    return@OnLongClickListener true
                })


                // Only drags by the user seek, and the seek goes to the shared player, whichever
                // clip it holds. The bar's scale is milliseconds because its max is set to the
                // clip duration.
                holder.rightProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (mediaPlayer != null && fromUser) {
                            mediaPlayer?.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })

                // Three cases, keyed by list index. The same clip playing pauses, the same clip
                // paused resumes, and any other state starts this clip from scratch.
                holder.rightPlayButton.setOnClickListener {
                    if (isPlaying && position == playPosition) {
                        mediaPlayer.pause()
                        isPlaying = false
                        holder.rightPlayButton.setImageResource(R.drawable.play_icon)
                    } else if (!isPlaying && position == playPosition) {
                        mediaPlayer.start()
                        isPlaying = true
                        holder.rightPlayButton.setImageResource(R.drawable.pause_icon)
                    } else {
                        // Before switching clips, the old row gets its progress cleared, its play
                        // icon restored and its total time reloaded in the background. The size
                        // check skips this when the old index no longer fits a shrunk list.
                        if (playingHolder != null && playPosition != -1 && playPosition < list.size) {
                            try{
                                val tempHolder: ChatAudioViewHolder = playingHolder!!
                                val tempPos = playPosition
                                Thread{
                                    try{
                                        val tempDuration = getAudioDuration(list[tempPos].documentUrl)
                                        Utils.runOnUiThread {
                                            if (list[tempPos].userId!!.trim() == sessionManager.userId) {
                                                tempHolder.rightAudioTime.text = tempDuration
                                            } else {
                                                tempHolder.leftAudioTime.text = tempDuration
                                            }
                                        }
                                    }catch (e:Exception){ }
                                }.start()

                                tempHolder.setIsRecyclable(false)
                                if (list[tempPos].userId!!.trim() == sessionManager.userId) {
                                    tempHolder.rightProgressBar.progress = 0
                                    tempHolder.rightPlayButton.setImageResource(R.drawable.play_icon)
                                } else {
                                    tempHolder.leftProgressBar.progress = 0
                                    tempHolder.leftPlayButton.setImageResource(R.drawable.play_icon)
                                }

                            }catch (e:Exception){

                            }

                        }
                        // Stops the old poller before releasing, so it never reads a released
                        // player.
                        if (mediaPlayer != null) {
                            if (runnable != null) {
                                handler.removeCallbacks(runnable!!)
                            }
                            mediaPlayer?.reset()
                            mediaPlayer?.release()
                        }
                        // prepare() here is synchronous and runs on the click's thread, so the
                        // handler waits until the source is ready.
                        mediaPlayer = MediaPlayer()
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        try {
                            mediaPlayer.setDataSource(chat.documentUrl)
                            mediaPlayer.prepare()
                        } catch (e: IOException) {
                            Log.e("TAG", "IOException:" + e.localizedMessage)
                            isPlaying = false
                            playPosition = -1
                            return@setOnClickListener
                        }
                        // Fires on the handler's looper after playback ends, by which time
                        // runnable has been assigned below, so the !! is satisfied. It restores
                        // the play icon, clears the state and shows the total length again; 95000
                        // ms shows "01:35". It then resets the player, so the next click takes the
                        // fresh-start path.
                        mediaPlayer.setOnCompletionListener {
                            holder.rightPlayButton.setImageResource(R.drawable.play_icon)
                            handler.removeCallbacks(runnable!!)

                            isPlaying = false
                            playPosition = -1
                            holder.rightProgressBar.progress = 0
                            val duration = it.duration //total(end) time
                            holder.rightAudioTime.setText(
                                    String.format(
                                            "%02d:%02d",
                                            duration / (1000 * 60),
                                            (duration / 1000) % 60
                                    )
                            )
                            it.reset()
                        }

                        // State is recorded before start so a quick second click sees this row as
                        // the current clip.
                        isPlaying = true
                        playPosition = position
                        playingHolder = holder

                        playingHolder!!.setIsRecyclable(false);

                        mediaPlayer.start()
                        // Setting max to the duration in milliseconds lets progress take
                        // currentPosition directly.
                        holder.rightProgressBar.max = mediaPlayer.duration

                        // Every 100 ms it copies the playback position to the bar and label, so
                        // 61500 ms reads "01:01". It then re-posts itself until removed by
                        // completion, a fresh play or destroyPlayer.
                        runnable = Runnable {
                            val currentPos = mediaPlayer.currentPosition
                            holder.rightProgressBar.progress = mediaPlayer.currentPosition
                            holder.rightAudioTime.setText(
                                    String.format(
                                            "%02d:%02d",
                                            currentPos / (1000 * 60),
                                            (currentPos / 1000) % 60
                                    )
                            )
                            handler.postDelayed(runnable!!, 100)
                        }
                        handler.postDelayed(runnable!!, 100) //starts the periodic progress updates

                        holder.rightPlayButton.setImageResource(R.drawable.pause_icon)
                    }
                }

            } else {
                // Incoming clips mirror the outgoing logic on the left views, with no long-press
                // delete.
                holder.textTimeLeft.text = sentAt
                holder.leftAudioLayout.visibility = View.VISIBLE


                holder.leftProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (mediaPlayer != null && fromUser) {
                            mediaPlayer?.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })

                // Same pause, resume or fresh-start choice as the right-hand button, keyed on the
                // list index bound to this row.
                holder.leftPlayButton.setOnClickListener {
                    if (isPlaying && position == playPosition) {
                        mediaPlayer.pause()
                        isPlaying = false
                        holder.leftPlayButton.setImageResource(R.drawable.play_icon)
                    } else if (!isPlaying && position == playPosition) {
                        mediaPlayer.start()
                        isPlaying = true
                        holder.leftPlayButton.setImageResource(R.drawable.pause_icon)
                    } else {
                        // The previous row is restored according to its own sender, which may be
                        // the opposite side from this one.
                        if (playingHolder != null && playPosition != -1 && playPosition < list.size) {
                            try{
                                val tempHolder: ChatAudioViewHolder = playingHolder!!
                                val tempPos = playPosition
                                Thread{
                                    try{
                                        val tempDuration = getAudioDuration(list[tempPos].documentUrl)
                                        Utils.runOnUiThread {
                                            if (list[tempPos].userId!!.trim() == sessionManager.userId) {
                                                tempHolder.rightAudioTime.text = tempDuration
                                            } else {
                                                tempHolder.leftAudioTime.text = tempDuration
                                            }
                                        }
                                    }catch (e:Exception){ }
                                }.start()

                                tempHolder.setIsRecyclable(false)
                                if (list[tempPos].userId!!.trim() == sessionManager.userId) {
                                    tempHolder.rightProgressBar.progress = 0
                                    tempHolder.rightPlayButton.setImageResource(R.drawable.play_icon)
                                } else {
                                    tempHolder.leftProgressBar.progress = 0
                                    tempHolder.leftPlayButton.setImageResource(R.drawable.play_icon)
                                }

                            }catch (e:Exception){

                            }

                        }
                        // The shared player is torn down here in the same way as on the right-hand
                        // side.
                        if (mediaPlayer != null) {
                            if (runnable != null) {
                                handler.removeCallbacks(runnable!!)
                            }
                            mediaPlayer?.reset()
                            mediaPlayer?.release()
                        }
                        mediaPlayer = MediaPlayer()
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        try {
                            mediaPlayer.setDataSource(chat.documentUrl)

                            mediaPlayer.prepare()
                        } catch (e: IOException) {
                            Log.e("TAG", "IOException:" + e.localizedMessage)
                            isPlaying = false
                            playPosition = -1
                            return@setOnClickListener
                        }
                        // End of playback restores the left controls and clears the shared state,
                        // in the same way as the right-hand listener.
                        mediaPlayer.setOnCompletionListener {
                            holder.leftPlayButton.setImageResource(R.drawable.play_icon)
                            handler.removeCallbacks(runnable!!)

                            isPlaying = false
                            playPosition = -1

                            holder.leftProgressBar.progress = 0
                            val duration = it.duration //total(end) time
                            holder.leftAudioTime.setText(
                                    String.format(
                                            "%02d:%02d",
                                            duration / (1000 * 60),
                                            (duration / 1000) % 60
                                    )
                            )
                            it.reset()
                        }
                        // This row becomes the current clip before playback begins.
                        isPlaying = true
                        playPosition = position
                        playingHolder = holder
                        playingHolder!!.setIsRecyclable(false);

                        mediaPlayer.start()
                        holder.leftProgressBar.max = mediaPlayer.duration

                        // Polls the left-hand bar and label every 100 ms until removed.
                        runnable = Runnable {
                            val currentPos = mediaPlayer.currentPosition
                            holder.leftProgressBar.progress = mediaPlayer.currentPosition
                            holder.leftAudioTime.setText(
                                    String.format(
                                            "%02d:%02d",
                                            currentPos / (1000 * 60),
                                            (currentPos / 1000) % 60
                                    )
                            )
                            handler.postDelayed(runnable!!, 100)
                        }
                        handler.postDelayed(runnable!!, 100) //starts the periodic progress updates

                        holder.leftPlayButton.setImageResource(R.drawable.pause_icon)
                    }
                }

            }
        }
    }

    /**
     * View type ids returned by getItemViewType; TYPE_HEADER is used only for position 0.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4
    }

    /**
     * Runs after the property initializers above it and gives sessionManager its only value,
     * before any row can be bound.
     */
    init {
        sessionManager = SessionManager(activity)
    }
}
