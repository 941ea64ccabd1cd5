/*
 * Delivery timing choices: ASAP or SCHEDULE, the only two constants.
 */
package com.app.core.enums

enum class DeliveryTime {
    ASAP,
    SCHEDULE
}
