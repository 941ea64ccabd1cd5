/*
 * Turns a tapped list position into a selection emitted on one of three view-model flows, reading
 * the item from the loaded state variant that matches the level.
 */
package app.onboarding

import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.RegionsState
import com.app.core.models.AppRegion

// Passes the picked list position to the view model; [level] picks region (0), area (1) or district.
class RegionPickListener(
    @JvmField val fragment: FirstOnboardingFragment,
    @JvmField val state: RegionsState,
    @JvmField val level: Int,
) : Function1<Int, Unit> {
    /**
     * A state of the wrong variant fails its cast, and a p1 outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int) {
        when (level) {
            0 -> {
                fragment.screenViewModel.regionFlow.tryEmit(
                    (state as RegionsState.RegionsLoaded).regions[p1] as AppRegion,
                )
            }
            1 -> {
                fragment.screenViewModel.areaFlow.tryEmit(
                    (state as RegionsState.AreasLoaded).areas[p1],
                )
            }
            else -> {
                // Any level other than 0 and 1, such as 2 or -1, is treated as a district pick.
                fragment.screenViewModel.districtFlow.tryEmit(
                    (state as RegionsState.DistrictsLoaded).districts[p1],
                )
            }
        }
    }
}
