/*
 * Bottom sheet that lists size charts from its navigation arguments. Each chart can be expanded to
 * show its image. The fragment owns the expand and close callbacks, and SizeChartController turns
 * the chart list into list rows. Expanding or collapsing a chart changes it in place and rebuilds
 * the rows.
 */
package com.app.features.size_chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.FragmentSizeChartBottomSheetBinding
import com.app.ui.models.product.AppSizeChart
import G7.SizeChartBottomSheetArgs as SizeChartBottomSheetFragmentArgs

class SizeChartBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSizeChartBottomSheetBinding

    private val args by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SizeChartBottomSheetFragmentArgs.fromBundle(requireArguments())
    }

    private val chartsState by lazy { args }

    /**
     * The controller must be lazy because it captures the two lambdas declared below it.
     * Properties initialize in declaration order, so building it eagerly would pass them as null.
     * Its first use, in onViewCreated, comes after both are set.
     */
    private val controller by lazy {
        SizeChartController(
            onCloseClickListener = onCloseClickListener,
            onCategoryExpandedChanged = onCategoryExpandedChanged
        )
    }

    /**
     * The list reference does not change here, so the charts setter does not fire and the rebuild
     * has to be requested explicitly.
     */
    private val onCategoryExpandedChanged: (AppSizeChart) -> Unit = { category ->
        category.isExpanded = !category.isExpanded
        controller.requestModelBuild()
    }

    private val onCloseClickListener: () -> Unit = {
        findNavController().popBackStack()
    }

    override fun getTheme(): Int {
        return R.style.Theme_Bottomsheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_size_chart_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSizeChartBottomSheetBinding.bind(view)
        binding.primaryList.setController(controller)
        // The copy is a new list but holds the same chart objects, so toggling isExpanded changes
        // the objects from the arguments. Assigning the list triggers the first build.
        controller.charts = chartsState.charts.toMutableList()
    }
}
