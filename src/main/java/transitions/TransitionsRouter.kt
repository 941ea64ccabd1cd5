/*
 * An empty class with no members or constructor parameters.
 */
package transitions

class TransitionsRouter
