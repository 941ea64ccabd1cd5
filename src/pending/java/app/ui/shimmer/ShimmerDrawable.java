/*
 * Draws an animated gradient band across its bounds. updateShader builds a linear or radial
 * gradient sized from ShimmerConfig and the bounds, and draw moves that shader each frame by an
 * offset taken from the animator's fraction after rotating it by the tilt. onBoundsChange keeps a
 * zero-origin copy of the bounds, rebuilds the shader and tries to start the animator, so config
 * and animator need to be set before bounds arrive for anything to draw or move.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import anim.ShimmerRunnable;

import util.ToStringHelper;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public final ShimmerRunnable callback = new ShimmerRunnable(this, 2);
    public final Paint paint;
    /**
     * Zero-origin copy of the current bounds size, set in onBoundsChange and used as the drawn
     * rectangle.
     */
    public final Rect bounds;
    public ShimmerConfig config;

    public final Matrix matrix;

    public ShimmerDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        this.bounds = new Rect();
        this.matrix = new Matrix();
        paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        // A missing or already-started animator is left alone, so repeated bounds changes never
        // restart a running animation.
        if (valueAnimator == null || valueAnimator.isStarted()) {
            return;
        }
        ShimmerConfig shimmerConfig = this.config;
        // The animator starts only when config allows auto start and a Drawable callback is
        // attached.
        if (shimmerConfig != null && shimmerConfig.autoStart && getCallback() != null) {
            valueAnimator.start();
        }
    }

    public final void updateShader() {
        Shader radialGradient;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Zero-size bounds would give a degenerate gradient, so the existing shader is left in
        // place.
        if (width == 0 || height == 0) {
            return;
        }
        ShimmerConfig shimmerConfig = this.config;
        if (shimmerConfig == null) {
            return;
        }
        int i = shimmerConfig.fixedWidth;
        // A positive fixed size wins; otherwise the ratio scales the bounds, for example width 200
        // with widthRatio 0.5 gives 100.
        if (i <= 0) {
            i = Math.round(shimmerConfig.widthRatio * width);
        }
        ShimmerConfig shimmerConfig2 = this.config;
        int i2 = shimmerConfig2.fixedHeight;
        if (i2 <= 0) {
            i2 = Math.round(shimmerConfig2.heightRatio * height);
        }
        ShimmerConfig shimmerConfig3 = this.config;
        int i3 = shimmerConfig3.shape;
        if (i3 != 1) {
            int i4 = shimmerConfig3.direction;
            boolean z = true;
            // Directions 1 and 3 run the gradient along y from 0 to the band height; any other
            // direction runs it along x over the band width.
            if (i4 != 1 && i4 != 3) {
                z = false;
            }
            float f = z ? 0.0f : i;
            float f2 = z ? i2 : 0.0f;
            ShimmerConfig shimmerConfig4 = this.config;
            radialGradient = new LinearGradient(0.0f, 0.0f, f, f2, shimmerConfig4.colors, shimmerConfig4.positions, Shader.TileMode.CLAMP);
        } else {
            // Shape 1 is a radial gradient centred on the band with radius max(w, h)/√2, for
            // example 100 by 60 gives centre (50, 30) and radius about 70.7.
            float f3 = i / 2.0f;
            float f4 = i2 / 2.0f;
            double max = Math.max(i, i2);
            double sqrt = Math.sqrt(2.0d);
            float f5 = (float) (max / sqrt);
            ShimmerConfig shimmerConfig6 = this.config;
            radialGradient = new RadialGradient(f3, f4, f5, shimmerConfig6.colors, shimmerConfig6.positions, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(radialGradient);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        float m;
        float m2;
        if (this.config == null) {
            return;
        }
        Paint paint = this.paint;
        if (paint.getShader() == null) {
            return;
        }
        // The tilt lengthens the travel distance; for example tilt 0 gives tan 0, so travel equals
        // the plain height and width.
        float tan = (float) Math.tan(Math.toRadians(this.config.tilt));
        Rect rect = this.bounds;
        float height = rect.height() + (rect.width() * tan);
        float width = (tan * rect.height()) + rect.width();
        ValueAnimator valueAnimator = this.animator;
        // Without an animator the fraction is 0, so the band stays at its start offset.
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        int i = this.config.direction;
        // Directions 1 and 3 shift only vertically within ±height, with the range arguments in
        // opposite order; 2 and any other value shift only horizontally within ±width.
        if (i == 1) {
            m = ToStringHelper.interpolate(height, -height, animatedFraction, -height);
            m2 = 0.0f;
        } else if (i == 2) {
            m2 = ToStringHelper.interpolate(-width, width, animatedFraction, width);
            m = 0.0f;
        } else if (i != 3) {
            m2 = ToStringHelper.interpolate(width, -width, animatedFraction, -width);
            m = 0.0f;
        } else {
            m = ToStringHelper.interpolate(-height, height, animatedFraction, height);
            m2 = 0.0f;
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        // Rotation about the rect centre comes before the translation, so the offset moves the
        // band along screen axes rather than the tilted ones.
        matrix.setRotate(this.config.tilt, rect.width() / 2.0f, rect.height() / 2.0f);
        matrix.postTranslate(m2, m);
        Shader shader = paint.getShader();
        // The shader's local matrix carries the motion, so the drawn rect itself never moves.
        shader.setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        ShimmerConfig shimmerConfig = this.config;
        // -3 is PixelFormat.TRANSLUCENT when clipping to children or alpha shimmer is on;
        // otherwise -1, PixelFormat.OPAQUE, which also covers a null config.
        return (shimmerConfig == null || !(shimmerConfig.clipToChildren || shimmerConfig.alphaShimmer)) ? -1 : -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // Stored at the origin with the same size, because draw and the gradient work in local
        // coordinates.
        this.bounds.set(0, 0, width, height);
        // The shader is rebuilt before starting, so the first animated frame uses the new size.
        updateShader();
        startAnimation();
    }

    /**
     * Alpha requests are ignored.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    /**
     * Colour filter requests are ignored.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

}
