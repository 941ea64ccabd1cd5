/*
 * Filter choice with a label and value; isSelected is mutable and also counts in data-class
 * equality.
 */
package com.app.ui.models

data class FilterOption(val optionLabel: String, val optionValue: String, var isSelected: Boolean = false)
