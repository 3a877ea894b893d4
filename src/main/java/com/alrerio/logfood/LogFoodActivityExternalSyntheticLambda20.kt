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
        // The captured flag and the four floats pass through in order, followed by the clicked
        // view.
        LogFoodActivity.handleClick(activity, booleanRef, floatRef1, floatRef2, floatRef3, floatRef4, view)
    }
}
