package com.alrerio.api

/** The synchronous client's calls are ApiService's own; WorkoutService executes its fetchAssignedWorkouts. */
typealias SynchronizedApiService = ApiService
