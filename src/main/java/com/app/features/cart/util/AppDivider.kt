package com.app.features.cart.util

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** A thin full-width line between cart sections. */
@Composable
fun AppDivider() {
    HorizontalDivider()
}
