/*
 * Gives the app's AppHelpers the name BaseAction within the actions package.
 */
package actions

typealias BaseAction = app.net.util.AppHelpers
