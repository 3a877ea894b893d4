/*
 * Mutable request holder for a custom meal, with template defaulting to "CUSTOM" and every other
 * field starting null.
 */
package com.alrerio.api.model.meal

class AddNewCustomMealRequest(
    var name: String? = null,
    var description: String? = null,
    var template: String? = "CUSTOM",
    var mealTypes: List<String>? = null,
    var customData: List<CustomData>? = null
)
