/*
 * Three outcomes of a load: in progress, succeeded, or failed.
 */
package app.result

enum class LoadStatus {
    LOADING,
    SUCCESS,
    ERROR
}
