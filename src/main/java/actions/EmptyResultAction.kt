/*
 * A data-free categories action, held as a single shared object.
 */
package actions

import app.catalog.filter.CategoriesAction

object EmptyResultAction : CategoriesAction()
