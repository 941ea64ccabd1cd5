/*
 * Extras holder whose map starts with another instance's entries, read directly by get.
 */
package app.reflect2

class MutableCreationExtras : MySavedCardsViewModel {
    /** Creates an empty [MutableCreationExtras] */
    constructor() : this(EmptyExtras.INSTANCE)

    constructor(initialExtras: MySavedCardsViewModel) {
        map.putAll(initialExtras.map)
    }

    override fun get(key: ExtrasKey<*>) = this.map[key]
}
