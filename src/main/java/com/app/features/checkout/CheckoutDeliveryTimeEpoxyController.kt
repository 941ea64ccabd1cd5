/*
 * Builds the delivery-time picker list: a header with an exit action, then for each delivery day a
 * day row followed by one row per interval, with separators between intervals of a day and between
 * days. Assigning data or selectedTimeSlot requests a rebuild, but assigning selectedDay does not,
 * so selectedDay must be set before selectedTimeSlot for the rebuild to see both. Slot taps go
 * straight to onDeliverySlotSelected with the tapped interval and its day.
 */
package com.app.features.checkout

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.epoxy.CheckoutDaySeparatorEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutDeliveryDayEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutDeliverySlotEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutDeliveryTimeHeaderEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutSlotSeparatorEpoxyModel_

class CheckoutDeliveryTimeEpoxyController(
    private val onDeliverySlotSelected: (AppDeliveryInterval, AppDeliveryDay) -> Unit,
    private val onExitClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
) : BaseEpoxyController(onRefreshClicked) {
    var data: List<AppDeliveryDay>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no rebuilding setter, so changing only this value leaves the list as drawn until data or
     * selectedTimeSlot is next assigned.
     */
    var selectedDay: AppDeliveryDay? = null
    var selectedTimeSlot: AppDeliveryInterval? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // With no data nothing is built, not even the header.
        val data = data ?: return

        val headerEpoxy = CheckoutDeliveryTimeHeaderEpoxyModel_()
        headerEpoxy.id("subtitle delivery time")
        headerEpoxy.onExitClicked(onExitClicked)
        add(headerEpoxy)

        data.forEachIndexed { dayIndex, day ->

            val dayEpoxyModel = CheckoutDeliveryDayEpoxyModel_()
            dayEpoxyModel.id(day.date)
            dayEpoxyModel.day(day)
            add(dayEpoxyModel)

            day.intervals.forEachIndexed { slotIndex, slot ->
                val slotEpoxyModel = CheckoutDeliverySlotEpoxyModel_()
                // Joins the interval id with the day's date, so the same interval id on two days
                // still gives distinct ids, e.g. id 3 on day D becomes "3D".
                slotEpoxyModel.id(slot.id.toString() + day.date)
                slotEpoxyModel.interval(slot)
                slotEpoxyModel.day(day)
                // Both the interval id and the day date must match, so the same interval offered
                // on another day stays unselected.
                slotEpoxyModel.selected(selectedTimeSlot?.id == slot.id && day.date == selectedDay?.date)
                slotEpoxyModel.onIntervalSelected(onDeliverySlotSelected)
                add(slotEpoxyModel)

                // Adds separators only between intervals, e.g. a day with 3 intervals gets 2 slot
                // separators and none after its last row.
                if (slotIndex < day.intervals.size - 1) {
                    val slotSeparatorEpoxyModel = CheckoutSlotSeparatorEpoxyModel_()
                    slotSeparatorEpoxyModel.id(slot.id.toString() + day.date + slotIndex)
                    add(slotSeparatorEpoxyModel)
                }
            }

            // Skips the separator after the last day, so n days get n - 1 day separators.
            if (dayIndex < data.size - 1) {
                val daySeparatorEpoxyModel = CheckoutDaySeparatorEpoxyModel_()
                daySeparatorEpoxyModel.id(day.date + dayIndex + day.date)
                add(daySeparatorEpoxyModel)
            }
        }
    }
}
