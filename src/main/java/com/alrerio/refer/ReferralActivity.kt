/*
 * Shows a referral screen that greets the user by the session's stored username and, when the
 * refer button is tapped, logs an analytics event and opens the share sheet with a message
 * containing the stored referral link. CleverTap receives a screen-view event at creation and a
 * share event on each tap.
 */
package com.alrerio.refer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.databinding.ActivityReferralBinding
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI

class ReferralActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view access; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityReferralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = this
        val session = SessionManager(context)
        // getDefaultInstance may return null, so events use safe calls and are skipped when no
        // instance exists.
        val cleverTap = CleverTapAPI.getDefaultInstance(context)
        cleverTap?.pushEvent("Referral Screen View")
        val userName = session.username
        binding.tvUserName.text = "What's up, $userName?"
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnRefer.setOnClickListener {

            val share = Intent(Intent.ACTION_SEND)
            val referLink = session.referralLink
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
            val prop: HashMap<String, Any> = HashMap()
            // The referral code is the last path segment of the referral link
            prop["Referral Code"]= referLink.split("/").last()
            // For a link ending in /ab12, this event carries Referral Code ab12.
            cleverTapDefaultInstance?.pushEvent("Referral Share", prop)
            val text =
                "Hey I am using Alpha Coach to get fit and absolutely loving it, thanks to my coach.\n" +
                        "You can get FLAT 15% off on any plan you choose.\n" +
                        "Click " + referLink + " to book your FREE coaching call with an Alpha Coach today!\n" +
                        "Let's do this together?"
            share.type = "text/plain"
            share.putExtra(android.content.Intent.EXTRA_TEXT, text)
            // createChooser shows the app picker on every tap, with an empty title.
            startActivity(Intent.createChooser(share, ""))
        }
    }
}
