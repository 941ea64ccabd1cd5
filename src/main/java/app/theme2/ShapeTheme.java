/*
 * Builds the app's single shared ShapeSet once, when the class initialises, and exposes it through
 * a static composition local whose default comes from a ServiceInitializer built with 3.
 */
package app.theme2;

import app.viewmodel.ServiceInitializer;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.DpFactory;

public abstract class ShapeTheme {

    public static final ShapeSet shapes;

    public static final StaticProvidableCompositionLocal localShapes;

    static {
        float radiusLarge = 20;
        RoundedCornerShape offsetBorder = DpFactory.corners(radiusLarge, 0, 0, radiusLarge, 6);
        float radiusSmall = 12;
        RoundedCornerShape tierProgress = DpFactory.corners(radiusSmall, 0, 0, radiusSmall, 6);
        float radiusSheet = 40;
        RoundedCornerShape bottomSheet = DpFactory.corners(radiusSheet, radiusSheet, 0, 0, 12);
        // CornerSize with an int argument is a percentage in Compose, so 50 percent on every
        // corner turns the button's short sides into full half-circles.
        CornerSize half = CornerSizeKt.CornerSize(50);
        RoundedCornerShape button = new RoundedCornerShape(half, half, half, half);
        RoundedCornerShape promoCodeCard = DpFactory.all(radiusLarge);
        shapes = new ShapeSet(offsetBorder, tierProgress, bottomSheet, button, promoCodeCard);
        ServiceInitializer serviceInitializer = new ServiceInitializer(3);
        localShapes = new StaticProvidableCompositionLocal(serviceInitializer);
    }
}
