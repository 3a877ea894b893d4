/*
 * Reads Google Fit history between calStart and calEnd and uploads one step log per day to the
 * backend. Steps come from daily buckets of the derived estimated-steps stream. Sleep comes from
 * sleep sessions, summed in minutes per end day. Calories come from daily buckets up to the end of
 * the day before calEnd, plus the platform's daily total for calEnd's day. Each source becomes a
 * list of date-string pairs, joined onto the step days by string equality. Every Fit read uses
 * Tasks.await, which blocks the current thread and throws if called on the main thread.
 */
package com.alrerio.timeline

import android.util.Log
import com.alrerio.api.model.dailyInfo.LogStepsRequest
import com.alrerio.util.ApplicationConstant
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.tasks.Tasks
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal suspend fun TimelinePresenter.syncGoogleFitData(calStart: Date, calEnd: Date) {
    val fitnessStepDataList = ArrayList<Pair<String, Int>>()
    val fitnessSleepDataList = ArrayList<Pair<String, Int>>()
    val fitnessCaloriesDataList = ArrayList<Pair<String, Int>>()
    // Read access to these data types is the scope used to look up the signed-in account for every
    // Fit client below.
    val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ).build()

    val readRequestSleep = SessionReadRequest.Builder().readSessionsFromAllApps()
        .includeSleepSessions().read(DataType.TYPE_SLEEP_SEGMENT)
        .setTimeInterval(calStart.time, calEnd.time, TimeUnit.MILLISECONDS).build()

    // Derived step-delta stream published under the Play services package; aggregating it into
    // one-day buckets gives a step total per day.
    val ESTIMATED_STEP_DELTAS =
        DataSource.Builder().setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps").build()

    val readRequest = DataReadRequest.Builder().aggregate(ESTIMATED_STEP_DELTAS)
        .bucketByTime(1, TimeUnit.DAYS)
        .setTimeRange(calStart.time, calEnd.time, TimeUnit.MILLISECONDS).build()

    val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
    val task = Tasks.await(
        Fitness.getHistoryClient(
            context, account
        ).readData(readRequest)
    )
    // Each bucket covers one day from calStart; its step points are summed (points of 1200 and
    // 3400 give 4600) and keyed by the bucket's start date.
    for (bucket in task.buckets) {
        val stepSets = bucket.dataSets
        val stepDataPointsList = arrayListOf<DataPoint>()
        for (stepSet in stepSets) {
            val dataPoints = stepSet.getDataPoints()
            stepDataPointsList.addAll(dataPoints)
        }
        var totalStepsPerDay = 0
        for (dp in stepDataPointsList) {
            totalStepsPerDay += dp.getValue(Field.FIELD_STEPS).asInt()
        }
        val date =
            ApplicationConstant.COMMON_DATE_FORMAT.format(Date(bucket.getStartTime(TimeUnit.MILLISECONDS)))
        fitnessStepDataList.add(Pair(date, totalStepsPerDay))
    }

    val sessionResp = Tasks.await(
        Fitness.getSessionsClient(context, account)
            .readSession(readRequestSleep)
    )
    // Keys are the day a session ends, so sleep that starts before midnight counts toward the next
    // day; values are summed minutes, e.g. sessions of 420 and 60 minutes ending the same day give
    // 480.
    val hashMap = HashMap<String, Long>()
    for (session in sessionResp.sessions) {
        val usage = session
        val key = sdf.format(Date(usage.getEndTime(TimeUnit.MILLISECONDS)))
        if (hashMap.containsKey(key)) {
            hashMap[key] =
                hashMap.getValue(key) + TimeUnit.MILLISECONDS.toMinutes(usage.getEndTime(TimeUnit.MILLISECONDS) - usage.getStartTime(
                    TimeUnit.MILLISECONDS
                ))
        } else {
            hashMap[key] =
                TimeUnit.MILLISECONDS.toMinutes(usage.getEndTime(TimeUnit.MILLISECONDS) - usage.getStartTime(
                    TimeUnit.MILLISECONDS
                ))
        }
    }

    for ((key, sleepHours) in hashMap) {
        fitnessSleepDataList.add(Pair(key, sleepHours.toInt()))
    }

    // Calories burned per day up to the end of the day before calEnd
    val calStartAvg = Calendar.getInstance()
    // Example: calEnd at 14:00 on the 10th gives 23:59:59.999 on the 9th, so the bucketed calorie
    // range stops where the daily total for calEnd's day takes over.
    calStartAvg.time = calEnd
    calStartAvg.add(Calendar.DATE, -1)
    calStartAvg[Calendar.HOUR_OF_DAY] = 23
    calStartAvg[Calendar.MINUTE] = 59
    calStartAvg[Calendar.SECOND] = 59
    calStartAvg[Calendar.MILLISECOND] = 999

    // If calStart is on or after that instant, only the daily total is added; each bucket's
    // calorie floats are summed, then truncated by toInt, so 1834.7 becomes 1834.
    if (calStart.time < calStartAvg.time.time) {
        val readRequestBurnedCal = DataReadRequest.Builder()
            .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
            .aggregate(DataType.TYPE_CALORIES_EXPENDED)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(calStart.time, calStartAvg.time.time, TimeUnit.MILLISECONDS)
            .build()
        val taskBurnedCal = Tasks.await(
            Fitness.getHistoryClient(
                context, account
            ).readData(readRequestBurnedCal)
        )
        for (bucketBurnedCal in taskBurnedCal.buckets) {
            val stepDataSets = bucketBurnedCal.dataSets
            val stepDataPoints = arrayListOf<DataPoint>()
            for (stepSet in stepDataSets) {
                val dataPoints = stepSet.getDataPoints()
                stepDataPoints.addAll(dataPoints)
            }

            var totalBurnedCal = 0.0
            for (dp in stepDataPoints) {
                totalBurnedCal += dp.getValue(Field.FIELD_CALORIES).asFloat()
            }
            val date =
                sdf.format(Date(bucketBurnedCal.getStartTime(TimeUnit.MILLISECONDS)))
            fitnessCaloriesDataList.add(Pair(date, totalBurnedCal.toInt()))
        }
    }

    //Calories today
    val todayTotalResult = Tasks.await(
        Fitness.getHistoryClient(
            context, account
        ).readDailyTotal(DataType.TYPE_CALORIES_EXPENDED)
    )
    var burnedCal = 0.0f
    for (dp in todayTotalResult.dataPoints) {
        // Only points with a positive time span count, and every field of the point's data type is
        // added to the total.
        if (dp.getEndTime(TimeUnit.MILLISECONDS) > dp.getStartTime(TimeUnit.MILLISECONDS)) {
            for (field in dp.dataType.fields) {
                burnedCal += dp.getValue(field).asFloat()
            }
        }
    }
    // readDailyTotal covers the current day, and its total is stored under calEnd's formatted
    // date.
    val date = ApplicationConstant.COMMON_DATE_FORMAT.format(calEnd)
    fitnessCaloriesDataList.add(Pair(date, burnedCal.toInt()))

    // Only days with a step bucket are uploaded. A day with no sleep sends a null sleepTime, and
    // a day with no calories sends 0.
    for ((index) in fitnessStepDataList.withIndex()) {
        // find returns the first pair whose date string equals the step day's, so any later
        // duplicate date in the sleep or calorie lists is ignored.
        val date = fitnessStepDataList[index].first
        val stepCount = fitnessStepDataList[index].second
        val sleepMinutes =
            fitnessSleepDataList.find { it.first == fitnessStepDataList[index].first }?.second
        val todayCalories = fitnessCaloriesDataList.find {
            it.first == fitnessStepDataList[index].first
        }?.second

        val request = LogStepsRequest(
            userId = sessionManager?.userId, steps = stepCount,
            fromDate = date, toDate = date, sleepTime = sleepMinutes, caloriesBurnt =
            LogStepsRequest.CaloriesBurnt(
                walk = todayCalories?.toFloat() ?: 0f,
            )
        )
        Log.d(TAG, "fetchAndSyncGoogleFitData: $request")
        // Makes one logSteps call per step day, with userId and auth token read through the
        // nullable sessionManager.
        apiClient.apiService.logSteps(
            request,
            sessionManager?.fetchAuthToken().toString()
        )
    }
}
