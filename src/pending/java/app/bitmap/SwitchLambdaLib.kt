/*
 * Dispatches on kind. Kind 6 decodes an image stream into a BitmapDrawable, kinds 24, 25 and 28
 * each make one call on the receiver, and any other kind falls back to invoke(). The decode first
 * reads only the bounds from a peeked copy of the buffered source and may read EXIF orientation
 * from a second peek. It then picks the config, sample size and density scaling, and decodes for
 * real from the buffered source itself. After each read it rethrows any exception recorded in
 * catchingSource.b, and it redraws a flipped or rotated result through a Matrix onto a new bitmap.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.math.roundToInt

    fun SwitchLambda.invokeLib(): Any? {
        val target = receiver
        return when (kind) {
            6 -> {
                // Decodes the image, applying sampling, scaling and EXIF orientation.
                val options = BitmapFactory.Options()
                val decoder = target as d3.e_2
                val imageSource = decoder.a
                val catchingSource = d3.b_2(imageSource.source(), 0)
                val bufferedSource = lh.b_2.c(catchingSource)
                // This is the bounds-only pass, which fills outWidth, outHeight and outMimeType
                // without allocating pixels. Because it reads through peek(), the bytes stay
                // unconsumed for the full decode later.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(Id.q_2(bufferedSource.peek(), 3), null, options)
                // Any exception recorded in catchingSource.b during the bounds pass is rethrown
                // before the bounds are used.
                catchingSource.b?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val ordinal = decoder.d.ordinal
                // Ordinal 0 never reads EXIF and uses d3.h_2.c. Ordinal 1 reads EXIF only when the
                // MIME type is known and contained in d3.l_2.a, and ordinal 2 always reads it.
                val exifData = when (ordinal) {
                    0 -> d3.h_2.c
                    1, 2 -> if (ordinal == 1 && (outMimeType == null || !d3.l_2.a.contains(outMimeType))) {
                        d3.h_2.c
                    } else {
                        val exif = U1.g_2(d3.i_2(Id.q_2(bufferedSource.peek(), 3), 0))
                        val orientation = exif.c()
                        // Orientations 2, 4, 5 and 7 are mirrored. 3 and 4 map to 180 degrees, 5
                        // and 8 to 270, 6 and 7 to 90, and anything else to 0, so for example 7
                        // gives a flipped 90-degree result.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val degrees = when (exif.c()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        d3.h_2(degrees, isFlipped)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                catchingSource.b?.let { throw it }
                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val decodeOptions = decoder.b
                // inPreferredColorSpace exists only from API 26, so the color space is set only
                // there and only when one was given.
                if (sdk >= 26) {
                    val colorSpace = decodeOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.h
                val rotation = exifData.b
                var config = decodeOptions.b
                val isFlipped = exifData.a
                // A flip or rotation forces ARGB_8888 when no config was given or when z8.k_2.q
                // accepts the given one.
                if ((isFlipped || rotation > 0) && (config == null || z8.k_2.q(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // With decodeOptions.g set, a JPEG that would use ARGB_8888 drops to RGB_565. JPEG
                // carries no alpha, so this costs only color depth.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // RGBA_F16 is kept when the bounds pass reported it as the source config, unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.b()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // When metadata is a d3.p_2 and size equals n3.h_2.c, there is no sampling, and
                // BitmapFactory scales from metadata.b to the screen dpi.
                if (metadata is d3.p_2 && size == n3.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.b
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 and 270 rotations, width and height are swapped so the target size is
                    // compared against the image as it will be displayed.
                    val rotated = rotation == 90 || rotation == 270
                    val srcWidth = if (rotated) options.outHeight else options.outWidth
                    val srcHeight = if (rotated) options.outWidth else options.outHeight
                    val scale = decodeOptions.e
                    val dstWidth = if (size == n3.h_2.c) srcWidth else r3.f_2.e(size.a, scale)
                    val dstHeight = if (size == n3.h_2.c) srcHeight else r3.f_2.e(size.b, scale)
                    // Each ratio is the largest power of two not above source over target. For
                    // example, 4000x3000 into 1000x1000 gives 4 and 2, so ordinal 0 picks 2 and
                    // ordinal 1 picks 4.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A target larger than the source gives a ratio of 0, and highestOneBit(0) is
                    // 0, so the result is clamped to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // This is the scale left after sampling. Continuing the example with sample 2,
                    // the sampled size is 2000x1500, giving 0.5 and about 0.667, so ordinal 0
                    // takes 0.667 and ordinal 1 takes 0.5.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When decodeOptions.f is set, the multiplier is capped at 1.0, so the image
                    // is never enlarged.
                    if (decodeOptions.f && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val unscaled = multiplier == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        // BitmapFactory scales by inTargetDensity over inDensity. Pinning one side
                        // at Int.MAX_VALUE keeps the ratio precise within Int range, so multiplier
                        // 0.5 gives a target of about half MAX_VALUE.
                        if (multiplier > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the buffered source after this full decode. The decode starts from
                // the beginning because both earlier passes only peeked.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(Id.q_2(it, 3), null, options)
                }
                catchingSource.b?.let { throw it }
                var bitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Setting the bitmap density to the screen dpi means BitmapDrawable adds no
                // further density scaling on this display.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    // The mirror is applied before the rotation, and both pivot on the center. The
                    // mapped bounds may then start away from 0,0, which the translate corrects.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A 90 or 270 rotation swaps the output's width and height, and a null source
                    // config falls back to ARGB_8888.
                    val output = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, d3.k_2.a)
                    // The decoded bitmap is recycled once drawn, and only output is used from here
                    // on.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was sampled down or density-scaled.
                d3.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            // Each of these kinds makes a single call on its cast receiver and returns the result.
            24 -> (target as ipc.invalidation.M_2).b()
            25 -> O4.p_2(target as q4.d_2)
            28 -> (target as W2.c_2).h(":memory:")
            else -> invoke()
        }
    }
