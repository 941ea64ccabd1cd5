package app.category.db

/** The cart repository's local store, over the DAO it is given. */
class CartStorage(val dao: ResourceProvider)
