/*
 * A single stateless CategoriesAction instance, shared by every use.
 */
package app.catalog.filter

object NoOfferAction : CategoriesAction()
