package app.cart.sync

import app.garvorio.BrandRepository

class QueryFetcher(@JvmField val repository: BrandRepository)
