package com.alrerio.logfood

import android.view.View
import kotlin.jvm.internal.Ref

// Click listener that forwards the captured values to LogFoodActivity
class LogFoodActivityExternalSyntheticLambda20(
    val activity: LogFoodActivity,
    val booleanRef: Ref.BooleanRef,
    val floatRef1: Ref.FloatRef,
    val floatRef2: Ref.FloatRef,
    val floatRef3: Ref.FloatRef,
    val floatRef4: Ref.FloatRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The captured flag and four floats are those of the evening-snack open button's listener
        // in showTodaysLoggedFood, which this runs.
        activity.binding.openCardEveningSnackButton.callOnClick()
    }
}
