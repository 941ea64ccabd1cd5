/*
 * Carries the map screen's settings, with landing coordinates held as nullable Doubles rather than
 * strings.
 */
package app.map

import com.app.core.enums.MapMode
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode

data class Args(
  val mode: MapMode,
  val storeCode: String?,
  val storeName: String?,
  val landingLat: Double?,
  val landingLng: Double?,
  val addressMode: AddressMode,
  val address: AppShippingAddress?,
)
