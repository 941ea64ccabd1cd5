/*
 * Draws a three-stage horizontal progress track on a Compose DrawScope: a solid lead-in line, then
 * start, middle and end icons, each with a text label offset from its bottom by labelOffset, and
 * dashed connectors between them. The icons are placed from the canvas width split into fifths.
 * Each icon is drawn under a temporary x translation that a finally block undoes. The start stage
 * uses activeColor, the middle stage startIconColor, and the end stage and trailing line
 * endIconColor.
 */
package app.ui.sections

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.work.C_2
import app.bridge.TextStyle
import drawing.ToStringHelper
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.SizeBound
import graphics.BlendColorFilter
import graphics.BlendFilterHelper
import graphics.Colors
import graphics.NativePathEffect
import graphics.nativeCanvas
import vector.ImageProvider

class ProgressLabelDrawer(
    private val startLabelStyle: ImageProvider,
    private val middleLabelStyle: ImageProvider,
    private val endLabelStyle: ImageProvider,
    private val activeColor: Long,
    private val strokeWidth: Float,
    private val startText: String,
    private val startTextSize: Long,
    private val labelOffset: Float,
    private val dashOn: Float,
    private val dashOff: Float,
    private val dashPhase: Float,
    private val startIconColor: Long,
    private val middleText: String,
    private val middleTextSize: Long,
    private val middleDashOn: Float,
    private val middleDashOff: Float,
    private val middleDashPhase: Float,
    private val endIconColor: Long,
    private val endText: String,
    private val endTextSize: Long,
    private val textStyle: TextStyle
) : Function1<DrawScope, Unit> {
    /**
     * This keeps no state between calls and builds every Paint and path effect again on each call.
     */
    override fun invoke(s: DrawScope) {
        // With a 500 px width each section is 100. For 20 px wide start and end icons, the x
        // values passed are 100 − 24 = 76 for the start, 200 for the middle and 300 + 20 = 320 for
        // the end. The y value is always 0.
        val sectionWidth = s.size.width / 5
        val startRect: SizeBound = C_2.j(android.support.v4.media.session.b_2.b(sectionWidth - (startLabelStyle.intrinsicSize.width * 1.2f), 0f), startLabelStyle.intrinsicSize)
        val middle: SizeBound =
            C_2.j(android.support.v4.media.session.b_2.b(sectionWidth * 2, 0f), middleLabelStyle.intrinsicSize)
        val endRect: SizeBound =
            C_2.j(android.support.v4.media.session.b_2.b((sectionWidth * 3) + endLabelStyle.intrinsicSize.width, 0f), endLabelStyle.intrinsicSize)

        // The solid lead-in runs at startRect's top y, from x = 0 to 1.1 × startRect.topLeft.x.
        // For a left x of 76 it ends at 83.6.
        ToStringHelper.drawLine(
            s,
            activeColor,
            android.support.v4.media.session.b_2.b(0f, startRect.topLeft.y),
            android.support.v4.media.session.b_2.b(startRect.topLeft.x * 1.1f, startRect.topLeft.y),
            strokeWidth,
            null,
        )

        val startShift = startRect.topLeft.x
        // Only x is shifted. The finally block undoes the shift even if drawing throws, so later
        // coordinates stay unshifted.
        s.drawContext.transform.translate(startShift, 0f)
        try {
            with(startLabelStyle) {
                s.draw(startLabelStyle.intrinsicSize)
            }
        } finally {
            s.drawContext.transform.translate(-startShift, -0f)
        }

        // Text sizes are packed; the upper 32 bits hold the width, halved to center the label
        val startlabelWeight = (startTextSize shr 32).toInt() / 2
        // The label's x is the rect's right edge minus half the packed width: a right edge of 96
        // and a packed width of 60 give 66. Its y is bottom plus labelOffset. All three labels
        // take their text size from textStyle.
        s.drawContext.canvas.nativeCanvas.drawText(startText,
            startRect.right - startlabelWeight,
            startRect.bottom + labelOffset,
            Paint().apply {
                isAntiAlias = true
                textSize = s.toPx(textStyle.spanStyle.fontSize)
                color = Colors.toArgb(activeColor)
            })

        // dashOn and dashOff are the on and off lengths, and dashPhase is the start offset. This
        // effect is used only for the start-to-middle connector.
        val dashPathEffect = NativePathEffect(DashPathEffect(
            floatArrayOf(dashOn, dashOff),
            dashPhase
        ))

        // The connector starts half a start-icon width past startRect's right edge, e.g. 96 + 10 =
        // 106, and ends at middle's left x.
        ToStringHelper.drawLine(
            s,
            startIconColor,
            android.support.v4.media.session.b_2.b(
                startRect.right + (startRect.size.width / 2f),
                startRect.topLeft.y
            ),
            android.support.v4.media.session.b_2.b(
                middle.topLeft.x,
                startRect.topLeft.y
            ),
            strokeWidth,
            dashPathEffect,
        )

        val middleShift = middle.topLeft.x
        s.drawContext.transform.translate(middleShift, 0f)
        try {
            with(middleLabelStyle) {
                // The middle icon is tinted with startIconColor and mode 5 on both branches: API
                // 29 and above uses BlendFilterHelper, and older versions use a
                // PorterDuffColorFilter.
                s.draw(
                    middleLabelStyle.intrinsicSize,
                    colorFilter = BlendColorFilter(
                        startIconColor,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendFilterHelper.create(startIconColor, 5)
                        } else {
                            PorterDuffColorFilter(
                                Colors.toArgb(startIconColor),
                                Colors.toPorterDuffMode(5)
                            )
                        }
                    ),
                )
            }
        } finally {
            s.drawContext.transform.translate(-middleShift, -0f)
        }

        val middlelabelWeight = (middleTextSize shr 32).toInt() / 2
        // The middle label also uses startIconColor, so it matches its tinted icon.
        s.drawContext.canvas.nativeCanvas.drawText(middleText,
            middle.right - middlelabelWeight,
            middle.bottom + labelOffset,
            Paint().apply {
                isAntiAlias = true
                textSize = s.toPx(textStyle.spanStyle.fontSize)
                color = Colors.toArgb(startIconColor)
            })

        val middleDashEffect = NativePathEffect(DashPathEffect(
            floatArrayOf(middleDashOn, middleDashOff),
            middleDashPhase
        ))

        // The start point takes its y from startRect and sits half a middle-icon width past
        // middle's right edge. The end point uses endRect's top-left.
        ToStringHelper.drawLine(
            s,
            endIconColor,
            android.support.v4.media.session.b_2.b(
                middle.right + (middle.size.width / 2f),
                startRect.topLeft.y
            ),
            android.support.v4.media.session.b_2.b(
                endRect.topLeft.x,
                endRect.topLeft.y
            ),
            strokeWidth,
            middleDashEffect,
        )

        val endShift = endRect.topLeft.x
        s.drawContext.transform.translate(endShift, 0f)
        try {
            with(endLabelStyle) {
                // This tints the same way as the middle icon, but with endIconColor.
                s.draw(
                    endLabelStyle.intrinsicSize,
                    colorFilter = BlendColorFilter(
                        endIconColor,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendFilterHelper.create(endIconColor, 5)
                        } else {
                            PorterDuffColorFilter(
                                Colors.toArgb(endIconColor),
                                Colors.toPorterDuffMode(5)
                            )
                        }
                    ),
                )
            }
        } finally {
            s.drawContext.transform.translate(-endShift, -0f)
        }

        val endlabelWeight = (endTextSize shr 32).toInt() / 2
        s.drawContext.canvas.nativeCanvas.drawText(endText,
            endRect.right - endlabelWeight,
            endRect.bottom + labelOffset,
            Paint().apply {
                isAntiAlias = true
                textSize = s.toPx(textStyle.spanStyle.fontSize)
                color = Colors.toArgb(endIconColor)
            })

        // This is built from the middle dash values, so the trailing line dashes like the
        // middle-to-end connector.
        val endDashOn = NativePathEffect(DashPathEffect(
            floatArrayOf(middleDashOn, middleDashOff),
            middleDashPhase
        ))

        // The trailing line runs from half an end-icon width past endRect's right edge to the full
        // canvas width.
        ToStringHelper.drawLine(
            s,
            endIconColor,
            android.support.v4.media.session.b_2.b(
                endRect.right + (endRect.size.width / 2f),
                startRect.topLeft.y
            ),
            android.support.v4.media.session.b_2.b(
                s.size.width,
                endRect.topLeft.y
            ),
            strokeWidth,
            endDashOn,
        )
    }

}
