// Stand-in for the Fort payment SDK's constants.
package com.lannotix.fortpaymentsdk.constants

object Constants {
    object EXTRAS {
        val SAUDI_NUMBERS_REGEX = Regex("^(05|5)[0-9]{8}$")
    }
}
