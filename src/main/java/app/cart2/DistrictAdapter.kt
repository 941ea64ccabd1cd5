/*
 * DistrictAdapter is another name for TypenameAdapter3, the same type.
 */
package app.cart2

typealias DistrictAdapter = TypenameAdapter3
