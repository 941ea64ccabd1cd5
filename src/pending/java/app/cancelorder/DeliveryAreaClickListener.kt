/*
 * Handles a tap on the delivery area row at a fixed position. It goes from the adapter's listener
 * to the ChooseDeliveryArea screen and reads the current deliveryAreas state from that screen's
 * view model. If that state is a loaded list, it stores the chosen area's source code, title and
 * id in the view model and shows the title as the input hint. In every case that gets past the
 * null check, it then dismisses the sheet and enables the button.
 */
package app.cancelorder

import android.view.View
import com.app.core.states.GenericState
import com.app.databinding.ActivityChooseDeliveryAreaBinding
import com.app.features.deliveryarea.ChooseDeliveryArea
import com.app.ui.models.AppDeliveryArea
import deliveryarea.ChooseDeliveryAreaViewModel

class DeliveryAreaClickListener(val adapter: ItemListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no listener the click ends here and nothing changes.
        val delegate = adapter.listener ?: return
        // The cast throws ClassCastException if the listener is not a ChooseDeliveryArea.
        val chooseDeliveryArea = delegate as ChooseDeliveryArea
        val viewModel: ChooseDeliveryAreaViewModel = chooseDeliveryArea.viewModel
        val currentResponse: GenericState? =
            viewModel.deliveryAreas.getValue() as GenericState?
        if (currentResponse != null) {
            // Only a successful load carries a list, so any other state leaves the earlier
            // selection as it was.
            if (currentResponse is GenericState.LoadingDataSuccess) {
                val storeList = currentResponse.data as MutableList<AppDeliveryArea>
                // The position must be inside storeList, or the index lookup throws.
                val appDeliveryAreaObject = storeList[position]
                viewModel.selectedSourceCode = appDeliveryAreaObject.sourceCode
                viewModel.selectedTitle = appDeliveryAreaObject.title
                viewModel.selectedId = appDeliveryAreaObject.id
            }
        }
        // Reads the state a second time. The result is null unless the state is a loaded list.
        val input: String? =
            (chooseDeliveryArea.viewModel.deliveryAreas.getValue() as GenericState?).let { response ->
                if (response == null) null
                else if (response is GenericState.LoadingDataSuccess) {
                    (response.data as MutableList<AppDeliveryArea>)[position].getTitle()
                } else null
            }
        if (input != null) (chooseDeliveryArea.binding as ActivityChooseDeliveryAreaBinding).inputLayout.setHint(
            input
        )
        // The sheet is dismissed and the button enabled whatever the state was.
        chooseDeliveryArea.sheet?.dismiss()
        (chooseDeliveryArea.binding as ActivityChooseDeliveryAreaBinding).button.setEnabled(true)
    }

}
