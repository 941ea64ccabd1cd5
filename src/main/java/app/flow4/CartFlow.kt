package app.flow4

import com.app.core.models.AppSubstitutionPaymentSummary
import kotlinx.coroutines.flow.Flow

fun interface CartFlow {
    fun load(orderNumber: String?): Flow<Pair<*, AppSubstitutionPaymentSummary>?>
}
