package app.cart.sync

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Single
import app.dispatch4.ActionDispatcher
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import com.app.core.models.DefaultLocation
import app.cart.sync.UserLoader as LocationRepository
import app.cart.sync.RegionRepository as Category2

class LocationSource(
    private val repository: LocationRepository,
    category2: Category2,
    cityRepository: CityRepository,
    districtRepository: DistrictRepository,
    private val locationService: KeyHolder,
    private val settings: AddressLocationConverter,
    private val logger: EventLogger
) {
    /** ActionDispatcher kind 19 saves the default address through it. */
    val addressSelection: AddressLocationConverter get() = settings

    /**
     * Реактивный поток на основе текущей локации.
     */
    fun locationStream(): Single<Any> {
        // TaskCaller is a raw Callable; kind 0 answers the user's addresses.
        @Suppress("UNCHECKED_CAST")
        val flowResult = SingleFromCallable(TaskCaller(repository, 0) as java.util.concurrent.Callable<List<*>>)
        // The !! throws NullPointerException when there is no default location, before any flow is
        // built.
        val location: DefaultLocation = locationService.key.getDefaultLocation()!!
        val zipped = Single.zip(flowResult, Single.just(location), ResultMapper.ONE)
        return SingleFlatMap(zipped, ActionDispatcher(this, 19))
    }

    /** The cart's name for locationStream: true when the default address has a store. */
    fun fetchStatus(): Single<Any> = locationStream()

}
