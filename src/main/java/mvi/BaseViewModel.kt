package mvi

/** The screens' base view model, under the name some of them import it by. */
typealias BaseViewModel = app.cart4.BaseViewModel
