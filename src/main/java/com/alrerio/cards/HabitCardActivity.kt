/*
 * Shows one habit card built from intent extras and lets the user log or unlog it for a date.
 * onCreate reads the extras, keeps either the video player or the image view, renders the HTML
 * description and sets the round button's listener from the incoming status. The presenter sends
 * the request and, on success, calls back markDone or markUndone here. Those swap the button's
 * look and rewire its listener through prepareButton. The status, userHabitLog, date and habit_id
 * fields are the shared state that the listeners read when the button is tapped.
 */
package com.alrerio.cards

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityHabitCardBinding
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter

class HabitCardActivity : AppCompatActivity(), HabitCardContract.View {

    lateinit var binding: ActivityHabitCardBinding
    lateinit var presenter: HabitCardContract.Presenter
    /**
     * Compared with "open" and "done" to decide which request a tap sends; it is trimmed when read
     * from the intent.
     */
    var status = ""
    /**
     * Id of the habit log that an unlog tap deletes; stays empty when the extra is absent.
     */
    var userHabitLog = ""
    var date:String=""
    var habit_id:String=""
    /**
     * Assigned only once the player is ready, which is why onPause checks isInitialized before
     * pausing.
     */
    lateinit var youTubePlayerOutside:YouTubePlayer
    override fun onPause() {
        super.onPause()
        if(::youTubePlayerOutside.isInitialized){
            youTubePlayerOutside.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks connectivity each time the screen comes back to the foreground.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = HabitCardPresenter(this, this)

        binding.backButtonHabitCard.setOnClickListener {
            finish()
        }

        intent.getIntExtra("index",0)
        val title=intent.getStringExtra("title")
        val description=intent.getStringExtra("description")
         // The date, habit_id and status extras, and videoUrl below, are dereferenced with !!, so
         // a caller must supply them or onCreate throws.
         date=intent.getStringExtra("date")!!
        val imageUrl=intent.getStringExtra("imageUrl")
        val videoUrl=intent.getStringExtra("videoUrl")
         habit_id=intent.getStringExtra("habit_id")!!
      // userHabitLog is optional: a missing extra is swallowed and the field stays empty.
      try{
          userHabitLog=intent.getStringExtra("userHabitLog")!!
      }catch (e:Exception){
          //Do nothing
      }
        status=intent.getStringExtra("status")!!.trim()

        // Any status other than "open" starts the button in the logged state, green with a white
        // tick, and a tap then deletes userHabitLog.
        if(status!="open"){
            binding.markDoneHabitButton.background= ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_green_round_button_high_radius)
            binding.markDoneHabitButton.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_tick))
            binding.markDoneHabitButton.setOnClickListener {
                if(!ACApp.isCoachViewing()) {
                    (presenter as HabitCardPresenter).markUndone(userHabitLog)
                }
            }
        }else{
            binding.markDoneHabitButton.setOnClickListener {
                if(!ACApp.isCoachViewing()) {
                    (presenter as HabitCardPresenter).markDone(date, habit_id)
                }
            }
        }


        // Only one media view is kept: a blank or whitespace-only videoUrl hides the player, and
        // anything else hides the image.
        if(videoUrl!!.trim().length==0)
            binding.youtubePlayerViewHabit.visibility= View.GONE
        else
            binding.habitimage.visibility= View.GONE



        binding.youtubePlayerViewHabit.getYouTubePlayerWhenReady(object: YouTubePlayerCallback{

            // For videoUrl "a/b/xyz9" the id loaded is "xyz9", starting at 0 seconds; a URL with
            // no slash gives lastIndexOf -1, so the whole string is used.
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // the video id is the last path segment of the URL
                youTubePlayer.loadVideo(videoUrl.subSequence(videoUrl.lastIndexOf("/")+1, videoUrl.length).toString() , 0F)
                youTubePlayerOutside=youTubePlayer
            }


        })



        //for image view
        try{
            // An image is loaded only when there is no video; a null imageUrl throws inside the
            // try and is ignored, so nothing is loaded.
            if(imageUrl!!.length >0) {
                if (videoUrl!!.trim().length == 0) {
                    binding.habitimage.visibility=View.VISIBLE
                    Glide.with(this)
                        .load(imageUrl)
                        .centerCrop()
                        .into(binding.habitimage)
                }
            }
        } catch (ex: Exception)
        {}


        // The description is HTML, and images it references are fetched through HtmlResImageGetter
        // from app resources.
        val gifImageGetter = HtmlResImageGetter(binding.habitMainDescription.context)
        val styledText: Spanned = HtmlFormatter.formatHtml(
            HtmlFormatterBuilder()
                .setHtml(description)
                .setImageGetter(gifImageGetter)

        )
        binding.habitMainTitleText.text = title
        binding.habitMainDescription.text=styledText

    }

    /**
     * Chooses the listener from status before the caller updates it, so it must run first. With
     * status "open", a successful log leads here; "open" is not "done", so the next tap unlogs
     * userHabitLog. With "done", the next tap logs date and habit_id again.
     */
    fun prepareButton() {



        if(status!="done"){

            binding.markDoneHabitButton.setOnClickListener {
                if(!ACApp.isCoachViewing()) {
                    (presenter as HabitCardPresenter).markUndone(userHabitLog)
                }
            }
        }else{
            binding.markDoneHabitButton.setOnClickListener {
                if(!ACApp.isCoachViewing()) {
                    (presenter as HabitCardPresenter).markDone(date, habit_id)
                }
            }
        }
    }

    override fun markDone(userHabitLogId: String) {
        // The new log id becomes what the next unlog tap deletes.
        userHabitLog = userHabitLogId
        prepareButton()
        status="done"
        binding.markDoneHabitButton.background= ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_round_button_high_radius)
        binding.markDoneHabitButton.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_tick))

        // Confirms the change in a dialog, as markUndone does for an unlog.
        ShowMessageDialog(this,getString(R.string.habit_logged)).show(supportFragmentManager, "")

    }

    override fun markUndone() {
        prepareButton()

        status="open"
        // Restores the unlogged look, a white background with a green tick.
        binding.markDoneHabitButton.background= ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_high_radius)
        binding.markDoneHabitButton.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_tick_big))

        ShowMessageDialog(this,getString(R.string.habit_unlogged)).show(supportFragmentManager, "")

    }
}
