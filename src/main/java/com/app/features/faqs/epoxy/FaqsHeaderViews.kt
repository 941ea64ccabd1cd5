/*
 * Alias getter for the FAQ header binding's title view.
 */
package com.app.features.faqs.epoxy

import com.example.app_help.databinding.ItemFaqsHeaderBinding

internal val ItemFaqsHeaderBinding.titleText get() = title
