/*
 * Lets code in this package refer to the JSON serializer as JsonConfig.
 */
package app.garvorio

typealias JsonConfig = json.JsonSerializer
