/*
 * Epoxy controller for the loyalty-points sheet, which rebuilds its list whenever data is
 * assigned. It always adds a header carrying the user and the close callback, then one row per
 * points entry.
 */
package com.app.features.pluspointsbottomsheet

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import com.app.features.pluspointsbottomsheet.epoxy.ItemLoyaltyPointsModelEpoxy_
import com.app.features.pluspointsbottomsheet.epoxy.ItemLoyaltyPointsModelHeaderEpoxy_

/**
 * The base controller gets an empty lambda, and closing is handled only through the header's
 * listener.
 */
internal class LoyaltyPointController (private val onCloseClickListener: () -> Unit)
  : BaseEpoxyController({}) {

  companion object {
    private const val POINTS_HEADER: String = "POINTS_HEADER"
    private const val POINTS_UNSELECTED: String = "POINTS_UNSELECTED"
  }

  // Assigning data, including null, triggers a rebuild; mutating the list in place does not.
  var data: Pair<AppUser, List<AppPoints>>? = null
    set(value) {
    field = value
    requestModelBuild()
  }

  override fun buildModels() {
    // The header is added even while data is null, in which case it receives a null user.
    ItemLoyaltyPointsModelHeaderEpoxy_()
      .id(POINTS_HEADER)
      .user(data?.first)
      .onCloseClickListener(onCloseClickListener)
      .addTo(this)

    // Row ids are built by index, for example POINTS_UNSELECTED0 and POINTS_UNSELECTED1, so
    // reordering the list changes which id each entry gets.
    data?.second?.forEachIndexed { index, output ->
      ItemLoyaltyPointsModelEpoxy_()
        .id(POINTS_UNSELECTED + index)
        .point(output)
        .addTo(this)
    }
  }
}
