/*
 * An empty class with no members, state or behaviour.
 */
package fields

class AddressfieldOption
