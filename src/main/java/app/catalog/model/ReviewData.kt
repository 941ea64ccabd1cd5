package app.catalog.model

/** One customer review of a product. */
interface ReviewData {
    val date: String?
    val nickname: String?
    val reviewBody: String?
    val reviewTitle: String?
    val value: Int?
}
