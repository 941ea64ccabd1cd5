/*
 * Lets search code name the catalog's ProductSuggestion type locally.
 */
package search

typealias ProductSuggestionItem = app.catalog.model2.ProductSuggestion
