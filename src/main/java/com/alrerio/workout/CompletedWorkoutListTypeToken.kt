/*
 * Subclassing TypeToken keeps the nested list's full generic type readable at runtime.
 */
package com.alrerio.workout

import com.alrerio.api.model.workout.CompletedWorkoutExercise
import com.google.common.reflect.TypeToken

class CompletedWorkoutListTypeToken : TypeToken<ArrayList<ArrayList<CompletedWorkoutExercise>>>() {}
