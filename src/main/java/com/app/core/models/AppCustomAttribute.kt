/*
 * Plain key, display label and value triple for a custom attribute.
 */
package com.app.core.models

data class AppCustomAttribute(
	val key: String,
	val label: String,
	val value: String
)
