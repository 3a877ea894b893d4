/*
 * Shows the ingredients and instructions of a meal's first food as formatted HTML. When they
 * cannot be read, it shows a placeholder overlay instead. The meal is stored in the fragment
 * arguments under "meal" by the secondary constructor and read back through the meal getter during
 * onCreateView.
 */
package com.alrerio.logfood.recipeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.databinding.FragmentRecipeInstructionsBinding
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

class RecipeInstructionsFragment() : Fragment() {

    // The meal is kept in the arguments, as RecipeInfoFragment keeps its own, so a fragment the system
    // re-creates shows the same recipe.
    constructor(meal: MealPlanMeal) : this() {
        arguments = bundleOf("meal" to meal)
    }

    /**
     * The getter deserializes the meal on each access. requireArguments throws
     * IllegalStateException if the fragment was built with the empty constructor and no arguments
     * were set.
     */
    val meal: MealPlanMeal get() = requireArguments().getSerializable("meal") as MealPlanMeal
    lateinit var binding: FragmentRecipeInstructionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecipeInstructionsBinding.inflate(inflater, container, false)

        // A null anywhere in the mealId, mealFoods or foodId chain throws from !!, and an empty
        // mealFoods list throws on [0]. Both errors land in the catch below, which hides the text.
        try {
            var ingredientsSpanner =
                HtmlFormatter.formatHtml(
                    HtmlFormatterBuilder()
                        .setHtml(meal.mealId!!.mealFoods!![0].foodId!!.ingredients)
                )
            var instructionsSpanner =
                HtmlFormatter.formatHtml(
                    HtmlFormatterBuilder()
                        .setHtml(meal.mealId!!.mealFoods!![0].foodId!!.instructions)
                )

            binding.intgredientsText.setText(ingredientsSpanner)

            binding.instructionsText.setText(instructionsSpanner)
        }


        catch(e:Exception){
            // no recipe details available: show the placeholder overlay instead
            binding.infoScrollView.visibility = View.GONE
            binding.noInfoOverlay.visibility = View.VISIBLE
        }
        return binding.root
    }
}
