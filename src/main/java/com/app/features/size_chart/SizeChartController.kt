/*
 * Epoxy controller that builds the size-chart rows. It adds a header with a close action, then one
 * row for each chart, plus an image row under every expanded chart. Assigning charts, or calling
 * requestModelBuild after a chart's expanded flag changes, rebuilds the rows.
 */
package com.app.features.size_chart

import com.app.core.epoxy.BaseEpoxyController
import com.app.features.size_chart.epoxy.SizeChartHeaderModelEpoxy_
import com.app.features.size_chart.epoxy.SizeChartMainItemEpoxy_
import com.app.features.size_chart.epoxy.SizeChartSubItemEpoxy_
import com.app.ui.models.product.AppSizeChart

class SizeChartController(
    private val onCloseClickListener: () -> Unit,
    private val onCategoryExpandedChanged: (AppSizeChart) -> Unit,
    onRefreshClicked: () -> Unit = {}
) : BaseEpoxyController(onRefreshClicked) {

    // Every assignment schedules a rebuild. Changing items inside the current list does not.
    var charts: List<AppSizeChart> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        SizeChartHeaderModelEpoxy_()
            .id(CHART_HEADER)
            .onCloseClickListener(onCloseClickListener)
            .addTo(this)

        // Ids are made from a prefix and the position. For example, index 2 gives
        // "CHART_MAIN_ITEM2" and "CHART_SUB_ITEM2". The different prefixes keep each chart's two
        // rows distinct, and the header id stays unique.
        charts.forEachIndexed { index, sizeChart ->

            SizeChartMainItemEpoxy_()
                .id(CHART_MAIN_ITEM + index)
                .sizeChart(sizeChart)
                .categoryName(sizeChart.name)
                .expanded(sizeChart.isExpanded)
                .onCategoryExpandedChanged(onCategoryExpandedChanged)
                .addTo(this)

            // The image row exists only while the chart is expanded. Collapsing a chart drops it
            // on the next build.
            if (sizeChart.isExpanded) {
                SizeChartSubItemEpoxy_()
                    .id(CHART_SUB_ITEM + index)
                    .imageSrc(sizeChart.image)
                    .addTo(this)
            }
        }
    }

    companion object {
        private const val CHART_HEADER = "CHART_HEADER"

        private const val CHART_MAIN_ITEM = "CHART_MAIN_ITEM"

        private const val CHART_SUB_ITEM = "CHART_SUB_ITEM"
    }
}
