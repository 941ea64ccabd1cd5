/*
 * Holds one category repository and adds no behaviour of its own.
 */
package app.cart.sync

import app.garvorio.CategoryRepository

class RepoHolder(val repo: CategoryRepository)
