package lists

import app.collections.view.CollectionMarker

/** The app's read-only list view under the name the substitution events use. */
typealias PersistentListMarker<T> = CollectionMarker<T>
