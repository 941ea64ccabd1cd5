package app.cart.sync

import app.dispatch4.ActionDispatcher
import app.flow4.FlowResult
import com.app.core.models.DefaultLocation

internal class LocationSource(
    private val repository: LocationRepository,
    category2: Category2,
    cityRepository: CityRepository,
    districtRepository: DistrictRepository,
    private val locationService: KeyHolder,
    private val settings: AddressLocationConverter,
    private val logger: EventLogger
) {
    /**
     * Реактивный поток на основе текущей локации.
     */
    fun locationStream(): Te.e_2 {
        val flowResult = FlowResult(TaskCaller(repository, 0), 4)
        // The !! throws NullPointerException when there is no default location, before any flow is
        // built.
        val location: DefaultLocation = locationService.key.defaultLocation()!!
        val zipped = Ie.k_2.i(flowResult, Ie.k_2.d(location), ResultMapper.productsFlowMapper)
        return Te.e_2(zipped, ActionDispatcher(this, 19), 0)
    }

}
