/*
 * Handles clicks for the order-rating sheet, with kind choosing the action. Kind 0 submits the
 * slider rating. Ratings 4 and 5 send the trimmed comment, ratings 1 to 3 send the checked reason
 * joined with the comment, and any other value sends nothing. Any other kind sends an
 * OnSubmitRating event with two null arguments. It then fires a dismiss mutation for the order on
 * the IO scheduler and closes the sheet without waiting for the result.
 */
package app.orderrating.glue

import android.view.View
import app.graphql.DismissOrderRatingMutation
import app.instrument.RequestBuilder
import app.network.errors.ApolloErrorReporter
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.compose5.toIoFlow
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.graphService
import com.app.features.orderrating.viewModel
import com.app.features.orderrating.OrderRateEvent
import com.app.features.orderrating.OrderRatingBottomSheet
import com.google.android.material.radiobutton.MaterialRadioButton
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class OrderRatingClickListener(
    val sheet: OrderRatingBottomSheet,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        var obj: String? = null
        when (kind) {
            0 -> {
                // The slider value is truncated toward zero, so 3.9 becomes 3 and takes the
                // low-rating path.
                val ratingValue = sheet.binder.ratingSlider.value.toInt()
                if (ratingValue != 1 && ratingValue != 2 && ratingValue != 3) {
                    if (ratingValue == 4 || ratingValue == 5) {
                        val comment = sheet.binder.commentInput.getInput().trim()
                        sheet.viewModel.submitRating(ratingValue, comment)
                    }
                } else {
                    val viewModel = sheet.viewModel
                    // A checked id of -1 means no radio button is checked. In that case obj stays
                    // null and the low rating is submitted with no comment, even if the comment
                    // box holds text.
                    if (sheet.binder.ratingGroup.checkedRadioButtonId != -1) {
                        val group = sheet.binder.ratingGroup
                        val text = group.findViewById<MaterialRadioButton>(group.checkedRadioButtonId).text.toString()
                        val trim = sheet.binder.commentInput.getInput().trim()
                        // For example, reason "Late" with comment " cold " gives "Late;cold",
                        // while a blank comment gives just "Late".
                        obj = if (trim.isBlank()) text else "$text;$trim"
                    }
                    viewModel.submitRating(ratingValue, obj)
                }
            }
            else -> {
                val viewModel2 = sheet.viewModel
                viewModel2.handleEvent(OrderRateEvent.OnSubmitRating(null, null))
                val helper = viewModel2.ratingHelper
                val orderId = viewModel2.orderId
                val client = helper.userRepository.graphService.clientProvider.get()
                // orderId.toInt() throws NumberFormatException for a non-integer id. By then the
                // OnSubmitRating event has already been sent, but nothing has been subscribed yet
                // and the sheet has not been dismissed.
                val request = RequestBuilder(client, DismissOrderRatingMutation(orderId.toInt()))
                request.mode = 2
                val observable = request.toIoFlow().subscribeOn(Schedulers.io())
                val completable = CompletableFromSingle(observable)
                val subscribe = viewModel2.schedulerCall.scheduleCompletable(completable)
                    .subscribe({ }, ApolloErrorReporter(OrderRateLoadingFailedHandler(viewModel2, 1)))
                // The subscription is kept in the view model's composite disposable rather than on
                // the sheet, which is dismissed on the next line.
                viewModel2.compositeDisposable.add(subscribe)
                sheet.dismiss()
            }
        }
    }
}
