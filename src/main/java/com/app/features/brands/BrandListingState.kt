/*
 * States the brand listing screen moves through, from uninitialized to loading, success or
 * failure, plus loading more and loading a letter.
 */
package com.app.features.brands

import app.result2.BaseState

internal sealed class BrandListingState : BaseState() {
  object UnInitialized : BrandListingState()

  object LoadingData : BrandListingState()

  internal class LoadingDataFailed : BrandListingState()

  internal class LoadingDataSuccess : BrandListingState()

  internal class LoadingMore : BrandListingState()

  internal class LoadingLetter : BrandListingState()
}
