/*
 * Builds a MaterialButton's background from the fields below and later edits it in place.
 * updateInternalBackground creates a RippleDrawable whose content is an InsetDrawable around a
 * two-shape LayerDrawable and whose mask is a third shape, keeps it in rippleDrawable and installs
 * it on the button. getShapeDrawable and getInnerShape reach back into that tree by layer index,
 * so setShapeAppearance and updateTint change existing drawables, while updatePadding rebuilds the
 * tree for new top and bottom insets unless dirty is set.
 */
package app.misc;

import A1.h0_2;

import Ba.h_2;
import Ba.m_2;
import Ba.x_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    public m_2 shapeModel;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    /**
     * Copied into field a.j of both layered shape drawables, in updateInternalBackground and in
     * updateTint.
     */
    public int cornerRadius;
    public int strokeAlpha;

    public ColorStateList boxStroke;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;

    public boolean checkable;
    public boolean useThemeColor = false;
    /**
     * When true, updatePadding stores the new insets and shifts padding but does not rebuild the
     * background.
     */
    public boolean dirty = false;
    public boolean pendingUpdate = false;
    public h_2 maskDrawable;

    public int backgroundAlpha;
    public boolean elevationEnabled;
    /**
     * Root of the tree installed on the button; null until updateInternalBackground runs, and
     * while null every lookup below returns null.
     */
    public RippleDrawable rippleDrawable;


    public MaterialButtonHelper(MaterialButton button, m_2 shapeAppearanceModel) {
        this.button = button;
        shapeModel = shapeAppearanceModel;
        elevationEnabled = true;
    }

    public final h_2 getShapeDrawable(boolean isWrapped) {
        // Layer 0 of the ripple is the InsetDrawable; its child LayerDrawable holds the lower
        // shape at index 0 and the background shape at index 1, so true picks the lower one and
        // false the background.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable rippleLayer = (LayerDrawable) (
                    (InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (h_2) rippleLayer.getDrawable(isWrapped ? 0 : 1);
        }
        return null;
    }

    public final x_2 getInnerShape() {
        // A RippleDrawable made from content and mask has two layers, so index 1, the mask
        // drawable, is returned; index 2 is used only if a third layer exists.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2
                    ? (x_2) rippleDrawable.getDrawable(2)
                    : (x_2) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final void setShapeAppearance(m_2 model) {
        shapeModel = model;
        // Any missing drawable is skipped, so before the background exists this call only stores
        // the model.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(model);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(model);
        }

        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(model);
        }
    }

    public final void updatePadding(int top, int bottom) {
        // Reading this static field initializes the view compat helper class
        WeakHashMap viewCompatMap = h0_2.a;
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();

        int insetT = insetTop;
        int insetB = insetBottom;
        insetBottom = bottom;
        insetTop = top;

        // Rebuilding before the padding change makes the new InsetDrawable use the new top and
        // bottom insets.
        if (!dirty) {
            updateInternalBackground();
        }

        // Padding moves by the inset change: with paddingTop 10, old insetTop 6 and top 8, the new
        // top padding is 10 + 8 - 6 = 12.
        button.setPaddingRelative(
                paddingStart,
                paddingTop + top - insetT,
                paddingEnd,
                paddingBottom + bottom - insetB
        );
    }

    public final void updateInternalBackground() {
        h_2 background = new h_2(shapeModel);
        background.j(button.getContext());
        r1.a_2.h(background, backgroundTint);
        if (tintMode != null) {
            r1.a_2.i(background, tintMode);
        }

        float strokeSize = cornerRadius;
        ColorStateList states = rippleColor;
        background.a.j = strokeSize;
        background.invalidateSelf();
        background.p(states);
        // Lower shape, drawn beneath the background in the same LayerDrawable; its tint is 0 and
        // its p color is the theme color or 0, per useThemeColor.
        h_2 strokeDrawable = new h_2(shapeModel);
        strokeDrawable.setTint(0);
        float internalCornerSize = cornerRadius;
        int backgroundColor = useThemeColor ? Ja.b_2.w(button, 2130903363) : 0;
        strokeDrawable.a.j = internalCornerSize;
        strokeDrawable.invalidateSelf();
        strokeDrawable.p(ColorStateList.valueOf(backgroundColor));
        maskDrawable = new h_2(shapeModel);
        r1.a_2.g(maskDrawable, -1);
        ColorStateList rippleColorStates = za.a_2.b(boxStroke);
        Drawable[] layers = new Drawable[]{strokeDrawable, background};
        LayerDrawable rippleBackground = new LayerDrawable(layers);
        InsetDrawable rippleBase = new InsetDrawable(rippleBackground, insetLeft, insetTop, insetRight, insetBottom);
        button.setInternalBackground(rippleDrawable = new RippleDrawable(rippleColorStates, rippleBase, maskDrawable));
        h_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.k(backgroundAlpha);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies cornerRadius, rippleColor and the theme-or-zero color to the existing shapes
     * without rebuilding, so it does nothing before updateInternalBackground has run.
     */
    public final void updateTint() {
        int colorStates = 0;
        h_2 defaultShapeDrawable = getShapeDrawable(false);
        h_2 pressedShapeDrawable = getShapeDrawable(true);
        if (defaultShapeDrawable != null) {
            float internalCornerSize = cornerRadius;
            ColorStateList rippleColorStates = rippleColor;
            defaultShapeDrawable.a.j = internalCornerSize;
            defaultShapeDrawable.invalidateSelf();
            defaultShapeDrawable.p(rippleColorStates);
            if (pressedShapeDrawable != null) {
                internalCornerSize = cornerRadius;
                int pressedColor = useThemeColor ? Ja.b_2.w(button, 2130903363) : colorStates;
                pressedShapeDrawable.a.j = internalCornerSize;
                pressedShapeDrawable.invalidateSelf();
                pressedShapeDrawable.p(ColorStateList.valueOf(pressedColor));
            }
        }
    }
}
