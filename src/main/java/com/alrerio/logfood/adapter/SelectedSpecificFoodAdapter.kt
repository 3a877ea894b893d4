/*
 * Lists chosen recipes, one row each, showing a name, an info line and a calorie line taken from
 * parallel lists at the same index.
 */
package com.alrerio.logfood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R

/**
 * recipeName, recipeInfo and calInfo are read at the same position, so recipeName and calInfo must
 * each hold at least as many entries as recipeInfo, or binding throws IndexOutOfBoundsException.
 */
class SelectedSpecificFoodAdapter(val recipeName: List<String>, var recipeInfo: ArrayList<String>, var calInfo: ArrayList<String>, val foodId: List<String>)
    : RecyclerView.Adapter<SelectedSpecificFoodAdapter.MainViewHolder>() {
    public class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val recipeNameSpecificSelectedFood: TextView = itemView.findViewById(R.id.recipeNameSpecificSelectedFood)
        public val recipeInfoSpecificSelectedFood: TextView = itemView.findViewById(R.id.recipeInfoSpecificSelectedFood)
        public val calInfoSpecificSelectedFood: TextView = itemView.findViewById(R.id.calInfoSpecificSelectedFood)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MainViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.specific_selected_food_item, parent, false)
        return MainViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Only recipeInfo sets the row count.
        return recipeInfo.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.recipeNameSpecificSelectedFood.text = recipeName[position]
        holder.recipeInfoSpecificSelectedFood.text = recipeInfo[position]
        // The raw calorie string is wrapped in text, so "250" becomes "Calories: 250 cals".
        holder.calInfoSpecificSelectedFood.text = "Calories: " + calInfo[position] + " cals"
    }

}
