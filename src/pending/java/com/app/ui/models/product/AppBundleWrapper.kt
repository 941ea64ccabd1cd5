/*
 * Holds a titled, uid-tagged list of AppBundleProduct and carries it across Android Parcels.
 * writeToParcel writes the title, the uid, the item count and then each product in order, and
 * Creator reads them back in that same order. constructBundleItemWrappers builds these wrappers
 * from a ProductResponse's bundles, turning each bundle item's product info into an
 * AppBundleProduct.
 */
package com.app.ui.models.product

import android.os.Parcel
import android.os.Parcelable
import bc.IProduct
import cc.ProductResponse
import dc.StatusMap

data class AppBundleWrapper(
    val title: String,
    val uid: String,
    val appBundleProduct: List<AppBundleProduct>
): Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.uid)
        // The count goes before the items so createFromParcel knows how many products to read. Any
        // change to the write order must be mirrored in Creator.
        dest.writeInt(this.appBundleProduct.size)

        for (appProduct in appBundleProduct) {
            // Each product writes itself inline with no class name, so the reader must call
            // AppBundleProduct.CREATOR directly rather than readParcelable.
            appProduct.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AppBundleWrapper> {
        override fun createFromParcel(parcel: Parcel): AppBundleWrapper {
            // The !! throws NullPointerException if the parcel holds a null string here, for
            // example when the read order no longer matches the write order.
            val title = parcel.readString()!!
            val uid = parcel.readString()!!
            val size = parcel.readInt()
            return AppBundleWrapper(
                title,
                uid,
                ArrayList<AppBundleProduct>(size).apply {
                    for (index in 0 until size) {
                        // Each call consumes exactly one product's fields from the parcel, so the
                        // loop count must equal the size written.
                        val product = AppBundleProduct.CREATOR.createFromParcel(parcel)
                        this.add(product)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AppBundleWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppBundleWrapper> = Creator()

        fun constructBundleItemWrappers(iProduct: IProduct): List<AppBundleWrapper>? {
            // Throws ClassCastException if iProduct is not a ProductResponse. Returns null when
            // bundles is null, and an empty list when it is empty.
            return (iProduct as ProductResponse).bundles?.let {
                ArrayList<AppBundleWrapper>(it.size)
                    .apply {
                        for (bundle in it) {
                            val item = bundle.items()
                            this.add(
                                AppBundleWrapper(
                                    bundle.title,
                                    bundle.uid,
                                 ArrayList<AppBundleProduct>(item.size)
                                     .apply {
                                         for(bundleItem in item) {
                                             val bundleProduct =
                                                 bundleItem.product() as ProductResponse
                                             this.add(
                                                 AppBundleProduct(
                                                     bundleProduct.info.code,
                                                     bundleProduct.info.label,
                                                     bundleProduct.info.price(),
                                                     StatusMap.lookup(bundleProduct.info.key)?.flag
                                                         ?: false,
                                                     bundleProduct.info.key,
                                                     bundleProduct.info.discount(),
                                                     bundleProduct.info.weight,
                                                     bundleProduct.info.stock,
                                                     quantity = bundleItem.quantity.toInt(),
                                                     uid = bundleItem.uid,
                                                     type = bundleProduct.info.type,
                                                     width = bundleProduct.info.width,
                                                     height = bundleProduct.info.height,
                                                     ratio = bundleProduct.info.ratio ?: 1f,
                                                     note = bundleProduct.info.note
                                                 )
                                             )
                                         }
                                     }
                                )
                            )
                        }
                    }
            }
        }
    }
}
