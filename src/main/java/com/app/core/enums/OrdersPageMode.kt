/*
 * Names the three order lists: past, current and all.
 */
package com.app.core.enums

enum class OrdersPageMode {
  PAST_ORDERS,
  CURRENT_ORDERS,
  ALL_ORDERS
}
