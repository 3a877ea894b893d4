/*
 * Fixed set of card kinds, from check-in to water.
 */
package com.alrerio.timeline

enum class CardTypes { CHECKIN, RUN, WALK, SLEEP, WAKEUP, WATER }
