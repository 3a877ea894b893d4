/*
 * Declares an empty class, separate from the same-named classes in the chat and meal packages.
 */
package com.alrerio.api.model.dailyInfo

class UserId
