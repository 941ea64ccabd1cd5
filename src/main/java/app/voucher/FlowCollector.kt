/*
 * Turns each emitted collection of voucher DTOs into a list of AppTierVoucher models and forwards
 * that list, as one value, to the collector held in owner. Each DTO gets a state from its status
 * ordinal and, for ordinal 0, from how near its end date lies; DTOs whose ordinal maps to no state
 * are dropped. Dates are reformatted from the date-time pattern to the ISO date pattern. Kind 6 is
 * the only handled kind; any other kind throws IllegalArgumentException, and sink is never read.
 */
package app.voucher

import app.pricing.category
import app.pricing.endDate
import app.pricing.isFeatured
import app.pricing.reference
import app.pricing.startDate
import app.pricing.title
import app.pricing.voucherId
import kotlin.NoWhenBranchMatchedException

/**
 * Collector whose behaviour is chosen by [kind]; [owner] and [sink] hold the objects that kind works with.
 */
class FlowCollector(
    val kind: Int,
    val owner: Any?,
    val sink: Any?
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                // The value must be an Iterable whose elements are VoucherDto; the cast checks
                // only Iterable, so a wrong element type fails when accessed in the map below.
                val imageAction = value as Iterable<app.pricing.VoucherDto>
                val tracking = owner
                
                val mappedWithStatus = imageAction.map { inputVoucher ->
                    val expiry = inputVoucher.endDate
                    // Ordinal 4 maps to Used, 2 to Expired, 0 to Valid or ExpiringSoon, and 1, 3
                    // and 5 to null so the entry is filtered out; any other ordinal throws.
                    val status = when (inputVoucher.status.ordinal) {
                        0 -> {
                            if (expiry == null) com.app.core.models.AppTierVoucher.State.Valid
                            else {
                                val date = app.common.DateFormats.dateTimeFormat.parse(expiry)
                                if (date != null) {
                                    // Window start is midnight of today in the default time zone,
                                    // so an end time earlier today still counts.
                                    val calendar = java.util.Calendar.getInstance()
                                    calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(java.util.Calendar.MINUTE, 0)
                                    calendar.set(java.util.Calendar.SECOND, 0)
                                    calendar.set(java.util.Calendar.MILLISECOND, 0)
                                    val startTimeMillis = calendar.timeInMillis
                                    
                                    // Window end is the last millisecond of the day two days
                                    // ahead; run on a Monday, an end at Wednesday 18:00 gives
                                    // ExpiringSoon and Thursday 00:00 gives Valid.
                                    val calendar2 = java.util.Calendar.getInstance()
                                    calendar2.add(java.util.Calendar.DAY_OF_YEAR, 2)
                                    calendar2.set(java.util.Calendar.HOUR_OF_DAY, 23)
                                    calendar2.set(java.util.Calendar.MINUTE, 59)
                                    calendar2.set(java.util.Calendar.SECOND, 59)
                                    calendar2.set(java.util.Calendar.MILLISECOND, 999)
                                    val endTimeMillis = calendar2.timeInMillis
                                    
                                    // Ending between the start of today and the end of the day after tomorrow
                                    val timeMillis = date.time
                                    if (timeMillis in startTimeMillis..endTimeMillis) com.app.core.models.AppTierVoucher.State.ExpiringSoon
                                    else com.app.core.models.AppTierVoucher.State.Valid
                                } else {
                                    com.app.core.models.AppTierVoucher.State.Valid
                                }
                            }
                        }
                        4 -> com.app.core.models.AppTierVoucher.State.Used
                        2 -> com.app.core.models.AppTierVoucher.State.Expired
                        1, 3, 5 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Pair(inputVoucher, status)
                }
                
                // Removing the null states here is what keeps the non-null assertion below from
                // throwing.
                val validItems = mappedWithStatus.filter { it.second != null }
                
                val mapped = validItems.map { (inputVoucher, stateOpt) ->
                    val state = stateOpt!!
                    
                    val voucherId = inputVoucher.voucherId
                    val category = inputVoucher.category
                    val reference = inputVoucher.reference
                    val title = inputVoucher.title
                    val featured = inputVoucher.isFeatured
                    val imageUrl = inputVoucher.imageUrl
                    
                    val endDate = inputVoucher.endDate
                    // Both dates are reparsed from the date-time pattern into the ISO date
                    // pattern, and a missing date stays null.
                    val formattedEndDate = if (endDate != null) {
                        app.util.AppUtils.reformatDate(
                            app.common.DateFormats.dateTimeFormat,
                            app.common.DateFormats.isoDateFormat,
                            endDate
                        )
                    } else null
                    
                    val startDate = inputVoucher.startDate
                    val formattedStartDate = if (startDate != null) {
                        app.util.AppUtils.reformatDate(
                            app.common.DateFormats.dateTimeFormat,
                            app.common.DateFormats.isoDateFormat,
                            startDate
                        )
                    } else null
                    
                    // Arguments are positional, so their order must match the AppTierVoucher
                    // constructor: reference comes before title, and end date before start date.
                    com.app.core.models.AppTierVoucher(
                        voucherId,
                        reference,
                        title,
                        category,
                        imageUrl,
                        state,
                        featured,
                        formattedEndDate,
                        formattedStartDate
                    )
                }
                
                // Owner must be a flow collector; the whole mapped list goes downstream as one
                // emission, an empty list included.
                val emitter = tracking as kotlinx.coroutines.flow.FlowCollector<Any?>
                emitter.emit(mapped)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
