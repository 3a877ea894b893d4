/*
 * Lets the user name a set of logged foods and save it as a reusable meal. onCreate reads the
 * logged entries and the meal type from the launching intent. The submit button checks the name,
 * splits the entries into known foods and custom data, shows the loading dialog and hands the
 * request to the presenter. The presenter answers through addSavedMealSuccess or
 * addSavedMealFailed, and both dismiss that dialog; on success a confirmation dialog is also
 * shown.
 */
package com.alrerio.logfood

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.api.model.meal.AddSavedMealRequest
import com.alrerio.api.model.meal.CustomData1
import com.alrerio.api.model.meal.MealFood2
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivityAddSavedMealBinding
import com.alrerio.fragment.ShowMessageDialog
import com.kaopiz.kprogresshud.KProgressHUD

class AddSavedMealActivity : AppCompatActivity(), AddSavedMealContract.View {

    lateinit var binding: ActivityAddSavedMealBinding
    lateinit var presenter: AddSavedMealContract.Presenter
    lateinit var loadingDialog: KProgressHUD
    /**
     * Filled from the "loggedMeal" extra in onCreate; each entry adds at most one food to the
     * request, taken from its first completed food.
     */
    var userMealPlanLog: ArrayList<UserMealPlanLogTodays> = ArrayList()
    /**
     * Replaced by the "mealType" extra in onCreate and used only in the name field's hint, e.g.
     * "eg:  My Lunch".
     */
    var mealType = "Breakfast"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_saved_meal)

        binding = ActivityAddSavedMealBinding.inflate(layoutInflater)
        // The activity is passed both as the view that receives the result and as the context the
        // presenter uses for its toasts.
        presenter = AddSavedMealPresenter(this, this)
        setContentView(binding.root)
        // Built here but shown only on submit; both presenter callbacks dismiss it.
        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        userMealPlanLog = intent.getSerializableExtra("loggedMeal") as ArrayList<UserMealPlanLogTodays>
        mealType = intent.getStringExtra("mealType").toString()



        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.inputMealName.hint = "eg:  My $mealType"

        binding.submitButton.setOnClickListener {
            // Both checks return before any request is built or the loading dialog is shown.
            if(binding.inputMealName.text.isEmpty()) {
                Toast.makeText(this,"Please enter meal name",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(userMealPlanLog.isEmpty()) {
                Toast.makeText(this,"Please select food for save",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val request = AddSavedMealRequest()
            request.name = binding.inputMealName.text.trim().toString()
            val mealFood= ArrayList<MealFood2>()
            val customFood= ArrayList<CustomData1>()

            // Entries without a known food id are sent as custom data; entries that fail to map are skipped
            userMealPlanLog.forEach {
                try {
                    // The custom branch is taken when the first completed food has a food object
                    // whose own foodId is null; its name and macros are copied, and the unit is
                    // fixed to "serving".
                    if(it.completedFoods == null || it.completedFoods!!.isEmpty() || it.completedFoods!!.get(0).foodId == null || it.completedFoods!!.get(0).foodId?.foodId == null) {

                        val custom = CustomData1()

                        custom.unit = "serving"
                        custom.quantity = it.completedFoods!!.get(0).quantity

                        custom.name = it.completedFoods!!.get(0).foodId!!.name.toString()
                        custom.calories = it.completedFoods!!.get(0).foodId!!.calories
                        custom.protein = it.completedFoods!!.get(0).foodId!!.protein
                        custom.carbs = it.completedFoods!!.get(0).foodId!!.carbs
                        custom.fats = it.completedFoods!!.get(0).foodId!!.fats
                        custom.fiber = it.completedFoods!!.get(0).foodId!!.fiber

                        customFood.add(custom)
                    } else {
                        // Known foods are sent by id with the entry's own unit and quantity, and
                        // an empty description.
                        val mealF = MealFood2()
                        mealF.foodId = it.completedFoods!!.get(0).foodId!!.foodId.toString()
                        mealF.unit = it.completedFoods!!.get(0).unit
                        mealF.quantity = it.completedFoods!!.get(0).quantity
                        mealF.description = ""
                        mealFood.add(mealF)
                    }
                } catch (e: Exception) {

                }
            }

            // An empty list is sent as null rather than as an empty array, so a meal made only of
            // custom foods has no mealFoods, and the reverse for customData.
            request.mealFoods = if (mealFood.isEmpty()) {
                null
            } else {
                mealFood
            }
            request.customData = if (customFood.isEmpty()) {
                null
            } else {
                customFood
            }

            // The dialog stays up until one of the presenter's callbacks dismisses it.
            loadingDialog.show()
            presenter.addSavedMeal(request)
        }
    }

    override fun addSavedMealSuccess() {
        // The reply can arrive after the activity is destroyed, so nothing is touched in that
        // case.
        if (isDestroyed) return
        loadingDialog.dismiss()
        // Showing a dialog fragment after state is saved throws, so the confirmation is dropped
        // then; the activity stays open either way.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        ShowMessageDialog(this,"Meal Saved Successfully").show(supportFragmentManager,"")
    }

    override fun addSavedMealFailed() {
        if (isDestroyed) return
        // The failure toast comes from the presenter; this only removes the loading dialog.
        loadingDialog.dismiss()

    }
}
