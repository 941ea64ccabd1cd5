/*
 * Holds a text and a no-argument onClick callback, both read-only.
 */
package links

class LinkSpan(val text: String, val onClick: () -> Unit)
