/*
 * Alias getters over the contact text item's binding.
 */
package com.app.features.contact.epoxy

import com.example.app_help.databinding.ItemContactTextBinding

/**
 * subtitleText reads textFourth, and titleText reads textThird.
 */
internal val ItemContactTextBinding.subtitleText get() = textFourth
internal val ItemContactTextBinding.titleText get() = textThird
