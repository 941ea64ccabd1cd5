/*
 * This sealed class has no subtypes, so no side effect of this screen can be created.
 */
package com.app.features.compare_products.listing

import mvi.BaseSideEffect

sealed class CompareProductSideEffect : BaseSideEffect()
