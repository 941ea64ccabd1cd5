/*
 * A plain latitude and longitude pair, both held as doubles.
 */
package app.geo

class Coordinates(val latitude: Double, val longitude: Double)
