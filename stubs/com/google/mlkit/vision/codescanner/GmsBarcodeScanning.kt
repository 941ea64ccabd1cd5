// Stand-in for Google's code scanner (play-services-code-scanner): on a device the camera scan runs in Play services,
// which a JVM lacks. A scan hands over the code a test gave with handOver (null: a code the camera could not read);
// with none given the user closes the scanner, and the scan is cancelled.
package com.google.mlkit.vision.codescanner

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode

object GmsBarcodeScanning {
    private var next: Barcode? = null

    /** The camera's next scan reads [rawValue]. */
    @JvmStatic
    fun handOver(rawValue: String?) {
        next = Barcode(rawValue)
    }

    @JvmStatic
    fun getClient(context: Context): GmsBarcodeScanner = object : GmsBarcodeScanner {
        override fun startScan(): Task<Barcode> {
            val barcode = next ?: return Tasks.forCanceled()
            next = null
            return Tasks.forResult(barcode)
        }
    }
}
