/*
 * Sealed set of loading states for the generic page: uninitialized, loading, succeeded, failed.
 */
package com.app.feat_about.genericScreen

import app.result2.BaseState

sealed class GenericPageState : BaseState() {

    object UnInitialized : GenericPageState()

    object LoadingData : GenericPageState()

    class LoadingDataSuccess : GenericPageState()

    class LoadingDataFailed : GenericPageState()
}
