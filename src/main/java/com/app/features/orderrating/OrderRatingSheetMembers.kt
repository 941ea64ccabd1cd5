package com.app.features.orderrating

import androidx.lifecycle.MutableLiveData
import com.app.features.orders.databinding.BottomSheetOrderRatingBinding

/** The sheet names the binding's views by their layout ids (ids in the binding's lookup order). */
val BottomSheetOrderRatingBinding.commentsRb get() = ratingGroup
val BottomSheetOrderRatingBinding.issueHeader get() = subtitleLabel
val BottomSheetOrderRatingBinding.submitFeedbackButton get() = submitButton
val BottomSheetOrderRatingBinding.tvBad get() = headerLabel
val BottomSheetOrderRatingBinding.tvDrag get() = hintLabel
val BottomSheetOrderRatingBinding.tvGood get() = counterLabel
val BottomSheetOrderRatingBinding.tvGreat get() = errorLabel
val BottomSheetOrderRatingBinding.tvNotSoSpecial get() = footerLabel
val BottomSheetOrderRatingBinding.tvVeryBad get() = priceLabel

val OrderRatingBottomSheet.viewModel get() = getViewModel()

/** The machine's current state as a LiveData value. */
val OrderRatingViewModel.state get() = MutableLiveData<Any>(stateMachine.state)
