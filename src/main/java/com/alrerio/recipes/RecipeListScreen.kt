/*
 * Shows a paged list of recipes, filtered by one of three food-type tabs and by the text in a
 * search bar, and hands every query to a RecipeListPresenter built with this activity as its view.
 * Tab clicks, typing, the clear icon and the see-more button all end in searchRecipes, which turns
 * the current tab and text into presenter arguments. Replies come back through
 * showFoodSearchResult, whose isPagination flag decides whether the page replaces or extends the
 * list. The shared state is currentFoodType, offset and list: each new query must reset offset to
 * 0 before it is sent, and each reply sets offset to the number of loaded items for the next
 * see-more request.
 */
package com.alrerio.recipes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.databinding.ActivityRecipesListScreenBinding
import com.alrerio.util.ApplicationConstant.FoodType
import com.kaopiz.kprogresshud.KProgressHUD

class RecipeListScreen : AppCompatActivity(),  RecipeListContract.View {

    lateinit var binding: ActivityRecipesListScreenBinding
    lateinit var presenter: RecipeListContract.Presenter
    private lateinit var recipeListAdapter: RecipeListAdapter
    var loadingDialog: KProgressHUD? = null
    /**
     * Starts as VEGETARIAN, which is why the first request in onCreate asks for "VEGETARIAN".
     */
    var currentFoodType: FoodType = FoodType.VEGETARIAN
    /**
     * Start index of the next page: 0 for a new query, otherwise the count of items already
     * loaded.
     */
    var offset=0
    /**
     * Page size sent with every request; it also sets the see-more threshold in
     * showFoodSearchResult.
     */
    var limit=20
    /**
     * Backing data given to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    var list: ArrayList<FoodId> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipesListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = RecipeListPresenter(this, this)

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)

        recipeListAdapter = RecipeListAdapter(list,this)
        binding.recyclerRecipe.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerRecipe.isNestedScrollingEnabled = false

        binding.recyclerRecipe.adapter = recipeListAdapter

        // The first page waits behind the loading dialog, and showFoodSearchResult dismisses it.
        showLoading()

        presenter.searchRecipes(null, getFoodType(),null,offset,limit,false)


        binding.backbutton.setOnClickListener {
            finish()
        }


        // Each tab handler highlights its own tab, empties the list and hides see-more, and resets
        // offset before searching with the current bar text, so the reply starts again from the
        // first page.
        binding.mTxtVeg.setOnClickListener {
            binding.mTxtVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.mTxtNonVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.mTxtVegan.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))

            binding.mTxtVegUnderline.visibility = VISIBLE
            binding.mTxtNonVegUnderline.visibility = GONE
            binding.mTxtVeganUnderline.visibility = GONE
            currentFoodType = FoodType.VEGETARIAN
            list.clear()
            recipeListAdapter.notifyDataSetChanged()
            binding.seeMore.visibility = GONE
            offset=0
            showLoading()
            searchRecipes(binding.foodSearchBar.text.toString(),false)
        }
        binding.mTxtNonVeg.setOnClickListener {
            binding.mTxtVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.mTxtNonVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.mTxtVegan.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))

            binding.mTxtVegUnderline.visibility = GONE
            binding.mTxtNonVegUnderline.visibility = VISIBLE
            binding.mTxtVeganUnderline.visibility = GONE
            currentFoodType = FoodType.NON_VEGETARIAN
            list.clear()
            recipeListAdapter.notifyDataSetChanged()
            binding.seeMore.visibility = GONE
            offset=0
            showLoading()
            searchRecipes(binding.foodSearchBar.text.toString(),false)
        }
        binding.mTxtVegan.setOnClickListener {
            binding.mTxtVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.mTxtNonVeg.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.mTxtVegan.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))

            binding.mTxtVegUnderline.visibility = GONE
            binding.mTxtNonVegUnderline.visibility = GONE
            binding.mTxtVeganUnderline.visibility = VISIBLE
            currentFoodType = FoodType.VEGAN
            list.clear()
            recipeListAdapter.notifyDataSetChanged()
            offset=0
            binding.seeMore.visibility = GONE
            showLoading()
            searchRecipes(binding.foodSearchBar.text.toString(),false)
        }

        // A tap on the right-hand drawable area clears the search text.
        binding.foodSearchBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v is EditText) {
                    // totalPaddingRight includes the right compound drawable, so with a width of
                    // 400 and totalPaddingRight of 60 any touch at x ≥ 340 counts as the clear
                    // icon.
                    if (event.x >= v.getWidth() - v.totalPaddingRight) {
                        // The text is cleared only on release, but the whole gesture returns true
                        // so the field does not handle it. Clearing the text fires onTextChanged,
                        // which searches again with no text.
                        if(event.action==MotionEvent.ACTION_UP){
                            binding.foodSearchBar.text.clear()
                        }
                        return true
                    }
                }
                return false
            }
        })
        binding.foodSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every text change asks for the first page with the trimmed text and no loading
            // dialog, so hideLoading must cope with a dialog that is not showing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                offset=0
               searchRecipes(s.trim().toString(),false)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // No offset reset here: the request continues from list.size, and the reply is appended.
        binding.seeMore.setOnClickListener {
            searchRecipes(binding.foodSearchBar.text.toString(),true)
        }

    }

    /**
     * Blank text becomes a null search term. The vegan tab sends a null food type and "YES" as the
     * third argument, while the other tabs send their type string and null; for example "pasta" on
     * the non-veg tab sends ("pasta", "NON_VEGETARIAN", null, offset, 20, flag).
     */
    private fun searchRecipes(search:String,isPagination:Boolean){
        if(search.isEmpty()){
            if(currentFoodType== FoodType.VEGAN){
                presenter.searchRecipes(null,null, "YES",offset,limit,isPagination)
            }else{
                presenter.searchRecipes(null, getFoodType(),null,offset,limit,isPagination)
            }

        }else{
            if(currentFoodType== FoodType.VEGAN){
                presenter.searchRecipes(search, null, "YES",offset,limit,isPagination)
            }else{
                presenter.searchRecipes(search, getFoodType(),null,offset,limit,isPagination)
            }

        }
    }


