// Stand-in for ML Kit's scanned barcode (barcode-scanning-common): the raw value only, null when it could not be decoded.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?)
