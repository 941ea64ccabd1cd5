/*
 * Builds an OrderDetailsFragment2 from the fields of one order JSON object and has no write side.
 * Each name is matched by its index in fieldNames. Scalars go through the shared Adapters, nested
 * objects and lists go through typed adapters such as AddressAdapter, ItemAdapter and
 * CartPricesAdapter4, and order_type is mapped onto CategoryInfo by hand. The reader must already
 * be inside the object. read takes names until selectName returns an index outside 0..21, then
 * builds the result and fails if a required field never arrived.
 */
package app.cart2
import app.cart2.DateRangeAdapter as DeliveryScheduleAdapter

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import shop.input.CategoryInfo

object OrderAdapter2 {
    /**
     * The when in read depends on these positions: index 17 is order_type and 21 is can_cancel.
     * Reordering this list hands fields to the wrong branches.
     */
    val fieldNames =
        listOf(
            "is_editable",
            "loyalty_points_consumed",
            "loyalty_currency_amount_consumed",
            "finalized_substitutions",
            "shipping_method",
            "shipping_address",
            "payment_methods",
            "id",
            "orderRate",
            "orderComment",
            "number",
            "status",
            "status_code",
            "order_date",
            "cancellation_reason",
            "delivery_schedule",
            "store_location",
            "order_type",
            "items",
            "total",
            "estimated_earned_points",
            "can_cancel"
        )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderDetailsFragment2 {
        // Each var stays null until its key appears, and a repeated key overwrites it. Nullable
        // fields such as isEditable, orderComment or shippingAddress may also be set to null on
        // purpose by a JSON null.
        var isEditable: Boolean? = null
        var loyaltyPointsConsumed: Int? = null
        var loyaltyCurrencyAmountConsumed: Double? = null
        var finalizedSubstitutions: ArrayList<FinalizedSubstitution?>? = null
        var shippingMethod: String? = null
        var shippingAddress: ShippingAddress? = null
        var paymentMethods: List<String?>? = null
        var id: String? = null
        var orderRate: List<Any?>? = null
        var orderComment: String? = null
        var number: String? = null
        var status: String? = null
        var statusCode: String? = null
        var orderDate: String? = null
        var cancellationReason: String? = null
        var deliverySchedule: DeliverySchedule? = null
        var storeLocation: StoreLocation? = null
        var orderType: CategoryInfo? = null
        var items: ArrayList<OrderItem?>? = null
        var total: CartPrices? = null
        var estimatedEarnedPoints: Int? = null
        var canCancel: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> isEditable = Adapters.nullableBoolean.read(reader, customScalarAdapters)
                // loyalty_points_consumed, loyalty_currency_amount_consumed,
                // estimated_earned_points and can_cancel use non-null adapters and are forced at
                // construction. is_editable is the only flag that is optional.
                1 -> loyaltyPointsConsumed = Adapters.int.read(reader, customScalarAdapters)
                2 -> loyaltyCurrencyAmountConsumed = Adapters.double.read(reader, customScalarAdapters)
                // finalized_substitutions is read element by element through OrderAdapter and cast
                // to ArrayList. The list itself is required, but its elements may be null.
                3 -> finalizedSubstitutions = Adapters.list(Adapters.nullable(Adapters.typed( OrderAdapter, false)))
                    .read(reader, customScalarAdapters) as ArrayList<FinalizedSubstitution?>
                4 -> shippingMethod = Adapters.string.read(reader, customScalarAdapters)
                // shipping_address is wrapped in nullable, so a JSON null yields a null
                // shippingAddress instead of failing.
                5 -> shippingAddress = Adapters.nullable(Adapters.typed( AddressAdapter, false))
                    .read(reader, customScalarAdapters) as ShippingAddress?
                6 -> paymentMethods = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed( NameTypeAdapter, false))))
                    .read(reader, customScalarAdapters) as List<String?>?
                7 -> id = Adapters.string.read(reader, customScalarAdapters)
                // Each orderRate element goes through TaxRateAdapter, which yields OrderRate
                // objects. The list is typed List<Any?>, so consumers must cast the elements back.
                8 -> orderRate = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed( TaxRateAdapter, false))))
                    .read(reader, customScalarAdapters) as List<Any?>?
                9 -> orderComment = Adapters.nullableString.read(reader, customScalarAdapters)
                10 -> number = Adapters.string.read(reader, customScalarAdapters)
                11 -> status = Adapters.string.read(reader, customScalarAdapters)
                12 -> statusCode = Adapters.nullableString.read(reader, customScalarAdapters)
                13 -> orderDate = Adapters.string.read(reader, customScalarAdapters)
                14 -> cancellationReason = Adapters.nullableString.read(reader, customScalarAdapters)
                // delivery_schedule uses DeliveryScheduleAdapter, the alias under which
                // DateRangeAdapter is imported.
                15 -> deliverySchedule = Adapters.nullable(Adapters.typed( DeliveryScheduleAdapter, false))
                    .read(reader, customScalarAdapters) as DeliverySchedule?
                16 -> storeLocation = Adapters.nullable(Adapters.typed( StoreLocationAdapter, false))
                    .read(reader, customScalarAdapters) as StoreLocation?
                17 -> {
                    // order_type is read as a raw string, and !! rejects a JSON null.
                    val value = reader.nextString()!!
                    // The string is compared with the rawValue of each CategoryInfo entry. A value
                    // that matches no entry becomes UNKNOWN__ instead of throwing.
                    orderType = CategoryInfo.values().find { it.rawValue == value }
                        ?: CategoryInfo.UNKNOWN__
                }
                18 -> items = Adapters.list(Adapters.nullable(Adapters.typed( ItemAdapter, false)))
                    .read(reader, customScalarAdapters) as ArrayList<OrderItem?>
                // total is required: it is read with the non-null typed CartPricesAdapter4 and
                // later forced with !!.
                19 -> total = Adapters.typed( CartPricesAdapter4, false)
                    .read(reader, customScalarAdapters) as CartPrices
                20 -> estimatedEarnedPoints = Adapters.int.read(reader, customScalarAdapters)
                21 -> canCancel = Adapters.boolean.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // isEditable, shippingAddress, paymentMethods, orderRate, orderComment, statusCode,
        // cancellationReason, deliverySchedule and storeLocation pass through as nullable. Every
        // other field is forced with !!, so the first absent required key in argument order throws
        // NullPointerException.
        return OrderDetailsFragment2(
            isEditable = isEditable,
            loyaltyPointsConsumed = loyaltyPointsConsumed!!,
            loyaltyCurrencyAmountConsumed = loyaltyCurrencyAmountConsumed!!,
            finalizedSubstitutions = finalizedSubstitutions!!,
            shippingMethod = shippingMethod!!,
            shippingAddress = shippingAddress,
            paymentMethods = paymentMethods,
            id = id!!,
            orderRate = orderRate,
            orderComment = orderComment,
            number = number!!,
            status = status!!,
            statusCode = statusCode,
            orderDate = orderDate!!,
            cancellationReason = cancellationReason,
            deliverySchedule = deliverySchedule,
            storeLocation = storeLocation,
            orderType = orderType!!,
            items = items!!,
            total = total!!,
            estimatedEarnedPoints = estimatedEarnedPoints!!,
            canCancel = canCancel!!
        )
    }
}
