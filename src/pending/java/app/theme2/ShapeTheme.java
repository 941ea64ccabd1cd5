package app.theme2;

import app.viewmodel.ServiceInitializer;

import locals.ThemeLocal;

import shape.CornerPercent;
import shape.Dp;
import shape.DpFactory;

public abstract class ShapeTheme {

    public static final ShapeSet shapes;

    public static final ThemeLocal localShapes;

    static {
        float radiusLarge = 20;
        // offsetBorder and tierProgress set only the first and fourth arguments, to 20 and 12.
        // bottomSheet sets the first two, to 40.
        Dp offsetBorder = DpFactory.corners(radiusLarge, 0, 0, radiusLarge, 6);
        float radiusSmall = 12;
        Dp tierProgress = DpFactory.corners(radiusSmall, 0, 0, radiusSmall, 6);
        float radiusSheet = 40;
        Dp bottomSheet = DpFactory.corners(radiusSheet, radiusSheet, 0, 0, 12);
        CornerPercent half = new CornerPercent(50);
        Dp button = new Dp(half, half, half, half);
        // promoCodeCard reuses radiusLarge on every corner, so it shares the 20 of offsetBorder.
        Dp promoCodeCard = DpFactory.all(radiusLarge);
        shapes = new ShapeSet(offsetBorder, tierProgress, bottomSheet, button, promoCodeCard);
        ServiceInitializer serviceInitializer = new ServiceInitializer(3);
        localShapes = new ThemeLocal(serviceInitializer);
    }
}
