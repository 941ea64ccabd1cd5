/*
 * Epoxy controller that turns a list of Displayables into delivery-date rows. It uses Epoxy's
 * async background handler both to build the models and to diff them.
 */
package com.app.features.checkout.date

import callbacks.DeliveryDateCallback
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.app.core.models.Displayable

class DeliveryDatesSheetController<T : Displayable>(
    private val callback: DeliveryDateCallback<T>
) : TypedEpoxyController<List<T>>(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {

    override fun buildModels(list: List<T>) {
        // Each row's id is its displayText, so items need distinct text to get distinct ids.
        list.forEach { model ->
            add(
                DeliveryDateEpoxyModel_<T>()
                    .id(model.displayText)
                    .item(model)
                    .callBack(callback)
            )

        }
    }

}
