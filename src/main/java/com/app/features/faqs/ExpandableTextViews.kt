/*
 * Alias getters over the expandable text binding.
 */
package com.app.features.faqs

import com.example.app_help.databinding.ExpandableTextViewBinding

/**
 * titleText reads queAns, and bodyText reads question.
 */
internal val ExpandableTextViewBinding.titleText get() = queAns
internal val ExpandableTextViewBinding.bodyText get() = question
