/*
 * Points action enum whose raw strings equal their names, plus UNKNOWN__.
 */
package shop.input

enum class PointsAction(val rawValue: String) {
    EARNED("EARNED"),
    REDEEMED("REDEEMED"),
    DEDUCTED("DEDUCTED"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__")
}
