/*
 * CategorySection here aliases CategoryDetails, distinct from the magentocore CategorySection.
 */
package app.cart2

typealias CategorySection = CategoryDetails
