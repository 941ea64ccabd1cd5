/*
 * Holds optional, mutable contact fields, each null until assigned.
 */
package com.app.features.checkout.models

data class AppTempContactInfo(var name: String? = null,
                              var email: String? = null,
                              var phone: String? = null)
