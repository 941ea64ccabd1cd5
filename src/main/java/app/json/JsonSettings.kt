package app.json

/** Four switches of a JSON configuration, all off until set. */
class JsonSettings {
    var firstFlag = false
    var secondFlag = false
    var thirdFlag = false
    var fourthFlag = false
}
