package jalrato

import app.store.location.CityInfo
import app.store.location.DistrictInfo
import app.store.location.RegionInfo
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AvailableStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each list the store location flows emit to the app models; [kind] picks the list type. */
class FlowMapper<T>(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<T> {
    /**
     * Wraps a store-location flow and converts each list it emits into app models, chosen by kind:
     * 2 gives AppDistrict, 3 gives AppCity, and any other kind gives AppRegion. Values go out in
     * the source's order, one output list per input list.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    2 -> (value as List<DistrictInfo>).map {
                        // Null district codes and names become empty strings; availableStore is
                        // cast, so it must be an AvailableStore or null.
                        AppDistrict(it.districtId, it.districtCode.orEmpty(), it.districtName.orEmpty(), it.availableStore as AvailableStore?)
                    }
                    3 -> (value as List<CityInfo>).map { AppCity(it.cityId, it.cityCode, it.cityName.orEmpty()) }
                    else -> (value as List<RegionInfo>).map { AppRegion(it.regionId, it.regionCode, it.regionName.orEmpty()) }
                } as T
            )
        }
    }
}
