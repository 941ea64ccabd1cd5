/*
 * Shorter names for the app's base screen state and side-effect types.
 */
package contracts

typealias ScreenState = app.result2.BaseState
typealias SideEffect = mvi.BaseSideEffect
