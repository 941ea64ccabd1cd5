/*
 * Sealed set of user and loading events driving the generic page screen.
 */
package com.app.feat_about.genericScreen

import app.net.util.AppHelpers

sealed class GenericPageEvent : AppHelpers() {

    object OnStart : GenericPageEvent()

    object OnRefresh : GenericPageEvent()

    class OnLoadingSuccess : GenericPageEvent()


    class OnLoadingFailed : GenericPageEvent()
}
