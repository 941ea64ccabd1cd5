package com.app.features.orderconfirmation.compose.model

/** What the user asked to do with a placed order; with several orders the user picks one first. */
enum class OrderAction {
    ADD_ITEMS,
    EDIT,
}
