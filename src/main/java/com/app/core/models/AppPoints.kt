/*
 * Holds loyalty points and a money amount. Moshi generates its JSON adapter, Parcelize generates
 * its Parcelable code, and the class fulfils PointsResponse.
 */
package com.app.core.models

import com.squareup.moshi.JsonClass
import app.store.location.PointsResponse
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppPoints(
    override val points: Double,
    override val money: Double
): PointsResponse, Parcelable
