/*
 * Packs one of eleven call shapes into a single Function2 object: a case number plus up to three
 * captured values and an int, with invoke casting the captured values back to their types and
 * making one call. Cases 0–2 and 4–10 treat the receiver as a Compose Composer and forward to a
 * single composable, passing a Modifier and a flags value. Case 3 instead treats the receiver as a
 * Ktor URLBuilder and fills in the recommendations request. The stored values are only read, so
 * one instance can be invoked repeatedly, and invoke always returns Unit.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.search.RecommendationsClient
import app.ui.banner.BannerModel
import app.ui.bannerlayout.BannerComposables
import app.ui.cards.CardState
import app.ui.cardview.CardComposables
import app.ui.components.CommonComposables
import app.ui.info.InfoComposables
import app.ui.listing.ListingState
import app.ui.listingview.ListingComposables
import app.ui.membership.MembershipState
import app.ui.membershipview.MembershipComposables
import app.ui.order.OrderLineState
import app.ui.order.OrderSummaryState
import app.ui.orderdetails.OrderDetailsComposables
import app.ui.orderlines.OrderLineComposables
import app.ui.points.PointsState
import app.ui.pointsview.PointsComposables
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppSubstitutionPaymentSummary
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.http.takeFrom
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Two-argument lambdas holding captured values; [caseIndex] selects the behaviour.
 */
class ComposeBlockLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val intArg: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the banner case: caseIndex 10 is outside 0–9, so invoke takes the else branch. The
     * Modifier parameter comes before the content lambda but is stored as third, so invoke reads
     * the lambda from second.
     */
    constructor(first: BannerModel, third: Modifier, second: ComposableLambda, intArg: Int) :
        this(10, first, second, third, intArg)

    /**
     * General form for cases that keep a payload, a second value and a Modifier, with the caller
     * choosing caseIndex. Any value outside 0–9 reaches the banner branch, whose BannerModel cast
     * throws unless first really is one.
     */
    constructor(first: Any?, second: Any?, third: Modifier, intArg: Int, caseIndex: Int) :
        this(caseIndex, first, second, third, intArg)

    /**
     * Builds the URL case (3). first picks the host, second becomes customer_input, intArg becomes
     * recommendations_count and third supplies the client settings; the Modifier slot is reused to
     * hold the client.
     */
    constructor(first: String, second: String, intArg: Int, third: RecommendationsClient) :
        this(3, first, second, third, intArg)

    // The fourth argument is not stored.
    constructor(first: CardState, third: Modifier, second: ComposableLambda, changed: Int, intArg: Int) :
        this(8, first, second, third, intArg)

    /**
     * Each branch casts the stored values back to the types its target expects. A value of the
     * wrong type throws ClassCastException rather than being skipped.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = receiver as Composer
                // Sets the lowest bit of intArg before updateChangedFlags, so intArg 4 becomes 5
                // and 5 stays 5. The same step appears in every Composer case except 8.
                val flags = updateChangedFlags(intArg or 1)
                @Suppress("UNCHECKED_CAST")
                val callback = second as Function1<Any?, Any?>
                val modifier = third as Modifier
                ListingComposables.listing(first as ListingState, callback, modifier, composer, flags)
            }
            1 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                OrderDetailsComposables.orderConfirmationDetails(
                    first as OrderConfirmationMode, second as AppOrderDetails, third as Modifier, composer, flags
                )
            }
            2 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                CommonComposables.substitutionPaymentSummary(
                    first as OrderConfirmationMode, second as AppSubstitutionPaymentSummary, third as Modifier, composer, flags
                )
            }
            3 -> {
                val builder = receiver as URLBuilder
                builder.protocol = URLProtocol.HTTPS
                // Only the exact string "staging" selects the staging host. Any other value,
                // including differently cased text, selects the default host.
                builder.host = if (first as String == "staging") "staging.shop.example" else "shop.example"
                // When the system property is set, takeFrom replaces the protocol and host chosen
                // above with those of the property URL.
                System.getProperty("shop.server.url")?.let { builder.takeFrom(it) }
                // Runs after takeFrom, so the property URL cannot overwrite this path.
                builder.path("recommendations/")
                builder.parameters.append("customer_input", second as String)
                builder.parameters.append("recommendations_count", intArg.toString())
                val settings = (third as RecommendationsClient).settings
                // LinkedHashMap keeps insertion order, so after customer_input and
                // recommendations_count the request ends with source_code (when present) and then
                // language, e.g. language=en.
                val queryParams = LinkedHashMap<String, String>()
                val sourceCode = settings.store.sourceCode
                // A null source code leaves the parameter out entirely instead of sending an empty
                // value.
                if (sourceCode != null) {
                    queryParams["source_code"] = sourceCode
                }
                queryParams["language"] = Locale.getDefault().language
                for ((key, value) in queryParams) {
                    builder.parameters.append(key, value)
                }
            }
            4 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                @Suppress("UNCHECKED_CAST")
                val callback = second as Function1<Any?, Any?>
                val modifier = third as Modifier
                PointsComposables.points(first as PointsState, callback, modifier, composer, flags)
            }
            5 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                val secondText = second as String
                val modifier = third as Modifier
                InfoComposables.infoRow(first as String, secondText, modifier, composer, flags)
            }
            6 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                @Suppress("UNCHECKED_CAST")
                val callback = second as Function1<Any?, Any?>
                val modifier = third as Modifier
                MembershipComposables.membership(first as MembershipState, callback, modifier, composer, flags)
            }
            7 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                @Suppress("UNCHECKED_CAST")
                val callback = second as Function1<Any?, Any?>
                val modifier = third as Modifier
                OrderLineComposables.orderLine(first as OrderLineState, callback, modifier, composer, flags)
            }
            8 -> {
                val composer = receiver as Composer
                // This case never uses intArg for the flags and always passes
                // updateChangedFlags(385). intArg goes to card as its separate last argument
                // instead.
                val flags = updateChangedFlags(385)
                val content = second as ComposableLambda
                val defaults = intArg
                CardComposables.card(first as CardState, third as Modifier, content, composer, flags, defaults)
            }
            9 -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                @Suppress("UNCHECKED_CAST")
                val callback = second as Function1<Any?, Any?>
                // The cast accepts any Modifier, bare or chained.
                val modifier = third as Modifier
                OrderDetailsComposables.orderSummary(first as OrderSummaryState, callback, modifier, composer, flags)
            }
            else -> {
                val composer = receiver as Composer
                val flags = updateChangedFlags(intArg or 1)
                val banner = first as BannerModel
                val content = second as ComposableLambda
                BannerComposables.banner(banner, third as Modifier, content, composer, flags)
            }
        }
        // Every branch falls through to here, so callers get Unit whether a composable ran or the
        // URL was filled in.
        return Unit
    }
}
