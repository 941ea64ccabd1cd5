/*
 * BaseEvent and AppHelpers are both names for the same AppHelpers class.
 */
package events

typealias BaseEvent = app.net.util.AppHelpers
typealias AppHelpers = app.net.util.AppHelpers
