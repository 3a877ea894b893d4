/*
 * Shows a list of search suggestion strings, one row per entry, and reports a tapped row to the
 * hosting screen. Rows are inflated from search_result_item and filled by position from
 * suggestions. A click calls searchResultSelected on the activity with that row's text.
 */
package com.alrerio.logfood.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.MealSearchInfo
import com.alrerio.logfood.SpecificLogFoodActivity
import com.alrerio.util.SessionManager

/**
 * activity must be a SpecificLogFoodActivity, because the click handler casts it and any other
 * activity throws ClassCastException on the first tap.
 */
class SearchAdapter(val suggestedFoodHashMap: HashMap<String, FoodId>? = null, val suggestedMealHashMap: HashMap<String, MealSearchInfo>? = null, val suggestions:ArrayList<String>, val activity:Activity): RecyclerView.Adapter<SearchAdapter.ProductViewHolder>() {
    lateinit var sessionManager: SessionManager

    public class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public var searchResultFoodName: TextView
        public var searchResultBackground: ConstraintLayout

        init {
            searchResultFoodName = itemView.findViewById(R.id.searchResultFoodName)
            searchResultBackground = itemView.findViewById(R.id.searchResultBackground)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.search_result_item, parent, false)
        val productViewHolder = ProductViewHolder(v)
        return productViewHolder
    }

    override fun getItemCount(): Int {
        // The row count follows suggestions, so that list must change before the adapter is
        // notified.
        return suggestions.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.searchResultFoodName.text = suggestions[position]
        // On a tap the listener reads suggestions[position] and passes an empty string as the
        // second argument.
        holder.searchResultBackground.setOnClickListener{
            // hand the selected search result to the hosting activity
            (activity as SpecificLogFoodActivity).searchResultSelected(suggestions[position],"")
        }
    }

    }
