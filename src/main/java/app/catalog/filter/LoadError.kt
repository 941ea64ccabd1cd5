/*
 * Wraps an ErrorInfo so it can travel as a CategoriesAction.
 */
package app.catalog.filter

import app.error.ErrorInfo

class LoadError(val error: ErrorInfo) : CategoriesAction()
