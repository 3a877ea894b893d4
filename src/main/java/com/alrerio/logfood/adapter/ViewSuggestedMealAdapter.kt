/*
 * Shows a list of suggested plan meals as rows and lets the user mark or unmark each one for
 * logging. The `init` block works out each row's starting checked state by matching the row's food
 * key against `loggedFoodIds`. Clicking a row's button passes the meal to the hosting
 * `SpecificLogFoodActivity`, flips the row's entry in `marked`, updates the activity's logged-id
 * list, and redraws every row. Clicking the rest of a row opens recipe details, but only while the
 * activity has no pending additions or removals.
 */
package com.alrerio.logfood.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.fragment.DefaultDialog
import com.alrerio.logfood.ReceipeInfoActivity
import com.alrerio.logfood.SpecificLogFoodActivity
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * `context` is cast to `SpecificLogFoodActivity` in the click handlers, so those calls work only
 * when that activity hosts the adapter. `currItemLogMeal` is read by the same position as
 * `cardDetails`.
 */
class ViewSuggestedMealAdapter(
	val mainMealId: String,
	val date: String,
	val foodTime: String,
	val context: Activity,
	val cardDetails: List<MealPlanMeal>,
	val currItemLogMeal: List<UserMealPlanLogTodays?>,
	val loggedFoodIds: ArrayList<String>,
	val isForSpecific: Boolean = false
) : RecyclerView.Adapter<ViewSuggestedMealAdapter.ProductViewHolder>() {


	lateinit var sessionManager: SessionManager
	val apiClient = ApiClient()
	/**
	 * Holds one entry per row, by position, recording whether that row is currently checked; it
	 * must stay the same length as `cardDetails`.
	 */
	var marked: ArrayList<Boolean>
	/**
	 * Sent as the from-search flag when a row is added or removed; `init` fills it with false for
	 * every row.
	 */
	var fromFood: ArrayList<Boolean>

	init {
		marked = ArrayList(cardDetails.size)
		fromFood = ArrayList(cardDetails.size)

		for (i in cardDetails.indices) {
			marked.add(false)

			// Uses the first meal food's `foodId` as the key, falling back to the meal's own
			// `mealId`. For example, an empty `mealFoods` list gives `mealId`, and a null `foodId`
			// object throws and is caught, which also gives `mealId`.
			val foodId = try {
				if (cardDetails[i].mealId!!.mealFoods != null && cardDetails[i].mealId!!.mealFoods!!.isNotEmpty()
					&& cardDetails[i].mealId!!.mealFoods!![0].foodId!!.foodId != null){
					cardDetails[i].mealId!!.mealFoods!![0].foodId!!.foodId!!
				}else{
					cardDetails[i].mealId!!.mealId!!
				}
			} catch (e: Exception) {
				cardDetails[i].mealId!!.mealId!!
			}
			marked[i] = searchInLoggedFoodId(foodId)
			fromFood.add(false)
		}
	}

	/**
	 * Scans the list in order using string equality and returns true on the first match; an empty
	 * list gives false.
	 */
	fun searchInLoggedFoodId(foodId: String): Boolean {
		for (i in loggedFoodIds) {
			if (i == foodId) {
				return true
			}
		}
		return false
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ProductViewHolder {
		val view: View =
			LayoutInflater.from(parent.context).inflate(R.layout.specific_food, parent, false)
		return ProductViewHolder(view)
	}

	override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

		val meal = cardDetails[position]

		// Hides `view9` only on the final row.
		if (position == cardDetails.size - 1) {
			holder.view9.visibility = View.INVISIBLE
		} else {
			holder.view9.visibility = View.VISIBLE
		}

		// If `currItemLogMeal` is shorter than `cardDetails`, the index error is swallowed and
		// this row has no log to pass on.
		var currItemLog: UserMealPlanLogTodays? = null
		try {
			currItemLog = currItemLogMeal[position]
		} catch (e: Exception) {

		}
		sessionManager = SessionManager(context)

		try {
			holder.itemTitle.text = meal.mealId!!.name
			// Any null or empty link on the way to the first image URL throws, and the catch below
			// loads the `sample_food` placeholder instead.
			val imageUrl = meal.mealId!!.mealFoods!![0].foodId!!.imageUrls?.get(0)
			if (imageUrl != null) {
				Glide.with(context).load(imageUrl).centerCrop().into(holder.foodImage)
			} else {
				Glide.with(context).load(R.drawable.sample_food).centerCrop().into(holder.foodImage)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			Glide.with(context).load(R.drawable.sample_food).centerCrop().into(holder.foodImage)
		}

		// Formats with one decimal in the default locale, so 12.345 becomes "12.3".
		val carbsT: String = String.format("%.1f", meal.mealId!!.carbs)
		val proteinT: String = String.format("%.1f", meal.mealId!!.protein)
		val fatsT: String = String.format("%.1f", meal.mealId!!.fats)
		val calories: String = String.format("%.1f", meal.mealId!!.calories)

		holder.itemInfo.text = "C: $carbsT gms P: $proteinT gms F: $fatsT gms"
		holder.itemCalories.text = "Calories $calories cals"

		// Same key choice as in `init`, except that an exception here yields an empty string,
		// which is then passed to the activity's logged-array update.
		val foodIds = try {
			if (cardDetails[position].mealId!!.mealFoods != null && cardDetails[position].mealId!!.mealFoods!!.isNotEmpty()
				&& cardDetails[position].mealId!!.mealFoods!![0].foodId!!.foodId != null){
				cardDetails[position].mealId!!.mealFoods!![0].foodId!!.foodId!!
			}else{
				cardDetails[position].mealId!!.mealId!!
			}
		} catch (e: Exception) {
			""
		}

		// The listener set on each bind captures this `position` and the current checked state;
		// `notifyDataSetChanged` below rebinds every row, so the listener for the opposite action
		// replaces it.
		if (marked[position]) {
			markFoodSelected(holder)

			//if the food is already marked
			holder.foodButton.setOnClickListener {
				// Does nothing while a coach is viewing. An exception, such as a wrong host
				// activity or a null unit, shows a toast instead of crashing.
				try {
					if (!ACApp.isCoachViewing()) {
						if(cardDetails[position].mealId!!.mealFoods != null && cardDetails[position].mealId!!.mealFoods!!.isNotEmpty()) {
							(context as SpecificLogFoodActivity).markFoodLogToRemove(
								cardDetails[position],
								fromFood[position],
								cardDetails[position].mealId!!.mealFoods!![0].quantity,
								cardDetails[position].mealId!!.mealFoods!![0].foodId!!.unit!!
							)
							// Updates the view right away and then records the new state, so the
							// rebind that follows keeps the row unchecked.
							unMarkFoodSelected(holder)
							marked[position] = false

							(context).removeFromLoggedArray(foodIds)
							notifyDataSetChanged()
						}else{
							DefaultDialog(
								WeakReference(context),
								message = "Sorry, you cannot perform this action because the meal doesn't have sufficient data at this moment."
							).show()
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
					Toast.makeText(context, "Sorry, this meal could not be updated right now.", Toast.LENGTH_SHORT).show()
				}
			}

		} else {
			//for marking the food as done
			holder.foodButton.setOnClickListener {

				// Mirror of the removal branch: it asks the activity to add the meal using the
				// first meal food's quantity and unit. A meal with no foods shows a dialog
				// instead.
				try {
					if (!ACApp.isCoachViewing()) {
						if(cardDetails[position].mealId!!.mealFoods != null && cardDetails[position].mealId!!.mealFoods!!.isNotEmpty()) {
							(context as SpecificLogFoodActivity).markFoodToAdd(
								meal = cardDetails[position],
								fromSearch = fromFood[position],
								servingSize = cardDetails[position].mealId!!.mealFoods!![0].quantity,
								servingUnit = cardDetails[position].mealId!!.mealFoods!![0].foodId!!.unit!!,
								fromRecipeInfo = false
							)
							markFoodSelected(holder)
							marked[position] = true

							(context).addToLoggedArray(foodIds)
							notifyDataSetChanged()
						}else{
							DefaultDialog(
								WeakReference(context),
								message = "Sorry, you cannot perform this action because the meal doesn't have sufficient data at this moment."
							).show()
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
					Toast.makeText(context, "Sorry, this meal could not be updated right now.", Toast.LENGTH_SHORT).show()
				}
			}
		}

		holder.workoutVideoBackground.setOnClickListener {
			// Reads static lists held on the activity, so detail navigation is blocked while any
			// add or remove is pending, whichever adapter queued it.
			if (SpecificLogFoodActivity.addtoLogFoodArray.size == 0 && SpecificLogFoodActivity.removeFoodArray.size == 0) {
				val receipeInfoIntent = Intent(context, ReceipeInfoActivity::class.java)
				receipeInfoIntent.putExtra("meal", meal).putExtra("logMeal", currItemLog)
					.putExtra("date", date).putExtra("foodTime", foodTime)
					.putExtra("mainMealId", mainMealId)
				context.startActivity(
					receipeInfoIntent
				)
			} else {
				Toast.makeText(
					context, "Please complete current log before proceeding",
					Toast.LENGTH_SHORT
				).show()
			}
		}
		// Asks the activity to remove the already-logged meal, except while a coach is viewing.
		holder.imgRemove.setOnClickListener {
			if (!ACApp.isCoachViewing()) {
				(context as SpecificLogFoodActivity).removeLoggedMeal(meal)

			}
		}
		// `isForSpecific` selects the mode: either the mark button or the remove icon is shown,
		// never both.
		if (isForSpecific) {
			holder.imgRemove.visibility = View.GONE
			holder.foodButton.visibility = View.VISIBLE
		} else {
			holder.imgRemove.visibility = View.VISIBLE
			holder.foodButton.visibility = View.GONE
		}
	}

	/**
	 * Green background with a white tick shows the checked state; `unMarkFoodSelected` restores
	 * the white background with a green tick.
	 */
	fun markFoodSelected(holder: ProductViewHolder) {
		holder.foodButton.background =
			AppCompatResources.getDrawable(context, R.drawable.ic_green_round_button_small_radius)
		holder.foodButton.setImageResource(R.drawable.ic_white_tick)
	}

	fun unMarkFoodSelected(holder: ProductViewHolder) {
		holder.foodButton.background =
			AppCompatResources.getDrawable(context, R.drawable.ic_white_round_button_small_radius)
		holder.foodButton.setImageResource(R.drawable.ic_green_tick_big)
	}

	override fun getItemCount(): Int {
		return cardDetails.size
	}

	/**
	 * Looks up each child view once, when the row is created, so that binding a row does not
	 * repeat the `findViewById` calls.
	 */
	class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		var itemTitle: TextView = itemView.findViewById(R.id.specificFoodTitle)
		var view9: View = itemView.findViewById(R.id.view9)
		var itemCalories: TextView = itemView.findViewById(R.id.specificFoodCalories)
		var itemInfo: TextView = itemView.findViewById(R.id.specificFoodInfo)
		var foodButton: ImageView = itemView.findViewById(R.id.specificFoodButton)
		var foodImage: ImageView = itemView.findViewById(R.id.specificFoodImage)
		var specificOpenFoodButton: ImageView = itemView.findViewById(R.id.specificOpenFoodButton)
		var workoutVideoBackground: ConstraintLayout = itemView.findViewById(R.id.workoutVideoBackground)
		var imgRemove: ImageView = itemView.findViewById(R.id.imgRemove)
	}

}
