/*
 * Builds six text styles once at class load, collects them into the shared TypographySet, and
 * exposes that through a static composition local whose default comes from a ServiceInitializer
 * built with 4. Every style passes the same 1.6 em value as the fourth argument to
 * TextStyles.create; the styles differ in size, weight and font resource.
 */
package app.theme2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;


import app.viewmodel.ServiceInitializer;

import com.example.app_help.R;


import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class TypographyHolder {

    public static final TypographySet typography;

    public static final StaticProvidableCompositionLocal localTypography;

    static {
        // Sizes run 21, 21, 17.5, 14, 14 and 14 sp and weights 300, 700, 700, 400, 600 and 600 for
        // styles one to six, which is the order in which TypographySet receives them.
        long fontSize1 = TextUnitKt.getSp(21);
        long defaultSize1 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet1 = TextStyles.fontFamily(R.font.sf_pro_text_light);
        TextStyle style1 = TextStyles.create(fontSize1, new FontWeight(300), fontSet1, defaultSize1);
        long fontSize2 = TextUnitKt.getSp(21);
        long defaultSize2 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet2 = TextStyles.fontFamily(R.font.sf_pro_text_bold);
        TextStyle style2 = TextStyles.create(fontSize2, new FontWeight(700), fontSet2, defaultSize2);
        long fontSize3 = TextUnitKt.getSp(17.5d);
        long defaultSize3 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet3 = TextStyles.fontFamily(R.font.sf_pro_text_bold);
        TextStyle style3 = TextStyles.create(fontSize3, new FontWeight(700), fontSet3, defaultSize3);
        long fontSize4 = TextUnitKt.getSp(14);
        long defaultSize4 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet4 = TextStyles.fontFamily(R.font.sf_pro_text_light);
        // Style four pairs weight 400 with the light font resource, while style one pairs that
        // resource with 300.
        TextStyle style4 = TextStyles.create(fontSize4, new FontWeight(400), fontSet4, defaultSize4);
        long fontSize5 = TextUnitKt.getSp(14);
        long defaultSize5 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet5 = TextStyles.fontFamily(R.font.sf_pro_text_semibold);
        TextStyle style5 = TextStyles.create(fontSize5, new FontWeight(600), fontSet5, defaultSize5);
        long fontSize6 = TextUnitKt.getSp(14);
        long defaultSize6 = TextUnitKt.getEm(1.6d);
        FontFamily fontSet6 = TextStyles.fontFamily(R.font.sf_pro_text_semibold);
        typography = new TypographySet(style1, style2, style3, style4, style5, TextStyles.create(fontSize6, new FontWeight(600), fontSet6, defaultSize6));
        ServiceInitializer serviceInitializer = new ServiceInitializer(4);
        localTypography = new StaticProvidableCompositionLocal(serviceInitializer);
    }

    /**
     * Must stay below the static block: static initialisers run in text order, and declared
     * earlier this would read localTypography before it is assigned and so hold null.
     */
    public static final ProvidableCompositionLocal<TypographySet> typographyLocal = localTypography;
}
