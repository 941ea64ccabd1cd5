/*
 * Provides preset mappers for RxJava map and zip. The one-argument apply turns response lists into
 * app models or pulls a single string out of a response, and the two-argument apply pairs two
 * results. Each instance holds only its kind, so the companion presets can be shared.
 */
package app.data.providers

import app.graphql.GetSdkToken
import app.graphql.LannotixMotoSignature
import app.graphql.LannotixSignatureResponse
import app.response.CartPriceDetails
import app.store.location.DeliveryDayResponse
import app.store.location.DeliveryMethodResponse
import app.store.location.PaymentMethodResponse
import app.store.location.PointsResponse
import app.store.location.SavedCardResponse
import com.app.core.models.AppPoints
import com.app.core.models.toDeliveryDay
import com.app.core.models.toModel
import io.reactivex.rxjava3.functions.BiFunction
import app.rx.Mapper

/**
 * Shared mapping functions; [kind] selects which conversion [apply] performs. Kind 4 (installment
 * details) waits unchanged in ResponseMappersRest for its response types.
 */
class ResponseMappers(val kind: Int) : Mapper, BiFunction<Any?, Any?, Any> {
    /**
     * A kind not listed below, such as 12 or 15, takes the last branch and converts saved cards. A
     * null or mismatched input throws at the cast.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> (input as List<*>).map { item ->
            val source = item as DeliveryDayResponse
            source.toDeliveryDay()
        }
        2 -> (input as List<*>).map { item ->
            val source = item as DeliveryMethodResponse
            source.toModel()
        }
        3 -> (input as List<*>).map { item ->
            val source = item as PaymentMethodResponse
            source.toModel()
        }
        5 -> (input as List<*>).map { item ->
            val source = item as PointsResponse
            AppPoints(
                source.points,
                source.money
            )
        }
        // Kinds 6 and 9 behave the same: each reads sdkToken.
        6 -> (input as GetSdkToken).sdkToken
        // The !! throws NullPointerException when the reference is null, which fails the stream.
        7 -> (input as LannotixSignatureResponse).merchantReference!!
        9 -> (input as GetSdkToken).sdkToken
        10 -> (input as LannotixMotoSignature).merchantReference!!
        else -> (input as List<*>).map { item ->
            val source = item as SavedCardResponse
            source.toModel()
        }
    }


    /**
     * Kinds 8 and 11 need two strings, and 14 needs a DeliverySchedule followed by
     * CartPriceDetails. Kind 13 and every other kind pair two lists, so the order of the zip
     * sources must match these casts.
     */
    override fun apply(first: Any?, second: Any?): Any = when (kind) {
        8, 11 -> Pair(first as String, second as String)
        13 -> Pair(first as List<*>, second as List<*>)
        14 -> Pair(first as DeliverySchedule, second as CartPriceDetails)
        else -> Pair(first as List<*>, second as List<*>)
    }


    companion object {
        val deliveryDayMapper = ResponseMappers(1)

        val deliveryMethodMapper = ResponseMappers(2)

        val paymentMethodMapper = ResponseMappers(3)

        val installmentMapper = ResponseMappers(4)

        val pointsMapper = ResponseMappers(5)

        val dayListMapper = ResponseMappers(6)

        val codeMapper = ResponseMappers(7)

        val stringPairMapper = ResponseMappers(8)

        val deliveryDaysMapper = ResponseMappers(9)

        val cardCodeMapper = ResponseMappers(10)

        val currencyPairMapper = ResponseMappers(11)

        val defaultMapper = ResponseMappers(12)

        val listPairMapper = ResponseMappers(13)

        val addressPriceMapper = ResponseMappers(14)

        val cardListMapper = ResponseMappers(15)
    }
}
