package app.map

import androidx.navigation.fragment.navArgs
import app.geo.of
import com.app.features.map.MapFragment

/**
 * Result depends on i: 0 returns the saved location, any other value builds Args from the
 * fragment's navigation arguments.
 */
class MapFragmentProvider(
    val fragment : MapFragment,
    val i : Int)
    : ()->Any? {
    override fun invoke(): Any? {
        when(i){
            // Requires savedLocation to be set; the !! operators throw NullPointerException
            // otherwise.
            0-> return of(fragment!!.savedLocation!!.lat,fragment!!.savedLocation!!.lng)
            else->{
                fragment!!.sharedViewModel
                val args = fragment!!.navArgs<MapFragmentArgs>().value
                return Args(args.mode
                        , args.storeCode
                    , args.storeName
                    ,
                        args.landingLat?.let { it.toDoubleOrNull() },
                        args.landingLng?.let { it.toDoubleOrNull() } ,
                    args.addressMode ,
                    args.shippingAddress )
            }
        }
    }

}
