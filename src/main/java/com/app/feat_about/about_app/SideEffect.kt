/*
 * Side-effect type for the about-app screen; it declares no cases.
 */
package com.app.feat_about.about_app

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect(){

}
