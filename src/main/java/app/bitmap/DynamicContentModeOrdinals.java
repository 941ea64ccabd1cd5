/*
 * Builds a table that maps each DynamicContentMode ordinal to a fixed case number from 1 to 5, so
 * code can switch on the enum by int; any mode not listed keeps 0.
 */
package app.bitmap;

import com.app.core.enums.DynamicContentMode;

public abstract class DynamicContentModeOrdinals {

    public static final int[] $SwitchMap$com$app$core$enums$DynamicContentMode;

    static {
        int[] iArr = new int[DynamicContentMode.values().length];
        // Each entry has its own try block, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry only, and the other entries are still filled.
        try {
            iArr[DynamicContentMode.ABOUT_US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DynamicContentMode.PRIVACY_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DynamicContentMode.TERMS_AND_CONDITIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DynamicContentMode.RETURN_POLICY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DynamicContentMode.LOYALTY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$app$core$enums$DynamicContentMode = iArr;
    }
}
