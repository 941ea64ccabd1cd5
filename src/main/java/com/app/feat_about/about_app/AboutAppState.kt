/*
 * About-app screen states. Success carries no data, and failure holds only a private Int
 * placeholder.
 */
package com.app.feat_about.about_app

import app.result2.BaseState

sealed class AboutAppState : BaseState() {
    object UnInitialized : AboutAppState()
    object LoadingData : AboutAppState()
    object LoadingDataSuccess : AboutAppState()
    class LoadingDataFailed(private val placeHolder: Int) : AboutAppState()

}
