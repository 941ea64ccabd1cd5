/*
 * Small design-system pieces for the substitution screens: a spacing scale, one text style, one
 * text colour, and thin wrappers over Material3 Text, Button and Spacer.
 */
package com.app.features.substitution.epoxy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each step carries its size in dp so AppSpacer can turn a named step into a height; MAX is 32 dp.
 */
enum class Spacing(val size: Dp) { MAX(32.dp) }

object AppTypography {
    val LABEL_B = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

object AppColors {
    object Text {
        val PRIMARY_SUBDUED = Color(0xFF757575)
    }
}

@Composable
fun AppLabel(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle(fontSize = 14.sp), color: Color = Color.Black) {
    Text(text = text, modifier = modifier, style = style, color = color)
}

@Composable
fun AppButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) {
    Button(onClick = onClick, enabled = enabled, modifier = modifier) { Text(text) }
}

@Composable
fun AppSpacer(spacing: Spacing) {
    Spacer(Modifier.height(spacing.size))
}
