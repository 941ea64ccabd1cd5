package app.map

import androidx.navigation.fragment.navArgs
import com.app.features.map.MapFragment
import org.koin.core.parameter.parametersOf

/**
 * Result depends on i: 0 returns the view model's parameters (map mode, store code) from the saved
 * location, any other value builds Args from the fragment's navigation arguments.
 */
class MapFragmentProvider(
    val fragment : MapFragment,
    val i : Int)
    : ()->Any? {
    override fun invoke(): Any? {
        when(i){
            0-> return parametersOf(fragment!!.savedLocation!!.mode,fragment!!.savedLocation!!.storeCode)
            else->{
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
