/*
 * An empty class with no constructor parameters, state or members.
 */
package app.cart.sync

class ConfigHolder
