/*
 * Hosts the FAQ list: it forwards refresh requests to FaqsViewModel, receives its states and
 * drives FAQsEpoxyController. A loaded state passes the categories to the controller.
 * selectCategory then filters the view model's questions, picks the first one to expand and arms a
 * one-shot listener that scrolls the category carousel after the next model build. Tapping a
 * category calls selectCategory with smooth scrolling, and in that case it requests the build
 * itself.
 */
package com.app.features.faqs

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.example.app_help.R
import com.example.app_help.databinding.FragmentFaqsBinding
import decorations.DividerDecoration
import app.actions.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FAQsFragment : BaseBindingFragment<FragmentFaqsBinding>() {

    override val screenViewModel by viewModel<FaqsViewModel>()

    /**
     * Starts with selectedCatId -1, the "all" entry; the lambdas send refresh events and route
     * category taps into selectCategory.
     */
    val controller by lazy {
        FAQsEpoxyController(-1, requireContext(),
            { screenViewModel.handleEvent(FAQsEvent.OnRefresh) },
            { category ->
                selectCategory(category.id, true)
            })
    }

    private var scrollListener: OnModelBuildFinishedListener? = null

    /**
     * expandedIndex stores the chosen category id, with -1 for all, so a reload restores the same
     * filter.
     */
    fun selectCategory(catId: Int, beSmoothScroll: Boolean) {
        if (catId == -1) {
            screenViewModel.expandedIndex = -1
            controller.faqQuestions = screenViewModel.faqs
        } else {
            screenViewModel.expandedIndex = catId
            controller.faqQuestions = screenViewModel.faqs
                .filter { it.categoryId == screenViewModel.expandedIndex }
        }
        // The first shown question opens; with no questions the id falls back to 0.
        controller.toBeExpandedId =
            controller.faqQuestions.firstOrNull()?.id ?: 0
        // Only one scroll listener is kept: the previous one is removed before a new one is added,
        // and done makes each listener act only on the first build after it is armed.
        scrollListener?.let { controller.removeModelBuildListener(it) }
        var done = false
        scrollListener = OnModelBuildFinishedListener {
            if (!done) {
                done = true
                if (beSmoothScroll) {
                    controller.smoothScroll()
                } else {
                    controller.scrollTo()
                }
            }
        }.also { controller.addModelBuildListener(it) }
        // Without smooth scrolling the caller must trigger the build; stateConsumer does so by
        // assigning controller.state.
        if (beSmoothScroll) {
            controller.requestModelBuild()
        }
        controller.selectedCatId = screenViewModel.expandedIndex
    }

    override fun createBinding(inflater: LayoutInflater) =
        FragmentFaqsBinding.bind(layoutInflater.inflate(R.layout.fragment_faqs, null, false))

    override fun onReady() {
        screenViewModel.handleEvent(FAQsEvent.OnRefresh)
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is torn down, so the list no longer holds the
        // controller's adapter.
        binding.faqList.adapter = null
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.faqList.run {
            setController(controller)
            addItemDecoration(
                DividerDecoration(
                    context,
                    3
                )
                    .apply {
                        setDrawable(
                            InsetDrawable(
                                ContextCompat.getDrawable(context, R.drawable.divider_home)!!,
                                context.resources.getDimension(R.dimen._6sdp).toInt(),
                                context.resources.getDimension(2131099808).toInt(),
                                context.resources.getDimension(R.dimen._6sdp).toInt(),
                                context.resources.getDimension(2131099808).toInt()
                            )
                        )
                    }
            )
        }

        binding.swipeRefresh.apply {
            setOnRefreshListener {
                screenViewModel.handleEvent(FAQsEvent.OnRefresh)
                // The spinner is hidden at once; loading progress is shown by the controller's
                // loading model instead.
                binding.swipeRefresh.isRefreshing = false
            }
        }
        collectState(stateConsumer)
    }

    private val eventConsumer = { event: FAQsEvent ->
    }

    private val stateConsumer = { state: FAQsState ->
        // A loaded state first hands the controller its categories and the selected category's questions.
        if (state is FAQsState.LoadingDataSuccess) {
            controller.faqCategories = state.data.categories
            selectCategory(screenViewModel.expandedIndex, false)
        }
        controller.state = state
    }
}
fun FAQsFragment.getScreenViewModel() = screenViewModel
