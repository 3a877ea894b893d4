/*
 * Shows one recipe passed in as a serializable FoodId under the "recipe" extra: its name, nutrient
 * totals, first image, and HTML ingredients, instructions and description. Nutrient values are
 * scaled by a weight taken from the recipe's "serving" sub-unit, falling back to 100. Everything
 * after the extra is read runs inside one try block, so a failure while filling the views hides
 * the info scroll view instead of crashing the screen.
 */
package com.alrerio.recipes

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.databinding.ActivityRecipeDescriptionScreenBinding
import com.bumptech.glide.Glide

import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

class RecipeDescriptionScreen : AppCompatActivity() {

    lateinit var binding: ActivityRecipeDescriptionScreenBinding
    var recipe : FoodId? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeDescriptionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Both buttons simply close this screen and return to the previous one.
        binding.backButton.setOnClickListener {
            finish()
        }
        
        binding.exploreMoreButton.setOnClickListener {
            finish()
        }
        

        // Without the extra, recipe stays null and the views keep their layout defaults.
        if(intent.hasExtra("recipe")) {
            recipe = intent.extras?.getSerializable("recipe") as FoodId
        }

        try{
            if(recipe!=null) {
                // Default multiplier when no sub-unit named "serving" is found; the first match,
                // compared case-insensitively, wins.
                var weight : Double = 100.0
                if(recipe!!.subUnit != null && recipe!!.subUnit!!.isNotEmpty()){
                    for(e in recipe!!.subUnit!!) {
                        if(e.unit != null && e.unit!!.lowercase()=="serving") {
                            weight = e.conversion
                            break
                        }
                    }
                }
                binding.recipeName.text = recipe!!.name
                // Each value is nutrient times weight shown to one decimal, e.g. calories 1.25
                // with the default weight of 100 gives "Calories: 125.0 Cals".
                binding.recipeCalProText.text = "Calories: ${String.format("%.1f", recipe!!.calories*weight)} Cals, Protein: ${String.format("%.1f",recipe!!.protein*weight)} gms"
                binding.recipeCarFatText.text = "Carbohydrates: ${String.format("%.1f",recipe!!.carbs*weight)} gms, Fats: ${String.format("%.1f",recipe!!.fats*weight)} gms"
                if (recipe!!.imageUrls != null && recipe!!.imageUrls!!.isNotEmpty()) {
                    // Only the first image URL is loaded, with sample_food shown until it arrives.
                    Glide.with(this)
                        .load(recipe!!.imageUrls!![0])
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.sample_food)
                        .centerCrop()
                        .into(binding.recipeImage)
                }
                val intText = HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(recipe!!.ingredients))
                val insText = HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(recipe!!.instructions))
                binding.intgredientsText.text = intText
                binding.instructionsText.text = insText
                // Both sides are lowercased, so "<p>N/A</p>" in any letter case counts as no
                // description and hides the section together with its title.
                if(recipe!!.description != null && recipe!!.description!!.lowercase() != "<p>N/A</p>".lowercase()) {
                    val desc = HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(recipe!!.description))
                    binding.informationText.text = desc
                } else {
                    binding.informationText.visibility = View.GONE
                    binding.informationTitleText.visibility = View.GONE

                }

            }
        } catch (e: Exception) {
            // Runs for any exception in the block above, including one thrown partway through
            // after some fields are already set.
            binding.infoScrollView.visibility = View.GONE
        }



    }
}
