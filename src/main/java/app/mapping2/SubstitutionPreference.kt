/*
 * Lists the two substitution preference values, NotifyMe and CallMe.
 */
package app.mapping2

enum class SubstitutionPreference {
    NotifyMe,
    CallMe
}
