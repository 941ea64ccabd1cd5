/*
 * Exposes the order row's deliveryDate view under the name itemsTitle.
 */
package com.app.features.orders.views

import com.app.features.orders.databinding.OrderItemViewBinding

val OrderItemViewBinding.itemsTitle get() = deliveryDate
