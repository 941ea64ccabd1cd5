/*
 * Contract for a filter identified by id whose selection can change.
 */
package com.app.core.models

interface QuickFilter {
    val id: String
    var isSelected: Boolean
}
