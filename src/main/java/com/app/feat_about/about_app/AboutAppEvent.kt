/*
 * Events for the about-app screen: start, refresh, load success, and a load failure that carries
 * no data.
 */
package com.app.feat_about.about_app

import app.net.util.AppHelpers

sealed class AboutAppEvent : AppHelpers() {
    object OnStart : AboutAppEvent()
    object OnRefresh : AboutAppEvent()
    class OnLoadingFailed protected constructor() : AboutAppEvent()
    object OnLoadingSuccess : AboutAppEvent()
}
