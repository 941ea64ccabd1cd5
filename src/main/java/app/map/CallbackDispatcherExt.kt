/*
 * Gives existing binding, activity and state members other names: progress, confirmButton,
 * loadingView and location each return an existing property.
 */
package app.map

import com.app.databinding.ActivityChooseDeliveryAreaBinding
import com.app.databinding.ActivityMapsBinding
import com.app.features.map.MapsActivity
import com.app.features.onboarding.RegionsState

val ActivityChooseDeliveryAreaBinding.progress get() = spinnerContainer

val ActivityMapsBinding.confirmButton get() = loadingButton

val MapsActivity.loadingView get() = dialog

val RegionsState.Terminate.location get() = defaultLocation
