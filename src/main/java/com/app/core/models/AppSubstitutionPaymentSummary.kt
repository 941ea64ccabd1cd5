/*
 * Money totals and removed order products for a substitution, grouped to summarise what the
 * customer pays.
 */
package com.app.core.models

import app.collections.view.ListMarker

class AppSubstitutionPaymentSummary(
    val originalTotal: Double,
    val updatedTotal: Double,
    val addedTotal: Double,
    val removedTotal: Double,
    val removedProducts: ListMarker<AppOrderProduct>
)
