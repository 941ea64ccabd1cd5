/*
 * DistrictOut aliases District; the two names are interchangeable.
 */
package app.cart2

typealias DistrictOut = District
