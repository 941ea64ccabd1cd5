package mappers

import com.app.core.models.AppOrderDetails

/** The order as the one-entry list OrderDetailsUi sums over. */
fun AppOrderDetails.toUiModel(): List<AppOrderDetails> = listOf(this)
