// Stand-in for Google's code scanner client (play-services-code-scanner); see GmsBarcodeScanning.
package com.google.mlkit.vision.codescanner

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

interface GmsBarcodeScanner {
    fun startScan(): Task<Barcode>
}
