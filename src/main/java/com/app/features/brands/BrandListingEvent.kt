/*
 * Events for the brand listing screen: the outcome of a load, and requests to load more, refresh,
 * load a letter or start.
 */
package com.app.features.brands

import app.net.util.AppHelpers

sealed class BrandListingEvent : AppHelpers() {
  class OnLoadingSuccess : BrandListingEvent()

  class OnLoadingFailed : BrandListingEvent()

  internal object OnLoadingMore : BrandListingEvent()

  internal object OnRefresh : BrandListingEvent()

  internal class OnStartLoadingLetter : BrandListingEvent()

  internal object OnStart : BrandListingEvent()
}
