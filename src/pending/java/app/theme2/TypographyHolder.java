package app.theme2;

import app.bridge.TextStyleConfig;

import app.core.loader.AppHelpers;

import app.style.LineSpacing;
import app.style.ToolbarBehaviour;

import app.util.CommonHelpers;

import app.viewmodel.ServiceInitializer;

import com.example.app_help.R;

import fonts.FontSet;
import fonts.FontStyle;

import locals.ThemeLocal;

import net.sydalor.BaseCustomer;

/**
 * Six text styles built once at class load. They share every literal argument except size, weight
 * and font resource.
 */
public abstract class TypographyHolder {

    public static final TypographySet typography;

    public static final ThemeLocal localTypography;

    static {
        // Styles 1 and 2 are both size 21 and differ only in weight and font: 300 light against
        // 700 bold.
        long fontSize1 = AppHelpers.packInt(21);
        long defaultSize1 = AppHelpers.packDefaultFloat();
        FontSet fontSet1 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_light));
        TextStyleConfig style1 = new TextStyleConfig(0L, fontSize1, new FontStyle(300), fontSet1, 0L, 0, defaultSize1, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529);
        long fontSize2 = AppHelpers.packInt(21);
        long defaultSize2 = AppHelpers.packDefaultFloat();
        FontSet fontSet2 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_bold));
        TextStyleConfig style2 = new TextStyleConfig(0L, fontSize2, new FontStyle(700), fontSet2, 0L, 0, defaultSize2, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529);
        // 17.5 is not a whole number, so it goes through packDouble rather than packInt.
        long fontSize3 = AppHelpers.packDouble(17.5d);
        long defaultSize3 = AppHelpers.packDefaultFloat();
        FontSet fontSet3 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_bold));
        TextStyleConfig style3 = new TextStyleConfig(0L, fontSize3, new FontStyle(700), fontSet3, 0L, 0, defaultSize3, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529);
        long fontSize4 = AppHelpers.packInt(14);
        long defaultSize4 = AppHelpers.packDefaultFloat();
        FontSet fontSet4 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_light));
        TextStyleConfig style4 = new TextStyleConfig(0L, fontSize4, new FontStyle(400), fontSet4, 0L, 0, defaultSize4, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529);
        long fontSize5 = AppHelpers.packInt(14);
        long defaultSize5 = AppHelpers.packDefaultFloat();
        FontSet fontSet5 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_semibold));
        TextStyleConfig style5 = new TextStyleConfig(0L, fontSize5, new FontStyle(600), fontSet5, 0L, 0, defaultSize5, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529);
        // Styles 5 and 6 are built from identical arguments, so they hold equal settings as
        // separate objects.
        long fontSize6 = AppHelpers.packInt(14);
        long defaultSize6 = AppHelpers.packDefaultFloat();
        FontSet fontSet6 = CommonHelpers.toFontSet(BaseCustomer.fontResource(R.font.sf_pro_text_semibold));
        typography = new TypographySet(style1, style2, style3, style4, style5, new TextStyleConfig(0L, fontSize6, new FontStyle(600), fontSet6, 0L, 0, defaultSize6, new LineSpacing(ToolbarBehaviour.defaultAlignment, 0), 15597529));
        ServiceInitializer serviceInitializer = new ServiceInitializer(4);
        localTypography = new ThemeLocal(serviceInitializer);
    }
}
