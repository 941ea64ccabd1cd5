/*
 * Declares the sealed base for one-off sheet effects; no subtypes are declared here.
 */
package com.app.features.compare_products.bottom_sheet

import mvi.BaseSideEffect

sealed class CompareSheetSideEffect : BaseSideEffect()
