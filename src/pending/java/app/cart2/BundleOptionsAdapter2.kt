package app.cart2

import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object BundleOptionsAdapter2 {
    val KEYS = listOf("bundle_options")
    fun parse(reader: d_2, customScalarAdapters: k_2): OnBundleCartItems {
        var bundle: ArrayList<CustomizableOption?>? = null
        // The loop runs only while the next key matches bundle_options, and any other result ends
        // parsing.
        while(reader.L0(KEYS ) == 0) {
            bundle = c_2.a(c_2.b(c_2.c(CustomizableOptionAdapter, false))).x(reader, customScalarAdapters)
        }
        // bundle_options is required, and if it was never read the !! throws NullPointerException.
        return OnBundleCartItems(
            bundleOptions = bundle!!
        )
    }
    fun write(writer: e_2, customScalarAdapters: k_2, value: OnBundleCartItems) {
        writer.name("bundle_options")
        c_2.a(c_2.b(c_2.c(CustomizableOptionAdapter, false))).p(writer, customScalarAdapters, value.bundleOptions)
    }

}
