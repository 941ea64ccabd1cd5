package com.app.features.checkout

/** The store-credit switch's success listeners (apply and remove): both hand the cart's new totals to the machine. */
typealias StoreCreditAppliedOnSuccessListener = StoreCreditChangedConsumer
typealias StoreCreditRemovedOnSuccessListener = StoreCreditChangedConsumer

/** The reusable-box switch's success listener. */
typealias GreenBoxChangedOnSuccessListener = GreenBoxChangedConsumer
