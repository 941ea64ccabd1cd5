/*
 * Keeps two sample buffers held by a cache object in step with incoming series data, and fits
 * low-degree polynomials to sample arrays. updateCache may clear the buffers, appends the data's
 * points and latest sample when the data has no net samples, then stores the data's timestamp in
 * the cache for the next call's gap check. polyFit builds power columns of x, orthonormalizes them
 * and solves by back substitution.
 */
package app.fit

import android.support.v4.media.session.b_2
import com.airbnb.epoxy.o_2
import app.buffers.BufferUtil
import app.time.TimeUtils
import app.series.SeriesData
import app.series.StateChecks

object PolyFit {
    fun updateCache(
        cache: o_2,
        data: SeriesData
    ) {
        val resetExtremes = StateChecks.needsReset(data)
        val values = cache.c as ValueBuffer
        val timestamps = cache.b as ValueBuffer

        if (resetExtremes) {
            BufferUtil.fill(timestamps.buffer, null)
            timestamps.count = 0
            BufferUtil.fill(values.buffer, null)
            values.count = 0
            cache.a = 0L
        }

        val hasNetSamples = StateChecks.hasNetSamples(data)
        val updatedTimestamp = data.timestamp

        if (!hasNetSamples) {
            val points = data.points ?: emptyList()
            for (i in points.indices) {
                val point = points[i]
                val pointValue = point.value
                val pointTime = point.time

                // Each packed time is split: the first part goes to the timestamps buffer and the
                // second to the values buffer, both paired with the point's value.
                timestamps.addSample(TimeUtils.unpackFirst(pointTime), pointValue)
                values.addSample(TimeUtils.unpackSecond(pointTime), pointValue)
            }

            val latest = data.latest
            timestamps.addSample(TimeUtils.unpackFirst(latest), updatedTimestamp)
            values.addSample(TimeUtils.unpackSecond(latest), updatedTimestamp)
        }

        // A gap of more than 40 since the previous sample starts a fresh series.
        if (StateChecks.hasNetSamples(data) && updatedTimestamp - cache.a > 40L) {
            BufferUtil.fill(timestamps.buffer, null)
            timestamps.count = 0
            BufferUtil.fill(values.buffer, null)
            values.count = 0
            cache.a = 0L
        }

        cache.a = updatedTimestamp
    }

    /**
     * Iterates over a's length only, so b must be at least as long as a.
     */
    fun dot(a: FloatArray, b: FloatArray): Float {
        var sum = 0f
        for (i in a.indices) {
            sum += a[i] * b[i]
        }
        return sum
    }

    // Least-squares polynomial fit of degree up to 2, solved through a Gram-Schmidt QR decomposition.
    fun polyFit(x: FloatArray, y: FloatArray, n: Int, result: FloatArray) {
        if (n == 0) {
            b_2.R("At least one point must be provided")
        }
        // Degree is capped by the point count: n = 1 gives a constant, n = 2 a line, three or more
        // a quadratic; result entries above the degree are left untouched.
        val degree = 2.coerceAtMost(n - 1)
        val rows = degree + 1

        val basis = Array(rows) { FloatArray(n) }
        for (i in 0 until n) {
            basis[0][i] = 1f
            for (j in 1 until rows) {
                basis[j][i] = basis[j - 1][i] * x[i]
            }
        }

        val transposed = Array(rows) { FloatArray(n) }
        val r = Array(rows) { FloatArray(rows) }

        for (j in 0 until rows) {
            val row1 = transposed[j]
            System.arraycopy(basis[j], 0, row1, 0, n)
            // row1 is updated in place, so each later projection uses the partly orthogonalized
            // row, as in modified Gram-Schmidt.
            for (i in 0 until j) {
                val row2 = transposed[i]
                val dot = dot(row1, row2)
                for (k in row1.indices) {
                    row1[k] -= row2[k] * dot
                }
            }

            val length = Math.sqrt(dot(row1, row1).toDouble()).toFloat()
            // The floor keeps the division finite when a column is nearly dependent on earlier
            // ones, as with repeated x values.
            val clamped = if (length < 1.0E-6f) 1.0E-6f else length
            val scale = 1f / clamped
            for (k in row1.indices) {
                row1[k] *= scale
            }

            val rRow = r[j]
            for (i in 0 until rows) {
                rRow[i] = if (i < j) 0f else dot(row1, basis[i])
            }
        }

        // Solves R·c = Qᵀy from the highest coefficient down; for n = 1, q0 = [1] and r00 = 1, so
        // result[0] = y[0].
        for (i in degree downTo 0) {
            var value = dot(transposed[i], y)
            val rRow = r[i]
            for (j in rows - 1 downTo i + 1) {
                value -= rRow[j] * result[j]
            }
            result[i] = value / rRow[i]
        }
    }
}
