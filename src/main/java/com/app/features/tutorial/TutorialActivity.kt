/*
 * Full-screen tutorial pager. The adapter and page list come lazily from TutorialPagesSupplier.
 * observeViewModel attaches the adapter, wires three buttons to TutorialButtonClickListener, sizes
 * the page indicator from two dimensions and links it to the pager. The next and zoom buttons are
 * shown or hidden by whether the current page is the last. A page-change callback registered here
 * is removed again in onDestroy.
 */
package com.app.features.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import app.location2.BaseActivity
import app.pager.PageCallbackDispatcher
import app.tutorial.TutorialButtonClickListener
import app.tutorial.TutorialPagesSupplier
import app.tutorial.TutorialViewModel
import app.tutorial.TutorialViewModelProvider
import app.tutorial.adapter.TutorialPagesAdapter as TutorialPagerAdapter

import com.app.features.tutorial.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity() {

    companion object {
        const val startPage = 0
        val initMarker = Unit
    }

    /**
     * Created on first use by TutorialViewModelProvider and cast to TutorialViewModel, without
     * locking.
     */
    override val viewModel: TutorialViewModel by lazy(LazyThreadSafetyMode.NONE) { TutorialViewModelProvider(this, 1).invoke() as TutorialViewModel }
    val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TutorialViewModelProvider(this, 0))
    private val adapter: TutorialPagerAdapter by lazy { TutorialPagesSupplier(this, 0)() as TutorialPagerAdapter }

    private val pageChangeListener = PageCallbackDispatcher(this, 1)

    val pages: List<*> by lazy { TutorialPagesSupplier(this, 1)() as List<*> }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityTutorialBinding.bind(
            inflater.inflate(
                R.layout.activity_tutorial,
                null,
                false
            )
        )

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)
        // The base class types binding as ViewBinding; the cast relies on inflateBinding returning
        // an ActivityTutorialBinding.
        val binding = this.binding as ActivityTutorialBinding
        // Lets the window extend past the screen edges, so content can sit under the system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding.viewPager.adapter = adapter
        binding.tutorialZoom.setOnClickListener(TutorialButtonClickListener(this, 0))
        binding.nextButton.setOnClickListener(TutorialButtonClickListener(this, 1))
        binding.viewPagerNext.setOnClickListener(TutorialButtonClickListener(this, 2))
        // Both widths are read in pixels from dimension resources; the normal width is used twice
        // and the selected width once.
        val normalWidth: Float = binding.viewPagerIndicator.resources.getDimension(R.dimen.tutorial_pagindicator)
        val checkedWidth: Float = binding.viewPagerIndicator.resources.getDimension(R.dimen.tutorial_paginator_selected_width)
        with(binding.viewPagerIndicator) {
            // The indicator options are written directly on the view's option holder
            a.i = normalWidth
            a.j = normalWidth
            a.h = checkedWidth
            setupWithViewPager(binding.viewPager)
            setOrientation(3)
        }
        // With 4 pages, page 3 shows nextButton and hides tutorialZoom, and pages 0 to 2 do the
        // reverse. With an empty list, pages.size - 1 is -1, so any page counts as the last.
        binding.nextButton.visibility =
            if (binding.viewPager.currentItem >= pages.size - 1) View.VISIBLE else View.GONE
        binding.tutorialZoom.visibility =
            if (binding.viewPager.currentItem >= pages.size - 1) View.GONE else View.VISIBLE
        // Registered after the starting visibility is set; it must be unregistered in onDestroy.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroy() {
        (binding as ActivityTutorialBinding).viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
