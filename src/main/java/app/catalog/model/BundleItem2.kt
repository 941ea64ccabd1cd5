package app.catalog.model

/** One option of a bundle item. */
interface BundleItem2 {
    val uid: String
}

/** One item of a bundle product, with the options to choose from. */
interface ProductBundle {
    val values: ArrayList<BundleItem2?>
}
