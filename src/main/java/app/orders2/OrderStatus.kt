/*
 * Pairs each order status with the snake_case string the server uses. Apart from PENDING_PAYMENT,
 * each value is the constant's name in lower case.
 */
package app.orders2

/** Order statuses as the server names them ([value]). */
enum class OrderStatus(val value: String) {
    PENDING("pending"),
    /**
     * The value reverses the words of the constant's name, so a lookup by lower-cased name would
     * not find "payment_pending".
     */
    PENDING_PAYMENT("payment_pending"),
    PENDING_APPROVAL("pending_approval"),
    PROCESSING("processing"),
    PAID("paid"),
    PICKED("picked"),
    COMPLETE("complete"),
    CALL_VENDOR("call_vendor"),
    CANCELED("canceled"),
    CLOSED("closed"),
    PAYMENT_FAILED("payment_failed"),
    REJECTED("rejected"),
    FAILED_DELIVERY("failed_delivery"),
    ACTIVE("active"),
    ACCEPT_PAYMENT_AUTHORIZED("accept_payment_authorized"),
    IN_PICKING("in_picking"),
    OUT_FOR_DELIVERY("out_for_delivery"),
    RECEIVED("received"),
    FULLY_DELIVERY("fully_delivery"),
    LANNOTIX_MOTO_PAYMENT_ACCEPTED("lannotix_moto_payment_accepted"),
    LANNOTIX_MOTO_PAYMENT_FAILED("lannotix_moto_payment_failed"),
    ACCEPT_NEW_ORDER("accept_new_order"),
    ACTION_REQUIRED("action_required"),
    ACTION_REQUIRED_IN_PICKING("action_required_in_picking"),
    CONFIRMED("confirmed"),
    NO_REPLY("no_reply"),
    ON_CALL("on_call"),
    DELIVERED("delivered"),
    UNKNOWN("unknown")
}
