/*
 * An empty class with no constructor parameters, state or members.
 */
package app.callback

class ResultPayload
