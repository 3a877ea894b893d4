/*
 * Shows one day's meal plan: its name, description, calorie and macro totals, and meal cards. It
 * shows the signed-in user's plan, or a coached user's plan once setAssignedUserData has been
 * called. onCreateView builds the binding, the loading dialog and the presenter, and wires the
 * date arrows. onResume and every arrow click show the dialog and ask the presenter for currDate
 * formatted as yyyy-MM-dd. The presenter answers through showNutrition or showEmptyNutrition, and
 * on each of their paths the dialog is dismissed. currDate is the shared state that every fetch,
 * label and LogFoodActivity extra reads.
 */
package com.alrerio.timeline.myprogram

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.MealsList
import com.alrerio.api.model.meal.UserMealPlanLog
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.chat.ChatMessageActivity
import com.alrerio.databinding.ActivityNestedNutritionBinding
import com.alrerio.logfood.LogFoodActivity
import com.alrerio.recipes.RecipeListScreen
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTimeComparator
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NestedNutritionActivity : Fragment(), NestedNutritionContract.View{

    lateinit var binding: ActivityNestedNutritionBinding
    lateinit var presenter: NestedNutritionContract.Presenter
    /**
     * Starts at the current moment, time of day included, and moves one day per arrow click;
     * comparisons with today use a date-only comparator, so the time part does not matter.
     */
    var currDate: Date = Date()
    /**
     * Fixed US locale and ISO-like pattern, so the string sent to the presenter and to
     * LogFoodActivity does not depend on the device language.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Display-only label format; it has no locale argument, so day and month names follow the
     * device's default locale.
     */
    var dashboardFormat = SimpleDateFormat("E, dd MMM yyyy")
    lateinit var loadingDialog: KProgressHUD

    var isCoachViewing = false
    /**
     * Set only by setAssignedUserData, so it may be read only when isCoachViewing is true; every
     * read below is guarded by that flag.
     */
    lateinit var customerUserInfo: AssignedUserData

    /**
     * Must run before onCreateView, which reads isCoachViewing once to hide the recipes button and
     * skip the coach box; calling it later only switches which user the fetches use.
     */
    fun setAssignedUserData(data: AssignedUserData) {
        this.customerUserInfo = data
        isCoachViewing = true
    }


    /**
     * Runs after onCreateView has created loadingDialog and presenter, and again on every return
     * to the fragment, such as after LogFoodActivity closes, so newly logged food is refetched for
     * the same currDate.
     */
    override fun onResume() {
        super.onResume()
        loadingDialog.show()
        if (!isCoachViewing) {
            presenter.fetchNutrition(sdf.format(currDate))
        } else {
            presenter.fetchCustomerNutrition(customerUserInfo.getUserId(), sdf.format(currDate))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityNestedNutritionBinding.inflate(inflater, container, false)
        loadingDialog =
            KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait").setAnimationSpeed(2).setDimAmount(0.20f)

        presenter = NestedNutritionPresenter(this, requireActivity())


        // LogFoodActivity gets the shown day, not today, so food can be logged into a past day; in
        // coach mode it also gets the customer to log for.
        binding.logFoodButtonNestedNutrition.setOnClickListener {
            if (!isCoachViewing) {
                startActivity(
                    Intent(requireActivity(), LogFoodActivity::class.java)
                        .putExtra("date", sdf.format(currDate))
                )
            } else {
                startActivity(
                    Intent(requireActivity(), LogFoodActivity::class.java)
                        .putExtra("isCoachViewing", true)
                        .putExtra("customerUserInfo", customerUserInfo as Serializable)
                        .putExtra("date", sdf.format(currDate))
                )
            }


        }

        if(!isCoachViewing){
            binding.viewMoreRecipesButton.visibility = View.VISIBLE
        } else {
            binding.viewMoreRecipesButton.visibility = View.GONE
        }

        // The flag is checked again here as well as through visibility, so a click cannot open
        // recipes in coach mode.
        binding.viewMoreRecipesButton.setOnClickListener {
            if(!isCoachViewing){
                startActivity(Intent(requireActivity(), RecipeListScreen::class.java))
            }
        }

        binding.timelineDateText2.setText(this.dashboardFormat.format(this.currDate))

        // Moves one day back. Example: today is the 10th and the 10th is shown; pressing back
        // shows the 9th, the comparator returns 1 (today is later), and the forward arrow is
        // re-enabled.
        binding.timelinePrevDate2.setOnClickListener {
            this.currDate = DateUtil.subtractDays(this.currDate, 1)!!
            binding.timelineDateText2.setText(this.dashboardFormat.format(this.currDate))

            val dtf = DateTimeComparator.getDateOnlyInstance()

            if (dtf.compare(Date(), this.currDate) == 1) {
                binding.timelineNextDate2.isEnabled = true
                // The forward button reuses the back-arrow drawable turned 180 degrees to get an
                // active forward arrow, instead of the grey forward icon.
                binding.timelineNextDate2.rotation = 180F
                binding.timelineNextDate2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_back_black_arrow
                    )
                )
            }

            if (!isCoachViewing) {
                presenter.fetchNutrition(sdf.format(currDate))
            } else {
                presenter.fetchCustomerNutrition(customerUserInfo.getUserId(), sdf.format(currDate))
            }

        }

        // The forward button starts enabled only when the shown day is before today, so days
        // after today cannot be opened.
        val isPastDay = DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 1
        // Needed because currDate keeps its value across view recreation, so a re-created view may
        // open on a past day and needs an active forward arrow.
        binding.timelineNextDate2.isEnabled = isPastDay
        if (isPastDay) {
            binding.timelineNextDate2.rotation = 180F
            binding.timelineNextDate2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_back_black_arrow
                )
            )
        }
        // Moves one day forward. Example: today is the 10th and the 9th is shown; pressing forward
        // shows the 10th, the comparator returns 0, and the arrow is disabled with its grey,
        // unrotated icon.
        binding.timelineNextDate2.setOnClickListener {

            this.currDate = DateUtil.addDays(this.currDate, 1)!!
            binding.timelineDateText2.setText(this.dashboardFormat.format(this.currDate))

            val dtf = DateTimeComparator.getDateOnlyInstance()

            if (dtf.compare(Date(), this.currDate) == 0) {
                binding.timelineNextDate2.isEnabled = false
                binding.timelineNextDate2.rotation = 0F
                binding.timelineNextDate2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_forward_grey_arrow
                    )
                )
            }

            if (!isCoachViewing) {
                presenter.fetchNutrition(sdf.format(currDate))
            } else {
                presenter.fetchCustomerNutrition(customerUserInfo.getUserId(), sdf.format(currDate))
            }
        }

        // The coach box is only looked up when users view their own plan.
        if (!isCoachViewing) {
            showCoachMessageBox()
        }

        return binding.root
    }


    /**
     * Hides the macro tiles and their labels behind the no-data overlay and ends the loading
     * state; showNutrition also falls back to this on its failure paths.
     */
    override fun showEmptyNutrition() {
        binding.noDataOverlay.visibility = View.VISIBLE
        binding.view10.visibility = View.GONE
        binding.view11.visibility = View.GONE
        binding.view12.visibility = View.GONE
        binding.view13.visibility = View.GONE
        binding.textView88.visibility = View.GONE
        binding.textView89.visibility = View.GONE
        binding.textView90.visibility = View.GONE
        binding.textView91.visibility = View.GONE
        binding.calInfoText.visibility = View.GONE
        binding.proteinInfoText.visibility = View.GONE
        binding.fatsInfoText.visibility = View.GONE
        binding.carbsInfoText.visibility = View.GONE
        loadingDialog.dismiss()
    }

    override fun showNutrition(checkMealResponse: CheckMealsResponse) {

        binding.noDataOverlay.visibility = View.GONE
        binding.scrollView3.visibility = View.VISIBLE
        binding.view10.visibility = View.VISIBLE
        binding.view11.visibility = View.VISIBLE
        binding.view12.visibility = View.VISIBLE
        binding.view13.visibility = View.VISIBLE
        binding.textView88.visibility = View.VISIBLE
        binding.textView89.visibility = View.VISIBLE
        binding.textView90.visibility = View.VISIBLE
        binding.textView91.visibility = View.VISIBLE
        binding.calInfoText.visibility = View.VISIBLE
        binding.proteinInfoText.visibility = View.VISIBLE
        binding.fatsInfoText.visibility = View.VISIBLE
        binding.carbsInfoText.visibility = View.VISIBLE

        // Prefers the entry whose userMealPlanId equals the response cursor. If none matches, or
        // the match has no mealPlanId, the first entry with a mealPlanId is used, else the cursor
        // match stays. Example: cursor "b", list [a (has plan), b (no plan)] picks a.
        var mealsList: MealsList? = checkMealResponse.list!!.firstOrNull { checkMealResponse.cursor == it.userMealPlanId }
        if (mealsList?.mealPlanId == null) {
            mealsList =
                checkMealResponse.list!!.firstOrNull { it?.mealPlanId != null } ?: mealsList
        }

        // a missing plan or an unparsable description means there is nothing to show
        try {
            Html.fromHtml(mealsList!!.description)
        } catch (e: Exception) {
            showEmptyNutrition()
            return
        }

        // Any failure while filling the labels is swallowed, so fields set before it keep the new
        // values and later ones keep their previous text.
        try {
            binding.planNameText.text = mealsList!!.name
            val result: Spanned = HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(mealsList.description))

            binding.planInfoText.text = result
            // roundToInt rounds to the nearest whole number, so 152.6 calories shows as "153
            // cals"; a NaN value throws and lands in the catch above.
            binding.calInfoText.text = "${mealsList.calories.roundToInt()} cals"
            binding.proteinInfoText.text = "${mealsList.protein.roundToInt()} gms"
            binding.fatsInfoText.text = "${mealsList.fats.roundToInt()} gms"
            binding.carbsInfoText.text = "${mealsList.carbs.roundToInt()} gms"
        } catch (e: Exception) {
            // ignore
        }

        binding.recyclerView.visibility = View.VISIBLE
        // userMealPlanId, mealPlanMeals and userMealPlanLogs are needed here; if any is missing,
        // the empty state is shown instead.
        try {
            binding.recyclerView.adapter =
                NutritionCardAdapter(
                    mealsList!!.userMealPlanId!!,
                    sdf.format(currDate),
                    "",
                    requireActivity(),
                    mealsList!!.mealPlanId!!.mealPlanMeals!!,
                    convertUserMealPlanLogToUserMealPlanLogTodays(mealsList!!.userMealPlanLogs!!)
                )
        } catch (e: NullPointerException) {
            showEmptyNutrition()
            return
        }
        // The layout manager and fixed-size flag are set only when the adapter was built, because
        // the NPE path returns before this.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)

        // Dismissed only on the full success path; every earlier return goes through
        // showEmptyNutrition, which dismisses it too.
        loadingDialog.dismiss()
    }

    // convert UserMealPlanLog to UserMealPlanLogTodays list
    fun convertUserMealPlanLogToUserMealPlanLogTodays(userMealPlanLogList: List<UserMealPlanLog>): List<UserMealPlanLogTodays> {
        // Copies each log field by field into a new UserMealPlanLogTodays, keeping input order; an
        // empty input gives an empty list.
        val userMealPlanLogTodaysList: MutableList<UserMealPlanLogTodays> = mutableListOf()
        for (userMealPlanLog in userMealPlanLogList) {
            val userMealPlanLogTodays = UserMealPlanLogTodays().apply {
                calories = userMealPlanLog.calories
                carbs = userMealPlanLog.carbs
                completedFoods = userMealPlanLog.completedFoods
                date = userMealPlanLog.date
                description = userMealPlanLog.description
                fats = userMealPlanLog.fats
                fiber = userMealPlanLog.fiber
                mealType = userMealPlanLog.mealType
                name = userMealPlanLog.name
                points = userMealPlanLog.points
                protein = userMealPlanLog.protein
                status = userMealPlanLog.status
                userMealPlanId = userMealPlanLog.userMealPlanId
                userMealPlanLogId = userMealPlanLog.userMealPlanLogId
            }
            userMealPlanLogTodaysList.add(userMealPlanLogTodays)
        }
        return userMealPlanLogTodaysList
    }

    private fun showCoachMessageBox() {

        // Hidden first, so the box stays hidden unless the fetch below finds a trainer record for
        // this user.
        binding.coachMessageLayout.visibility = View.GONE

        val apiService = ApiClient().getApiService()
        apiService.fetchUserInfo(
            SessionManager(requireContext()).getUserId(),
            SessionManager(requireContext()).fetchAuthToken().toString()
        ).enqueue(object : Callback<UserInfoResponse> {
            // On a network failure the box stays hidden; only a debug log is written.
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                Log.d("Error in logged in user fetch", t.message.toString())
            }

            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                // Any exception, such as a null body, null trainers or requireContext failing
                // after the fragment is detached, is swallowed and the box stays hidden.
                try {
                    val userInfoResponse = response.body()!!
                    if (userInfoResponse.trainers!!.isNotEmpty()) {
                        for (trainer in userInfoResponse.trainers!!) {
                            // Ids are compared after trimming. Each matching trainer overwrites
                            // the title, image and click handler, so the last match in the list
                            // wins.
                            if (trainer.traineeUserId?.trim()
                                    ?.toString() == SessionManager(requireContext()).getUserId()
                                    ?.trim()?.toString()
                            ) {
                                binding.coachMessageLayout.visibility = View.VISIBLE
                                binding.coachMessageTitle.text =
                                    "Message Coach ${trainer.currentUserId!!.firstName.toString()} ${trainer.currentUserId!!.lastName}, if you have any questions."
                                // The photo is loaded only when present; otherwise the image view
                                // keeps whatever it showed before.
                                if (trainer.currentUserId!!.profileImage != null) {
                                    Glide.with(requireActivity()).load(trainer.currentUserId!!.profileImage)
                                        .into(binding.imgCoachProfile)
                                }

                                binding.coachMessageLayout.setOnClickListener {
                                    if (!isCoachViewing) {
                                        startActivity(Intent(requireActivity(), ChatMessageActivity::class.java))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

}
