/*
 * Binds a list of AssignedUserData to trainer_assigned_user_item rows in a RecyclerView. Each row
 * shows the name, location, photo and unread count. Tapping the message icon starts
 * ChatMessageActivity with the whole record as the "userInfo" extra, and tapping the row
 * background asks the hosting TrainerDashboardActivity to show that customer's timeline. The list
 * is fixed at construction, and the adapter has no method to replace it.
 */
package com.alrerio.trainer.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.chat.ChatMessageActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.bumptech.glide.Glide

class AssignedUserAdapter(con: Context,
                          data: List<AssignedUserData>,
                          activity: Activity):
    RecyclerView.Adapter<AssignedUserAdapter.ProductViewHolder>(){

    val data: List<AssignedUserData>
    val con: Context
    val activity: Activity

    init {
        this.data = data
        this.con = con
        this.activity = activity
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var trainerUserLocation = itemView.findViewById<TextView>(R.id.trainerUserLocation)
        var trainerUserName = itemView.findViewById<TextView>(R.id.trainerUserName)
        var trainerUserImage = itemView.findViewById<ImageView>(R.id.trainerUserImage)
        var userMessageButton = itemView.findViewById<ImageView>(R.id.userMessageButton)
        var customerInfoBackground = itemView.findViewById<ConstraintLayout>(R.id.customerInfoBackground)
        val unreadMsgCountText = itemView.findViewById<TextView>(R.id.unreadMsgCountText)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.trainer_assigned_user_item, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val userInfo = data[position]
        holder.trainerUserLocation.setText(userInfo.userLocation)
        holder.trainerUserName.setText(userInfo.username)
        holder.userMessageButton.setOnClickListener {
            val intent = Intent(con,ChatMessageActivity::class.java)
            intent.putExtra("userInfo",userInfo)
            con.startActivity(intent)
        }
        // unreadMsgCount!! throws for a null count. A count of 3 shows "3", while a count of 0 or
        // less blanks the badge text.
        if(userInfo.unreadMsgCount!! > 0){
            holder.unreadMsgCountText.text = userInfo.unreadMsgCount.toString()
        }
        else{
            holder.unreadMsgCountText.text = ""
        }

        // An empty URL falls back to the bundled profileimage drawable instead of a Glide load.
        if(userInfo.userImageURL.isNotEmpty()){
            Glide.with(con).load(userInfo.userImageURL).into(holder.trainerUserImage)
        }
        else{
            holder.trainerUserImage.setImageDrawable(ContextCompat.getDrawable(con,R.drawable.profileimage))
        }
        // The cast requires the adapter's activity to be a TrainerDashboardActivity, and any other
        // activity throws ClassCastException on tap.
        holder.customerInfoBackground.setOnClickListener {
            (activity as TrainerDashboardActivity).showCustomerTimeline(userInfo)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

}
