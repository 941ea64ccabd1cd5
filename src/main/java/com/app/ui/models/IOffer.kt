/*
 * Parcelable offer contract with an optional OfferType and optional target URL.
 */
package com.app.ui.models

import android.os.Parcelable
import com.dalderel.magentocore.OfferType

interface IOffer: Parcelable {
    val type: OfferType?
    val url: String?
}
