/*
 * Epoxy controller holding four click callbacks, one each for FAQs, about project, exchange policy
 * and policy, each taking an Int.
 */
package com.app.feat_about

import com.airbnb.epoxy.EpoxyController

class AboutEpoxyController(
    private val callFAQs: (Int) -> Unit, private val callAboutProject: (Int) -> Unit,
    private val callExchangePolicy: (Int) -> Unit,
    private val callPolicy: (Int) -> Unit
) : EpoxyController() {
    override fun buildModels() {

    }


}
