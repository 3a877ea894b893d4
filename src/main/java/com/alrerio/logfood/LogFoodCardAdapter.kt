/*
 * Shows the logged meals for one date and food time as cards, each with a quantity-and-calories
 * line and a title taken from the food or the meal. Each card has two actions. Tapping the card
 * opens ReceipeInfoActivity with the meal, date, food time and plan id as extras. The remove icon
 * hands the meal to the hosting LogFoodActivity unless a coach is viewing.
 */
package com.alrerio.logfood

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.UserMealPlanLogTodays

/**
 * date and foodTime are passed unchanged to the detail screen, while mainMealId is replaced each
 * time a row is bound.
 */
class LogFoodCardAdapter(
    var mainMealId: String,
    val date: String,
    val foodTime: String,
    con: Context,
    data: List<UserMealPlanLogTodays>
) : RecyclerView.Adapter<LogFoodCardAdapter.ProductViewHolder>() {

    val context: Context = con
    val cardDetails: List<UserMealPlanLogTodays> = data

    /**
     * Finds the four card views once per inflated food_item1 row, so rebinding a recycled row
     * reuses them.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle = itemView.findViewById<TextView>(R.id.foodTitle)
        var itemInfo = itemView.findViewById<TextView>(R.id.foodInfo)
        var imgRemove = itemView.findViewById<ImageView>(R.id.imgRemove)
        var layoutParent = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.food_item1,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        var itemData = cardDetails[position]
        var prefix = ""
        // Builds a prefix such as "2 serving, " from the first completed food. toInt truncates, so
        // 2.7 grams becomes "2 serving". Any exception, such as a null or empty completedFoods,
        // leaves the prefix empty so only calories show.
        try {
            // Gram-based units are shown as "serving"
            prefix = "${itemData.completedFoods!![0].quantity.toInt()} ${
                if (itemData.completedFoods!![0].unit.lowercase() == "gm") {
                    "serving"
                } else if (itemData.completedFoods!![0].unit.lowercase() == "gram") {
                    "serving"
                } else if (itemData.completedFoods!![0].unit.lowercase() == "grams") {
                    "serving"
                } else if (itemData.completedFoods!![0].unit.lowercase() == "gms") {
                    "serving"
                } else {
                    itemData.completedFoods!![0].unit
                }
            }, "
        } catch (_: Exception) {

        }
        // Calories always show one decimal. For example, 310 becomes "310.0 cals", placed after
        // the optional prefix.
        holder.itemInfo.text = "$prefix${"%.1f".format(itemData.calories)} cals"

        var name = ""
        // A custom-template meal with more than one food is titled by the meal name instead of its
        // first food. A missing food name falls back to the meal name in the catch.
        try {
            name = itemData.completedFoods!![0].foodId!!.name!!
            if (itemData.mealId!!.template.equals("custom", true)
                && itemData.mealId!!.mealFoods!!.size > 1
            )
                name = itemData.mealId!!.name!!
        } catch (_: Exception) {
            name = itemData.mealId!!.name!!
        }
        holder.itemTitle.text = name
        // Overwritten on every bind with this row's plan id. The click listener reads the property
        // when the card is tapped, not when it is bound.
        mainMealId = itemData.userMealPlanId!!.userMealPlanId!!
        holder.layoutParent.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is not an
            // Activity.
            context.startActivity(
                Intent(context, ReceipeInfoActivity::class.java)
                    .putExtra("meal",itemData)
                    .putExtra("logMeal",itemData)
                    .putExtra("date",date)
                    .putExtra("foodTime",foodTime)
                    .putExtra("mainMealId", mainMealId)
                    .putExtra("fromViewRecipe", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        holder.imgRemove.setOnClickListener {
            // Removal is blocked while a coach is viewing. The context must be a LogFoodActivity,
            // or the cast throws.
            if (!ACApp.isCoachViewing()) {
                (context as LogFoodActivity).removeLoggedMeal(itemData)
            }
        }
    }

    override fun getItemCount(): Int {
        return cardDetails.size
    }
}
