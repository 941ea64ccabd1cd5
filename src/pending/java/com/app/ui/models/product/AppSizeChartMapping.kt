@file:JvmName("AppSizeChartKt")

package com.app.ui.models.product

import domain.SizeChartSource

/**
 * Copies name and image only, so every mapped chart starts collapsed.
 */
fun SizeChartSource.map() = AppSizeChart(
    name = name,
    image = image
)
