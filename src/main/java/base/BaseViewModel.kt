/*
 * Lets code name app.cart4's BaseViewModel as base.BaseViewModel.
 */
package base

typealias BaseViewModel = app.cart4.BaseViewModel