    /**
     * A null list in the response leaves the list, offset and see-more unchanged. A first page
     * shows see-more only when it has at least limit−2 items: with limit 20, 18 items show it and
     * 17 hide it.
     */
    override fun showFoodSearchResult(foodSearchResponse: FoodSearchResponse,isPagination:Boolean) {
        hideLoading()
        foodSearchResponse.let {
            it.list?.let {
                if(!isPagination){

                    // A first page replaces the list, so a search that matches nothing clears it.
                    list.clear()
                    list.addAll(it)
                    if(it.size<limit-2){
                        binding.seeMore.visibility = GONE
                    }else{
                        binding.seeMore.visibility = VISIBLE
                    }


                } else{
                    // Appended pages leave see-more as it was unless one of the checks below hides
                    // it.
                    list.addAll(it)
                }

                if(list.isNullOrEmpty()){
                    binding.seeMore.visibility = GONE
                }
                // offset still holds the count from before this page, so an empty page after
                // earlier results hides see-more.
                if(it.isNullOrEmpty() && offset>1){
                    binding.seeMore.visibility = GONE

                }
                // The next request starts after the loaded items; with 20 items loaded the offset
                // becomes 20.
                offset=list.size
                recipeListAdapter.notifyDataSetChanged()

            }
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        // Uses loadingDialog as created in onCreate and dismisses it only when it is showing.
        if (loadingDialog!!.isShowing){
            loadingDialog?.dismiss()
        }
    }

    /**
     * Maps the tab to the food-type string for the presenter; VEGAN gives null because vegan
     * requests are marked by the "YES" argument instead.
     */
    private fun getFoodType(): String? {
        return when(currentFoodType){
            FoodType.VEGETARIAN-> "VEGETARIAN"
            FoodType.NON_VEGETARIAN-> "NON_VEGETARIAN"
            FoodType.VEGAN-> null
        }
    }

}
