/*
 * Binds a list of food items to recipe rows in a RecyclerView. Each row shows the name, then
 * calories, protein, carbs and fats scaled by a serving conversion. It also shows the first image,
 * loaded with Glide, and opens RecipeDescriptionScreen with the item when tapped. MainViewHolder
 * looks up the row's views once, when the row is inflated, and onBindViewHolder fills them in
 * again each time a row is reused for another position.
 */
package com.alrerio.recipes

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.util.RoundRectCornerImageView
import com.bumptech.glide.Glide
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class RecipeListAdapter(
    var recipeList: List<FoodId>,
    val activity: Activity
) : RecyclerView.Adapter<RecipeListAdapter.MainViewHolder>() {
    val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recipes, parent, false)

        val mainViewHolder = MainViewHolder(view)
        return mainViewHolder
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val food = recipeList[position]

        // Nutrition values are per unit; scale by the "serving" sub-unit if present, else per 100
        var conversion = 100.0

        if (food.subUnit != null && food.subUnit!!.isNotEmpty()) {
            for (criteria in food.subUnit!!) {
                if (criteria.unit?.lowercase() == "serving") {
                    // Only the first sub-unit whose unit matches "serving" (ignoring case) is
                    // used. For example, calories 1.2 with the default 100 shows "120.0", and with
                    // a serving conversion of 2.5 it shows "3.0".
                    conversion = criteria.conversion
                    break
                }
            }
        }

        holder.recipeName.text = food.name
        // String.format here uses the device's default locale, so the decimal separator may be a
        // comma instead of a dot.
        holder.recipeCalProText.text = "Calories: ${String.format(
            "%.1f",
            food.calories * conversion
        )} Cals, Protein: ${String.format("%.1f", food.protein * conversion)} gms"

        holder.recipeCarFatText.text = "Carbohydrates: ${String.format(
            "%.1f",
            food.carbs * conversion
        )} gms, Fats: ${String.format("%.1f", food.fats * conversion)} gms"

        // Only the first image URL is shown. With no URLs, any pending load is cleared and the
        // placeholder is shown.
        if (food.imageUrls != null && food.imageUrls!!.isNotEmpty()) {
            Glide.with(activity)
                .load(food.imageUrls!![0])
                .placeholder(R.drawable.sample_food)
                .centerCrop()
                .into(holder.recipeImage)
        } else {
            // Rows are recycled, so without clearing, a load started for the item this holder
            // showed earlier could still finish and overwrite the placeholder.
            Glide.with(activity).clear(holder.recipeImage)
            holder.recipeImage.setImageResource(R.drawable.sample_food)
        }

        // The listener is set again on every bind so that it captures this position's item, not
        // the item a recycled holder showed before.
        holder.recipeLayout.setOnClickListener {
            val intent = Intent(activity, RecipeDescriptionScreen::class.java)
            intent.putExtra("recipe", food as Serializable)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount() = recipeList.size

    class MainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, which is why binding only sets values and never
         * searches the view tree.
         */
        val recipeLayout: ConstraintLayout = itemView.findViewById(R.id.recipeLayout)
        val recipeImage: RoundRectCornerImageView = itemView.findViewById(R.id.recipeImage)
        val recipeName: TextView = itemView.findViewById(R.id.recipeName)
        val recipeCalProText: TextView = itemView.findViewById(R.id.recipeCalProText)
        val recipeCarFatText: TextView = itemView.findViewById(R.id.recipeCarFatText)
    }

}
