/*
 * Composable content for the home products carousel. It reads the context, typography and colors
 * from composition locals and builds a slideshow configuration from the Epoxy model. It then
 * passes that configuration, with the product callbacks, to the shared ProductList composable. The
 * configuration and each callback object sit in remembered slots, so recompositions reuse them
 * until their inputs change.
 */
package app.navigation;

import android.content.Context;

import app.dispatch.ActionDispatcher;
import app.theme2.ColorPalette;
import app.theme2.ThemeHolder;
import app.theme2.TypographyHolder;
import app.theme2.TypographySet;
import app.ui.components.CommonComposables;

import com.app.features.home.ProductsCarouselEpoxyModel;
import com.app.ui.models.AppHomeItem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import slideshow.ProductsSlideShowConfiguration;

public final class ProductsCarouselContent implements Function2 {
    /**
     * The Epoxy model that supplies the home item, the products and the callbacks. Every
     * remembered callback below is keyed on this instance.
     */
    public final ProductsCarouselEpoxyModel carouselModel;

    public ProductsCarouselContent(ProductsCarouselEpoxyModel productsCarouselEpoxyModel) {
        this.carouselModel = productsCarouselEpoxyModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // By Compose's changed-flag convention, low bits equal to 2 mean no parameter changed. If
        // the composer is also skipping, the whole group is skipped and the earlier output is
        // kept.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composerImpl2 = composer;
        Context context = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Each startReplaceGroup and endReplaceGroup pair, with its fixed key, must stay in this
        // order. Remembered values are matched by their position within the group, so reordering
        // would hand a slot the wrong value.
        composerImpl2.startReplaceGroup(-1818891344);
        TypographySet typographySet = (TypographySet) composerImpl2.consume(TypographyHolder.typographyLocal);
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(692691055);
        ColorPalette colorPalette = (ColorPalette) composerImpl2.consume(ThemeHolder.colorsLocal);
        composerImpl2.endReplaceGroup();
        ProductsCarouselEpoxyModel productsCarouselEpoxyModel = this.carouselModel;
        composerImpl2.startReplaceGroup(-1746271574);
        // Only the context, the home item and the products are change keys. Typography and colors
        // are read, but a change to them alone does not rebuild the configuration.
        boolean inputsChanged = composerImpl2.changed(context) | composerImpl2.changed(productsCarouselEpoxyModel.getHomeItem()) | composerImpl2.changed(productsCarouselEpoxyModel.getProducts());
        Object rememberedConfig = composerImpl2.rememberedValue();
        // getEmpty is the marker the composer returns when nothing has been remembered in a slot
        // yet, as on first composition.
        Object equalityPolicyHolder = Composer.Companion.getEmpty();
        if (inputsChanged || rememberedConfig == equalityPolicyHolder) {
            rememberedConfig = productsCarouselEpoxyModel.constructProductsSlideShowConfiguration(context, typographySet, colorPalette, productsCarouselEpoxyModel.getHomeItem(), productsCarouselEpoxyModel.getProducts());
            composerImpl2.updateRememberedValue(rememberedConfig);
        }
        ProductsSlideShowConfiguration productsSlideShowConfiguration = (ProductsSlideShowConfiguration) rememberedConfig;
        composerImpl2.endReplaceGroup();
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 0.0f, 30, 0.0f, 0.0f, 13);
        AppHomeItem homeItem = productsCarouselEpoxyModel.getHomeItem();
        // A HomeBanner or HomeAbout item gets a null view-all callback. Every other item type gets
        // the model's onViewAllClick.
        Function0 onViewAllClick = (((homeItem instanceof AppHomeItem.HomeBanner) || (homeItem instanceof AppHomeItem.HomeAbout)) ? null : 1) != null ? productsCarouselEpoxyModel.getOnViewAllClick() : null;
        Function1 onProductBecomeFullImpression = productsCarouselEpoxyModel.getOnProductBecomeFullImpression();
        composerImpl2.startReplaceGroup(5004770);
        // changedInstance compares by identity. The four product callbacks, each with its own
        // index 0 to 3, and the item action are therefore rebuilt only when a different model
        // instance arrives.
        boolean changed0 = composerImpl2.changedInstance(productsCarouselEpoxyModel);
        Object action0 = composerImpl2.rememberedValue();
        if (changed0 || action0 == equalityPolicyHolder) {
            action0 = new ProductCallbackDispatcher(productsCarouselEpoxyModel, 0);
            composerImpl2.updateRememberedValue(action0);
        }
        Function1 callback0 = (Function1) action0;
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(5004770);
        boolean changed1 = composerImpl2.changedInstance(productsCarouselEpoxyModel);
        Object action1 = composerImpl2.rememberedValue();
        if (changed1 || action1 == equalityPolicyHolder) {
            action1 = new ProductCallbackDispatcher(productsCarouselEpoxyModel, 1);
            composerImpl2.updateRememberedValue(action1);
        }
        Function1 callback1 = (Function1) action1;
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(5004770);
        boolean changed2 = composerImpl2.changedInstance(productsCarouselEpoxyModel);
        Object action2 = composerImpl2.rememberedValue();
        if (changed2 || action2 == equalityPolicyHolder) {
            action2 = new ProductCallbackDispatcher(productsCarouselEpoxyModel, 2);
            composerImpl2.updateRememberedValue(action2);
        }
        Function1 callback2 = (Function1) action2;
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(5004770);
        boolean changed3 = composerImpl2.changedInstance(productsCarouselEpoxyModel);
        Object action3 = composerImpl2.rememberedValue();
        if (changed3 || action3 == equalityPolicyHolder) {
            action3 = new ProductCallbackDispatcher(productsCarouselEpoxyModel, 3);
            composerImpl2.updateRememberedValue(action3);
        }
        Function1 callback3 = (Function1) action3;
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(5004770);
        boolean changed4 = composerImpl2.changedInstance(productsCarouselEpoxyModel);
        Object itemAction = composerImpl2.rememberedValue();
        if (changed4 || itemAction == equalityPolicyHolder) {
            itemAction = new ActionDispatcher(productsCarouselEpoxyModel, 8);
            composerImpl2.updateRememberedValue(itemAction);
        }
        composerImpl2.endReplaceGroup();
        // The callbacks are passed in the order they were created, followed by the item action,
        // the modifier, the view-all callback and the impression callback.
        CommonComposables.Companion.ProductList(productsSlideShowConfiguration, callback0, callback1, callback2, callback3, (Function2) itemAction, paddedModifier, onViewAllClick, onProductBecomeFullImpression, composerImpl2, 1572872, 0);
        return Unit.INSTANCE;
    }
}
