package shop.input

enum class PointsAction(val rawValue: String) {
    UNKNOWN__("UNKNOWN__")
}
