/*
 * Declares callback types for expandable rows, addresses and region locations.
 */
package callbacks

interface ExpandableCallback {
    fun updateSelection(isSelected: Boolean)
}

interface AddressCallbacks

interface RegionLocationCallback

enum class LocationType { REGION, CITY, DISTRICT }
