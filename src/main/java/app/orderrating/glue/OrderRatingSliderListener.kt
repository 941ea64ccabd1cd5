package app.orderrating.glue

import com.app.features.orderrating.OrderRateState
import com.app.features.orderrating.OrderRatingBottomSheet
import com.app.features.orderrating.state
import com.google.android.material.slider.Slider

/** Shows the picked rating's labels once the user lets go of the slider. */
class OrderRatingSliderListener(val sheet: OrderRatingBottomSheet) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {}

    override fun onStopTrackingTouch(slider: Slider) {
        if (sheet.getViewModel().state.value is OrderRateState.LoadingDataSuccess) {
            sheet.updateUiForRating(slider.value.toInt())
        }
    }
}
