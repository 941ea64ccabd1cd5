/*
 * Renders the home loyalty banner as an Epoxy row. bind makes the whole row one click target. It
 * shows only the title when appPoints is null, or a pluralised, thousands-formatted points count
 * when it is set. unbind clears the listener so a recycled view stops calling this model's
 * callback.
 */
package com.app.features.home.views

import android.view.View.GONE
import android.view.View.VISIBLE
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeLoyaltyBannerItemBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppPoints
import app.ui.util.AppUiHelpers

@EpoxyModelClass
abstract class HomeLoyaltyBannerModel : ViewBindingEpoxyModelWithHolder<HomeLoyaltyBannerItemBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_loyalty_banner_item

    @EpoxyAttribute
    var appPoints: AppPoints? = null

    @EpoxyAttribute
    lateinit var onBannerClicked: () -> Unit

    override fun HomeLoyaltyBannerItemBinding.bind() { val binding = this
        binding.root.setOnClickListener { onBannerClicked() }

        appPoints?.let {
            binding.titleText.visibility = GONE
            binding.valueText.visibility = VISIBLE
            binding.subtitleText.visibility = VISIBLE

            // The plural form is chosen from the integer value of points, while the displayed
            // number comes from formatThousands applied to the same value.
            binding.valueText.text = binding.root.resources.getQuantityString(
                R.plurals.n_points,
                it.points.toInt(),
                AppUiHelpers.formatThousands(it.points),
            )
        } ?: run {
            binding.titleText.visibility = VISIBLE
            binding.valueText.visibility = GONE
        }
    }

    override fun HomeLoyaltyBannerItemBinding.unbind() { val binding = this
        binding.root.setOnClickListener(null)
    }
}
