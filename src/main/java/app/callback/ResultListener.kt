/*
 * An empty interface: it declares no members for implementers to supply.
 */
package app.callback

interface ResultListener
