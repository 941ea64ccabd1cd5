/*
 * Plain carrier of nullable review fields, implementing ReviewData with no behaviour.
 */
package com.app.ui.models.product

import app.catalog.model.ReviewData

class AppProductReview(
    override val date: String?,
    override val nickname: String?,
    override val reviewBody: String?,
    override val reviewTitle: String?,
    override val value: Int?
) : ReviewData
