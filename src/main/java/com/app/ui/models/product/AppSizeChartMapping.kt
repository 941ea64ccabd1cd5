/*
 * Maps a source SizeChart to AppSizeChart, copying name and image and leaving isExpanded at false.
 */
@file:JvmName("AppSizeChartKt")

package com.app.ui.models.product

import com.dalderel.products_feat.models.SizeChart as SizeChartSource

fun SizeChartSource.map() = AppSizeChart(
    name = name,
    image = image
)
