/*
 * Shows a list of meal cards for a food-logging screen in one of two modes, chosen by
 * isForSpecific. In selection mode, tapping a card toggles its meal id in the caller's
 * selectedSavedMealIds list. That list is changed in place, so the caller sees it, and it holds at
 * most one id. In the other mode, tapping opens ReceipeInfoActivity with the meal and the log
 * entry at the same position in currItemLogMeal. The remove icon hands removal to the hosting
 * SpecificLogFoodActivity, so the context must be that activity or the cast throws.
 */
package com.alrerio.logfood

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.util.SessionManager
import java.io.Serializable

class SpecificFoodCardAdapter(val mainMealId: String,
                              val date: String,
                              val foodTime: String,
                              val context: Activity,
                              val cardDetails : List<MealPlanMeal>,
                              val currItemLogMeal : List<UserMealPlanLogTodays>,
                              val loggedFoodIds : ArrayList<String>,
                              val selectedSavedMealIds : ArrayList<String>,
                              val isForSpecific:Boolean = false,
                              val isSavedMeal: Boolean = false ) :
    RecyclerView.Adapter<SpecificFoodCardAdapter.ProductViewHolder>() {

    val apiClient : ApiClient = ApiClient()
    lateinit var sessionManager : SessionManager

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemTitle: TextView = itemView.findViewById(R.id.foodTitle)
            var itemInfo : TextView = itemView.findViewById(R.id.foodInfo)
            var selectedView: View = itemView.findViewById(R.id.selectedView)
            var workoutVideoBackground : ConstraintLayout = itemView.findViewById(R.id.layoutParent)
            var imgRemove: ImageView = itemView.findViewById(R.id.imgRemove)
    }

    /**
     * The constructor argument is only a capacity, so the list starts empty; init must add an
     * element before assigning by index.
     */
    var marked = ArrayList<Boolean>(cardDetails.size)
    var fromFood = ArrayList<Boolean>(cardDetails.size)

    init {
        // An item is marked when its first food id (or else its meal id) is already logged
        for (i in cardDetails.indices) {
            marked.add(false)
            // The lookup key is the first food's foodId when present, otherwise the meal's mealId.
            // Any exception while reading the food path, such as a null foodId hit by !!, falls
            // back to mealId.
            marked[i] = searchInLoggedFoodId(try {
                if(cardDetails[i].mealId!!.mealFoods != null && cardDetails[i].mealId!!.mealFoods!!.isNotEmpty() && cardDetails[i].mealId!!.mealFoods!![0].foodId!!.foodId != null)
                    cardDetails[i].mealId!!.mealFoods!![0].foodId!!.foodId!!
                else
                    cardDetails[i].mealId!!.mealId!!
            } catch (e: Exception){
                cardDetails[i].mealId!!.mealId!!
            })
            fromFood.add(false)
        }
    }

    fun searchInLoggedFoodId(foodId : String) : Boolean{
        return loggedFoodIds.contains(foodId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.food_item1, parent, false)
        return ProductViewHolder(v)
    }

    override fun onBindViewHolder(holder: SpecificFoodCardAdapter.ProductViewHolder, position: Int) {
        val meal = cardDetails[position]

         var mealName = ""

        // Saved meals use the meal name. Otherwise the first food's name is used, unless the
        // matching log entry uses the "custom" template with more than one food: a custom entry
        // with 3 foods shows the entry's own name.
        try{
            if(isSavedMeal){
                mealName = meal.mealId?.name!!
            }
            else{
                mealName = meal.mealId?.mealFoods?.get(0)?.foodId?.name!!
                val currentMeal = currItemLogMeal[position].mealId!!
                if (currentMeal.template.equals("custom", ignoreCase = true) && currentMeal.mealFoods!!.size > 1) {
                    mealName = currItemLogMeal[position].mealId!!.name!!
                }
            }

         } catch (e: Exception){
             mealName = if(meal.mealId?.mealFoods?.getOrNull(0)?.foodId?.name != null){
                 meal.mealId?.mealFoods?.getOrNull(0)?.foodId?.name!!
             } else{
                 ""
             }
         }


        holder.itemTitle.text = mealName

        // Stays null when currItemLogMeal has no entry at this position, and is then passed on as
        // a null extra.
        var currItemLog : UserMealPlanLogTodays? = null
        try {
            currItemLog = currItemLogMeal[position]
        } catch (e: Exception) { }

        // Reassigned on every bind, so the field is uninitialized until the first row is bound.
        sessionManager = SessionManager(context)
        var currMeal = meal.mealId!!
        if(currMeal.description!= null && currMeal.description!!.isNotEmpty()){
            // Calories are shown to one decimal place, for example 250 becomes "250.0 cals".
            // String.format uses the default locale, so the decimal separator follows the device
            // setting.
            holder.itemInfo.text = "${String.format("%.1f", currMeal.calories)} cals\nFoods: ${currMeal.description}"
        } else{
            holder.itemInfo.text = "${String.format("%.1f", currMeal.calories)} cals"
        }

        // Outside selection mode the indicator's visibility is left as it is.
        if(isForSpecific){

            if(selectedSavedMealIds.contains(currMeal.mealId)){
                holder.selectedView.visibility = View.VISIBLE
            } else{
                holder.selectedView.visibility = View.GONE
            }
        }

        try {
            if (cardDetails[position].mealId!!.mealFoods != null && cardDetails[position].mealId!!.mealFoods!!.isNotEmpty()) {
                if (cardDetails[position].mealId!!.mealFoods!![0].foodId!!.foodId != null) {
                    cardDetails[position].mealId!!.mealFoods!![0].foodId!!.foodId!!
                } else {
                    cardDetails[position].mealId!!.mealId!!
                }
            } else {
                cardDetails[position].mealId!!.mealId!!
            }
        } catch (e: Exception) {
        }

        holder.workoutVideoBackground.setOnClickListener {
            if(isForSpecific){
                var currMealId = currMeal.mealId!!

                // Keeps at most one selection. Tapping the selected meal clears it; otherwise it
                // replaces any other. If the list holds "a" and "b" is tapped, the list becomes
                // just "b".
                if(selectedSavedMealIds.contains(currMealId)){
                    selectedSavedMealIds.remove(currMealId)
                } else if(selectedSavedMealIds.size < 1){
                    selectedSavedMealIds.add(currMealId)
                } else{
                    selectedSavedMealIds.clear()
                    selectedSavedMealIds.add(currMealId)
                }
                // Rebinds every row so the previously selected card hides its indicator.
                notifyDataSetChanged()
            } else{
                // Details open only while the activity's shared pending-add and pending-remove
                // arrays are both empty.
                if(SpecificLogFoodActivity.addtoLogFoodArray.size == 0 && SpecificLogFoodActivity.removeFoodArray.size == 0){
                    context.startActivity(
                        Intent(context, ReceipeInfoActivity::class.java)
                            .putExtra("name", mealName)
                            .putExtra("meal", meal as Serializable)
                            .putExtra("logMeal", currItemLog as Serializable?)
                            .putExtra("date", date)
                            .putExtra("foodTime", foodTime)
                            .putExtra("mainMealId", mainMealId)
                    )
                } else{
                    Toast.makeText(context, "Please complete current log before proceeding", Toast.LENGTH_SHORT).show()
                }

            }
        }

        holder.imgRemove.setOnClickListener {

            // Removal does nothing at all while ACApp reports a coach is viewing.
            if(!ACApp.isCoachViewing()){
                if(isForSpecific){
                    var currMealId = currMeal.mealId!!

                    // A selected meal is only deselected here. An unselected one is deleted
                    // through the activity, which gets the position for its result callback.
                    if(selectedSavedMealIds.contains(currMealId)){
                        selectedSavedMealIds.remove(currMealId)
                        notifyDataSetChanged()
                    } else{
                        (context as SpecificLogFoodActivity).removeSavedMeal(meal, position)
                    }

                } else{
                    (context as SpecificLogFoodActivity).removeLoggedMeal(meal)
                }

            }

        }

    }

    /**
     * The count follows cardDetails alone. The onBindViewHolder steps that read currItemLogMeal at
     * the same position fall back, through their try blocks, when that list is shorter.
     */
    override fun getItemCount(): Int {
        return cardDetails.size
    }

}
