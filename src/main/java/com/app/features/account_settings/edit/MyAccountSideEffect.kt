/*
 * Side effects for the account edit screen; ShowError carries no data.
 */
package com.app.features.account_settings.edit

import mvi.BaseSideEffect

sealed class MyAccountSideEffect: BaseSideEffect(){
    class ShowError protected constructor(): MyAccountSideEffect()

}
