package com.app.features.contact

import androidx.lifecycle.ViewModel

/**
 * Calls contact.ContactCategory with the same arguments in the same order.
 */
fun ContactCategory(categoryId: Int, title: String, imageRes: Int) = contact.ContactCategory(categoryId, title, imageRes)

/**
 * Calls contact.ContactInfo with the same arguments in the same order.
 */
fun ContactInfo(infoId: Int, imageRes: Int, label: String, value: String) = contact.ContactInfo(infoId, imageRes, label, value)

/**
 * A ViewModel with no members of its own.
 */
class ContactUsViewModel : ViewModel()
