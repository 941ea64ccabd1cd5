package app.cart.sync

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Single
import app.dispatch4.ActionDispatcher
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as FlowResult
import com.app.core.models.DefaultLocation

class LocationSource(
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
    fun locationStream(): Single<Any> {
        val flowResult = FlowResult(TaskCaller(repository, 0))
        // The !! throws NullPointerException when there is no default location, before any flow is
        // built.
        val location: DefaultLocation = locationService.key.defaultLocation()!!
        val zipped = Single.zip(flowResult, Single.just(location), ResultMapper.productsFlowMapper)
        return SingleFlatMap(zipped, ActionDispatcher(this, 19))
    }

}
