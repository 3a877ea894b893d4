/*
 * Drives the profile setup flow under Robolectric. A paid client whose stored userInfo has no
 * gender logs in and lands on ProfileSetupStart. From there each screen is answered and left by
 * tapping its next button. The @Before step resets the static selection arrays and the height,
 * weight and symptom state, which the screens share across activities and which would otherwise
 * carry one test's choices into the next. The tests check three things: that the answers reach the
 * backend's userInfo with their JSON types, that every screen refuses an empty answer with a
 * dialog and no navigation (plus the age bounds), and that the exercise-space screen branches.
 */
package com.alrerio.profilesetup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.host.AppHost
import com.alrerio.profilesetup.symptomselect.SymptomListActivity
import com.alrerio.profilesetup.symptomselect.SymptomListAdapter
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.util.SessionManager
import com.alrerio.wearable.WearableSetupActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Robolectric runs each test on a simulated main looper, so performClick and the screens it starts
 * are driven synchronously from the test thread.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupTest {
    /** The screens keep their choices in static fields, which a new process starts without. */
    @Before
    fun freshProcess() {
        // Each array is filled in place rather than replaced, so the activities keep reading the
        // same array objects with every mark cleared.
        listOf(GenderInputActivity.genderButMarked, GoalSelectActivity.goalButMarked, InputActivityLevel.activityButMarked,
            FrequencyInputActivity.freqButMarked, SpaceExerciseActivity.spaceButMarked, ActivityTravelFrequency.travelButMarked,
            InputActivitySleep.sleepButMarked, EatingHabitActivity.eHabitButMarked, EatingRestaurantActivity.restaurantButMarked,
            ViceInputActivity.smokeButMarked, AlcoholActivityLevel.alcoholButMarked).forEach { it.fill(false) }
        // Pounds and feet are restored as the units, so the kg choice made in the walk-through
        // cannot leak into a later test.
        WeightInputActivity.poundWeight = true
        // Feet, inch and cm are zeroed so the height screen starts with no stored height.
        HeightInputActivity.feetEnabled = true; HeightInputActivity.feet = 0; HeightInputActivity.inch = 0; HeightInputActivity.cm = 0
        // Both symptom lists are emptied; the walk-through expects exactly the two symptoms it
        // taps to be sent.
        SymptomListActivity.symptomList.clear(); SymptomListActivity.markedList.clear()
    }

    /** The paid client, without gender on file, logged in: the app opens the setup's start. */
    private fun setupStart(): ProfileSetupStart {
        // Boot must come first, because the backend and the app have to exist before the
        // subscription and the user record are changed.
        AppHost.boot()
        AppHost.backend.setSubscriptionActive(CLIENT, true)
        // Gender is removed from the stored userInfo, so the login treats this client as one
        // without a finished profile.
        AppHost.backend.user(CLIENT).getAsJsonObject("userInfo").remove("gender")
        // The cast makes the helper fail at once if the login opens any screen other than
        // ProfileSetupStart.
        return AppHost.logIn(CLIENT, CLIENT_PASSWORD) as ProfileSetupStart
    }

    /**
     * Clicks the button, then returns what AppHost.follow reports next; the type argument at each
     * call site names the screen expected next.
     */
    private fun <T : Activity> Activity.next(button: Int): T {
        findViewById<View>(button).performClick()
        return AppHost.follow()
    }

    /**
     * Clicks each id in order without following, so it suits choices on the same screen, or a next
     * tap after which the test checks that nothing started.
     */
    private fun Activity.tap(vararg views: Int) = views.forEach { findViewById<View>(it).performClick() }

    /**
     * Title of the latest Robolectric dialog, or null when none was shown; takeIf drops a dialog
     * that has already been dismissed, so a stale one cannot match.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun clientWithoutGenderAnswersEveryScreenAndReachesWearableSetup() {
        // setupStart prepares the account; its returned screen is not used, because the flow is
        // entered again from the splash screen.
        setupStart()
        AppHost.launch(SplashScreenActivity::class.java)
        AppHost.pointAtBackend(afterSplash = true)
        // Advances the main looper clock by 600 ms so delayed work posted by the splash screen
        // runs before the next screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val start = AppHost.follow<ProfileSetupStart>()
        assertEquals("Hello Sam", start.binding.usernameTextProfileSetup.text.toString())

        val age = start.next<AgeInputActivity>(R.id.startButton)
        // 41 lies inside the range the second test pins down, 12 to 99 inclusive.
        age.binding.ageInputEditText.setText("41")
        val gender = age.next<GenderInputActivity>(R.id.nextButton)
        gender.tap(R.id.femaleSelectButton)
        val weight = gender.next<WeightInputActivity>(R.id.nextButtonGender)
        // kg is tapped before typing, so 64.5 is expected with weightUnit Kg.
        weight.tap(R.id.kgButton)
        weight.binding.weightInputText.setText("64.5")
        val height = weight.next<HeightInputActivity>(R.id.nextButtonWeight)
        // 5 ft 6 in is expected below as height 66 with unit inch: 5 × 12 + 6 = 66.
        height.binding.ftcmInputEditText.setText("5")
        height.binding.inchInputEditText.setText("6")
        val goal = height.next<GoalSelectActivity>(R.id.nextButtonHeight)
        // Choice buttons are tapped by id only; the expected JSON fixes what each id must send,
        // e.g. goalBut2 as Build muscle.
        goal.tap(R.id.goalBut2)
        val level = goal.next<InputActivityLevel>(R.id.nextButtonGoal)
        level.tap(R.id.activityBut3)
        val frequency = level.next<FrequencyInputActivity>(R.id.nextButtonActivity)
        frequency.tap(R.id.freqBut1)
        val space = frequency.next<SpaceExerciseActivity>(R.id.nextButtonExcercise)
        space.tap(R.id.spaceBut2)
        // spaceBut2 is the only space choice that leads to the home equipment screen, as the third
        // test checks.
        val equipment = space.next<HomeEquipmentActivity>(R.id.nextButtonSpace)
        equipment.binding.homeEquipmentDetailsTextInput.setText("Kettlebell and a mat")
        val travel = equipment.next<ActivityTravelFrequency>(R.id.nextButtonEquipment)
        travel.tap(R.id.travelBut4)
        val stress = travel.next<StressLevelActivity>(R.id.nexrrButtonTravel)
        // A slider progress of 7f must be stored as the number 7 in stressLevels.
        stress.binding.slider.progress = 7f
        val sleep = stress.next<InputActivitySleep>(R.id.nextButtonStress)
        sleep.tap(R.id.sleepBut1)
        val eating = sleep.next<EatingHabitActivity>(R.id.nextButtonSleep)
        eating.tap(R.id.eHabitBut2)
        val eatingOut = eating.next<EatingRestaurantActivity>(R.id.nextButtonEHabit)
        eatingOut.tap(R.id.restaurantBut3)
        val allergy = eatingOut.next<AllergyHistoryActivity>(R.id.nextButtonRestaurant)
        allergy.binding.allergyInputText.setText("Peanuts")
        val smoking = allergy.next<ViceInputActivity>(R.id.nextButtonAllergy)
        smoking.tap(R.id.smokeBut2)
        val alcohol = smoking.next<AlcoholActivityLevel>(R.id.nextButtonVice)
        alcohol.tap(R.id.alcoholBut1)
        val symptoms = alcohol.next<SymptomListActivity>(R.id.nextButtonAlcohol)
        // Rows 3 then 0 are tapped through view holders that must already be laid out;
        // medicalHistories lists the row-3 symptom first, so the taps fix the order that is sent.
        listOf(3, 0).forEach { (symptoms.binding.symptomRecycler.findViewHolderForAdapterPosition(it) as SymptomListAdapter.ProductViewHolder).button.performClick() }
        val medical = symptoms.next<MedicalHistoryActivity>(R.id.nextButtonSymptom)
        medical.binding.medicalHistoryText.setText("Knee surgery in 2019")
        val wearable = medical.next<WearableSetupActivity>(R.id.nextButtonMedical)

        // Reaching the wearable screen with fromSetup set does not yet mark the session's profile
        // as set up.
        assertTrue(wearable.intent.getBooleanExtra("fromSetup", false))
        assertFalse(SessionManager(AppHost.app).profileSetup)
        // Gson compares primitives by kind, so 41, 64.5, 66 and 7 must be stored as numbers; the
        // strings "41" or "7" would not match.
        val expected = JsonParser.parseString("""{"age": 41, "gender": "FEMALE", "weight": 64.5, "weightUnit": "Kg", "height": 66,
            "heightUnit": "inch", "goals": "Build muscle", "activityDescribing": "Very active", "exerciseFrequency": "Rarely",
            "exercisePlace": "Home", "homeEquipments": "Kettlebell and a mat", "travelingFrequency": "Weekly", "stressLevels": 7,
            "timeToSleep": "Under 6 hours", "eatingStyle": "Vegetarian", "eatOutFrequency": "2-3 times a week", "sensitiveFoods": "Peanuts",
            "smokingFrequency": "Regularly", "drinkingAlcoholFrequency": "Never", "medicalHistories": ["Thyroid problem", "High Blood Pressure"],
            "metaData": "Knee surgery in 2019"}""").asJsonObject
        val held = AppHost.backend.user(CLIENT).getAsJsonObject("userInfo")
        // Only the expected keys are compared, so other fields of userInfo are not checked; each
        // key is passed as the message and names the field that differs.
        expected.keySet().forEach { assertEquals(it, expected[it], held[it]) }
    }

    @Test
    fun unansweredOrOutOfRangeAnswerShowsDialogAndStays() {
        setupStart()
        // The whole user record is kept as a string, so the comparison after the loop catches any
        // write made by a refused screen.
        val before = AppHost.backend.user(CLIENT).toString()
        // Each triple is a screen, its next button and the dialog title shown when nothing was
        // answered; the allergy and medical history screens share one message.
        val screens = listOf(
            Triple(AgeInputActivity::class.java, R.id.nextButton, "Please enter your age before proceeding..."),
            Triple(GenderInputActivity::class.java, R.id.nextButtonGender, "Please select you Gender"),
            Triple(WeightInputActivity::class.java, R.id.nextButtonWeight, "Please enter your weight"),
            Triple(HeightInputActivity::class.java, R.id.nextButtonHeight, "Please enter your height"),
            Triple(GoalSelectActivity::class.java, R.id.nextButtonGoal, "Please select your goal"),
            Triple(InputActivityLevel::class.java, R.id.nextButtonActivity, "Please select your activity level"),
            Triple(FrequencyInputActivity::class.java, R.id.nextButtonExcercise, "Please select your exercise frequency"),
            Triple(SpaceExerciseActivity::class.java, R.id.nextButtonSpace, "Please select your exercise space"),
            Triple(HomeEquipmentActivity::class.java, R.id.nextButtonEquipment, "Please enter home equipment details"),
            Triple(ActivityTravelFrequency::class.java, R.id.nexrrButtonTravel, "Please select your travel frequency"),
            Triple(InputActivitySleep::class.java, R.id.nextButtonSleep, "Please select your sleep duration"),
            Triple(EatingHabitActivity::class.java, R.id.nextButtonEHabit, "Please select your eating habit"),
            Triple(EatingRestaurantActivity::class.java, R.id.nextButtonRestaurant, "Please select your fast food habits"),
            Triple(AllergyHistoryActivity::class.java, R.id.nextButtonAllergy, "Answer to this question is mandatory to move ahead"),
            Triple(ViceInputActivity::class.java, R.id.nextButtonVice, "Please select your smoking habit"),
            Triple(AlcoholActivityLevel::class.java, R.id.nextButtonAlcohol, "Please select your alcohol habit"),
            Triple(MedicalHistoryActivity::class.java, R.id.nextButtonMedical, "Answer to this question is mandatory to move ahead"))
        for ((screen, next, message) in screens) {
            // Each screen is launched directly rather than reached through the flow, so it starts
            // with no answer after the @Before reset.
            val activity = AppHost.launch(screen)
            activity.tap(next)
            // Idling lets the dialog appear before its title is read.
            AppHost.idle()
            assertEquals(screen.simpleName, message, dialogText())
            // simpleName as the message names the failing screen; a null nextStarted means the tap
            // started no activity.
            assertNull(screen.simpleName, AppHost.nextStarted())
            assertFalse(activity.isFinishing)
        }
        assertEquals(before, AppHost.backend.user(CLIENT).toString())

        val age = AppHost.launch(AgeInputActivity::class.java)
        // 11 and 100 are refused and 12 and 99 accepted, which fixes the accepted ages at 12..99
        // inclusive.
        for ((typed, accepted) in listOf("11" to false, "100" to false, "12" to true, "99" to true)) {
            // The previous dialog is dismissed first, so dialogText reads null unless this tap
            // shows a new dialog; ?. allows for there being none.
            ShadowDialog.getLatestDialog()?.dismiss()
            age.binding.ageInputEditText.setText(typed)
            age.tap(R.id.nextButton)
            // An accepted age must start GenderInputActivity; the same age screen is reused for
            // every pass.
            if (accepted) assertEquals(GenderInputActivity::class.java.name, AppHost.nextStarted()?.component?.className)
            else { assertEquals("Please enter your correct age...", dialogText()); assertNull(AppHost.nextStarted()) }
        }
    }

    @Test
    fun onlyHomeLeadsThroughHomeEquipment() {
        setupStart()
        // One space screen is reused across all passes, with spaceBut2 last so the equipment
        // screen is expected only on the final pass.
        val space = AppHost.launch(SpaceExerciseActivity::class.java)
        for ((choice, screen) in listOf(R.id.spaceBut1 to ActivityTravelFrequency::class.java, R.id.spaceBut3 to ActivityTravelFrequency::class.java,
                R.id.spaceBut2 to HomeEquipmentActivity::class.java)) {
            // Choice and next are tapped in a single call; spaceBut1 and spaceBut3 must both skip
            // straight to the travel screen.
            space.tap(choice, R.id.nextButtonSpace)
            assertEquals(screen.name, AppHost.nextStarted()?.component?.className)
        }
    }
}
