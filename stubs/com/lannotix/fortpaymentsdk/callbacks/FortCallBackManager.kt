// Stand-in for the Fort payment SDK's FortCallBackManager: the stand-in gateway answers at once.
package com.lannotix.fortpaymentsdk.callbacks

import android.content.Intent

interface FortCallBackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): FortCallBackManager = object : FortCallBackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}
