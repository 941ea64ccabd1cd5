package app.category.db

/** The store and favourite DAOs, under the names ActionHandler's insert branches use. */
typealias CatalogListDao = DatabaseHolder
typealias CatalogEntryDao = ResourceProvider
