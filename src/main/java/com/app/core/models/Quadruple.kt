/*
 * Holds four typed values and is serializable only when all four values are.
 */
package com.app.core.models

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable
