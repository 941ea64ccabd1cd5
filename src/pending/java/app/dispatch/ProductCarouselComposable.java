/*
 * Compose content lambda for a previously-bought-items carousel. Given a composer and change
 * flags, it either skips or renders CommonComposables.ProductList with a slideshow configuration
 * and five event handlers tied to one PreviouslyBoughtItemsCarouselEpoxyModel. The title comes
 * from a string resource, the text color from the theme palette, and the product list from the
 * model. The composer must be a ComposerImpl, since every path casts to it.
 */
package app.dispatch;

import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerImpl;
import compose.EqualityPolicyHolder;

import com.app.core.epoxy.PreviouslyBoughtItemsCarouselEpoxyModel;

import app.ui.components.CommonComposables;
import graphics.SizeDefaults;
import app.collections.view.ListMarker;
import resources.StringResourcesKt;
import slideshow.ProductsSlideShowConfiguration;
import net.sydalor.BaseCustomer;
import text.AnnotatedText;
import app.theme2.ColorPalette;
import theme.ThemeColors;
import app.theme2.ThemeHolder;
import ui.Modifier;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductCarouselComposable implements Function2 {

    public final PreviouslyBoughtItemsCarouselEpoxyModel model;

    public ProductCarouselComposable(PreviouslyBoughtItemsCarouselEpoxyModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skippingComposer;
        // nothing changed and recomposition may be skipped
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(Modifier2.INSTANCE, 0.0F, 30, 0.0F, 0.0F, 13);
            AnnotatedText title = androidx.work.C_2.E(BaseCustomer.fromString(StringResourcesKt.getStringResource(2131952517, composer)));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The palette is read from the theme's composition local inside its own replace group,
            // which end(false) closes right after.
            composerImpl.startReplaceGroup(692691055);
            ColorPalette palette = (ColorPalette) composerImpl.consume(ThemeHolder.colorsLocal);
            composerImpl.end(false);
            ThemeColors colors = palette.colors;
            long defaultColor = SizeDefaults.DEFAULT;
            PreviouslyBoughtItemsCarouselEpoxyModel carouselModel = this.model;
            ListMarker products = carouselModel.getProducts();
            long bodyDark = colors.bodyDark;
            // The configuration takes the title, the palette's bodyDark color,
            // SizeDefaults.DEFAULT and the model's products; the remaining arguments are passed as
            // given.
            ProductsSlideShowConfiguration config = new ProductsSlideShowConfiguration(title, bodyDark, defaultColor, products, false, 0, null, null, 1008);
            // Each of the five handler blocks keeps one remembered slot. changed() compares the
            // model with what this position last stored, so a new handler is built only on first
            // composition or when the model changes. Otherwise the same instance is reused.
            composerImpl.startReplaceGroup(5004770);
            boolean changed = composerImpl.changed(carouselModel);
            Object remembered = composerImpl.rememberedValue();
            EqualityPolicyHolder empty = ComposerEmpty.INSTANCE;
            if (changed || remembered == empty) {
                remembered = new ProductActionHandler(carouselModel, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 firstHandler = (Function1) remembered;
            composerImpl.end(false);
            // Groups are matched by their position in the composer's slot table, so the five
            // blocks must stay in this order, and each startReplaceGroup needs its end(false).
            composerImpl.startReplaceGroup(5004770);
            boolean changed1 = composerImpl.changed(carouselModel);
            Object remembered1 = composerImpl.rememberedValue();
            if (changed1 || remembered1 == empty) {
                remembered1 = new ProductActionHandler(carouselModel, 1);
                composerImpl.updateRememberedValue(remembered1);
            }
            Function1 secondHandler = (Function1) remembered1;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(5004770);
            boolean changed2 = composerImpl.changed(carouselModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ProductActionHandler(carouselModel, 2);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 thirdHandler = (Function1) remembered2;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(5004770);
            boolean changed3 = composerImpl.changed(carouselModel);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ProductActionHandler(carouselModel, 3);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function1 fourthHandler = (Function1) remembered3;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(5004770);
            boolean changed4 = composerImpl.changed(carouselModel);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 || remembered4 == empty) {
                // The fifth slot holds an ActionDispatcher, a two-argument function, rather than a
                // ProductActionHandler.
                remembered4 = new ActionDispatcher(carouselModel, 0);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function2 dispatcher = (Function2) remembered4;
            composerImpl.end(false);
            // The handlers reach ProductList in creation order (kinds 0 to 3, then the
            // dispatcher), followed by the modifier, two nulls, the composer and the two flag
            // integers.
            CommonComposables.ProductList(config, firstHandler, secondHandler, thirdHandler, fourthHandler, dispatcher, modifier, null, null, composerImpl, 1572864, 384);
        }
        return Unit.INSTANCE;
    }
}
