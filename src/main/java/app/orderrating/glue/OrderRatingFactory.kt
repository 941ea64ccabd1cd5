package app.orderrating.glue

import app.di.SessionHelper
import com.app.features.orderrating.OrderRatingBottomSheet
import org.koin.android.ext.android.get

/** Kind 0 reads the sheet's navigation args; any other kind resolves the session helper. */
class OrderRatingFactory(val sheet: OrderRatingBottomSheet, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> OrderRatingBottomSheetArgs.fromBundle(sheet.requireArguments())
        else -> sheet.get<SessionHelper>()
    }
}
