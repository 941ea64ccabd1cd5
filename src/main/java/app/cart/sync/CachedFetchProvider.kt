package app.cart.sync

import app.garvorio.CategoryRepository

class CachedFetchProvider(val cacheStore: CategoryRepository) {
}
