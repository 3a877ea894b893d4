/*
 * Binds a list of meal-plan meals to food cards, pairing each meal with the log entry at the same
 * index in logMeal. Each bind shows the first food's image and name, the macros and the calories.
 * A card tap opens ReceipeInfoActivity with the meal, its log entry, the date, a lowercase
 * meal-type key, mainMealId and both flags set to true.
 */
package com.alrerio.timeline.myprogram

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.logfood.ReceipeInfoActivity
import com.bumptech.glide.Glide

import java.io.Serializable

class NutritionCardAdapter(
    val mainMealId: String,
    val date: String,
    val foodTime: String,
    con: Context,
    data: List<MealPlanMeal>,
    val logMeal: List<UserMealPlanLogTodays>,
) :
    RecyclerView.Adapter<NutritionCardAdapter.ProductViewHolder>() {
    /**
     * Caches the food_item views once per holder, so each bind skips the lookups.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.foodTitle)
        var itemCalories: TextView = itemView.findViewById(R.id.foodCalories)
        var itemInfo: TextView = itemView.findViewById(R.id.foodInfo)
        var foodButton: ImageView = itemView.findViewById(R.id.foodButton)
        var foodImage: ImageView = itemView.findViewById(R.id.foodImage)
        var imgRemove: ImageView = itemView.findViewById(R.id.imgRemove)
        var layoutParent: ConstraintLayout = itemView.findViewById(R.id.layoutParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.food_item, parent, false)
        )
    }

    /**
     * Both are set in init from con and data; cardDetails drives the item count and binding.
     */
    val context: Context
    val cardDetails: List<MealPlanMeal>

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val meal = cardDetails[position]
        // Stays null when logMeal has no entry at this position, because the index lookup throws
        // and the catch ignores it; the null is then sent as the logMeal extra.
        var currItemLog: UserMealPlanLogTodays? = null
        try {
            currItemLog = logMeal[position]
        }catch (_:Exception){}
        // Holders are recycled, so any earlier image request is cleared first; a meal whose first
        // food has no image URLs then shows an empty view instead of another card's picture.
        Glide.with(context).clear(holder.foodImage)
        if (meal.mealId?.mealFoods?.isNotEmpty() == true) {
            val imageUrls = meal.mealId!!.mealFoods?.get(0)?.foodId?.imageUrls
            if (imageUrls!=null && imageUrls.isNotEmpty()){
                val glide = Glide.with(context)
                glide.load(imageUrls[0]).centerCrop().into(holder.foodImage)
            }

        }
        // Each macro is shown with one decimal, e.g. carbs 12.34 gives "C: 12.3gms".
        holder.itemInfo.text =
            "C: " + String.format(
                "%.1f",
                meal.mealId!!.carbs
            ) + "gms P: " + String.format(
                "%.1f",
                meal.mealId!!.protein
            ) + "gms F: " + String.format(
                "%.1f",
                meal.mealId!!.fats
            ) + "gms"
        holder.itemCalories.text = "Calories " + String.format("%.1f", meal.mealId!!.calories) + " cals"
        try {
            // Uses the first food's name; if any link in that chain is null or the list is empty,
            // the exception falls back to the meal's own name.
            holder.itemTitle.text = meal.mealId!!.mealFoods!!.get(0).foodId!!.name
        }catch (e:Exception){
            holder.itemTitle.text = meal.mealId!!.name
        }
        holder.imgRemove.visibility = View.GONE
        holder.foodButton.visibility = View.VISIBLE
        holder.layoutParent.setOnClickListener {
            context.startActivity(
                Intent(context, ReceipeInfoActivity::class.java)
                    .putExtra("meal", meal as Serializable)
                    .putExtra("logMeal", currItemLog as Serializable?)
                    .putExtra("date", date)
                    .putExtra("foodTime", getMealType(meal.mealType!!))
                    .putExtra("mainMealId", mainMealId)
                    .putExtra("fromViewRecipe",true)
                    .putExtra("disableUpdate",true)
            )
        }
    }

    override fun getItemCount(): Int {
        return cardDetails.size
    }

    init {
        context = con
        cardDetails = data
    }

    /**
     * Turns the uppercase meal type into the lowercase key sent as foodTime, e.g. "EVENING_SNACKS"
     * becomes "eveningsnack"; any unlisted value maps to "breakfast".
     */
    private fun getMealType(mealType: String): String {
        return when (mealType) {
            "BREAKFAST" -> "breakfast"
            "MORNING_SNACKS" -> "morningsnack"
            "LUNCH" -> "lunch"
            "EVENING_SNACKS" -> "eveningsnack"
            "DINNER" -> "dinner"
            "LATE_NIGHT_SNACKS" -> "latenightsnack"
            else -> "breakfast"
        }
    }
}
