/*
 * Builds the about-app list from an AboutAppState. Setting state triggers a rebuild. On success
 * buildModels adds a title and a description, on failure it adds the base class error view with
 * the refresh callback, and while uninitialized or loading it adds nothing.
 */
package com.app.feat_about.about_app

import com.app.core.epoxy.BaseEpoxyController
import com.app.feat_about.R
import com.app.feat_about.about_app.epoxy.AboutDescriptionEpoxyModel_
import com.app.feat_about.about_app.epoxy.AboutTitleEpoxyModel_

open class AboutAppEpoxyController(
    onRefreshClicked: () -> Unit
) : BaseEpoxyController(onRefreshClicked = onRefreshClicked) {

    /**
     * Every assignment requests a new model build, even when the value is unchanged.
     */
    var state: AboutAppState = AboutAppState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    //region loading the screen content
    private fun loadScreenContent() {
        // Fixed IDs let Epoxy match these two rows across rebuilds rather than treating them as
        // new.
        AboutTitleEpoxyModel_()
            .id("title0")
            .title(R.string.app_overview_desc)
            .also { add(it) }

        AboutDescriptionEpoxyModel_()
            .id("desc0")
            .desc(R.string.app_tech_desc)
            .also { add(it) }

    }
    //endregion

    //region build models function
    override fun buildModels() {
        // Reading the property once into a local makes every branch use the same snapshot of the
        // state.
        when (val state = state) {
            AboutAppState.UnInitialized -> {
            }
            AboutAppState.LoadingData -> {
            }
            is AboutAppState.LoadingDataSuccess -> loadScreenContent()
            is AboutAppState.LoadingDataFailed -> showError(null, onRefreshClicked)
        }
    }
    //endregion
}
