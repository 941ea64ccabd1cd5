/*
 * Composes the suggested-products carousel for a SuggestionsProductsCarouselEpoxyModel. Unless the
 * composer can skip, it reads the theme palette and builds a ProductsSlideShowConfiguration from
 * the model's products and loading flag. It then passes that configuration, with five cached
 * callbacks, to CommonComposables.ProductList. The callbacks live in remembered slots and are
 * rebuilt only when the captured model instance changes, so the five replace groups must run in
 * the same order on every composition.
 */
package app.ui.compose;

import T.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.collections.view.ListMarker;
import app.dispatch.ActionDispatcher;
import app.theme2.ColorPalette;
import app.theme2.ThemeHolder;
import app.ui.components.CommonComposables;
import app.ui.membership.MembershipUiKt;

import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.sydalor.BaseCustomer;

import slideshow.ProductsSlideShowConfiguration;

public final class SuggestionsCarouselLambda implements Function2 {
    public final SuggestionsProductsCarouselEpoxyModel model;

    public SuggestionsCarouselLambda(SuggestionsProductsCarouselEpoxyModel suggestionsProductsCarouselEpoxyModel) {
        this.model = suggestionsProductsCarouselEpoxyModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long j;
        Composer composer = (Composer) obj;
        // Low two flag bits equal to 2 plus a skipping composer means no input changed; the
        // previous output and every remembered callback below are reused.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Modifier derived from the empty Modifier with the numbers as given; it is passed to
            // ProductList after the callbacks.
            androidx.compose.ui.Modifier modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion, 0.0f, 50, 0.0f, 0.0f, 13);
            // The title comes from the string resource, formatted by BaseCustomer.format and then
            // converted into the title object the configuration takes.
            N0.f_2 title = androidx.work.C_2.E(BaseCustomer.format(MembershipUiKt.getStringResource(R.string.f5price, composer)));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(692691055);
            // consume returns the ColorPalette currently provided for ThemeHolder.LocalColors, so
            // a theme supplied higher in the tree changes the text color used here.
            ColorPalette colorPalette = (ColorPalette) composerImpl.consume(ThemeHolder.LocalColors);
            composerImpl.endReplaceGroup();
            // The palette's bodyDark text color becomes the second configuration argument, and j
            // fills the third.
            long j2 = colorPalette.text.bodyDark;
            j = m0.u_2.f;
            final SuggestionsProductsCarouselEpoxyModel suggestionsProductsCarouselEpoxyModel = this.model;
            ListMarker products = suggestionsProductsCarouselEpoxyModel.getProducts();
            boolean loading = suggestionsProductsCarouselEpoxyModel.getLoading();
            Integer labelResId = R.drawable.ic_suggestions_products_label;
            // Products and loading are read from the model on every invocation; the label drawable
            // id is boxed as an Integer, and the other literals are passed unchanged.
            ProductsSlideShowConfiguration productsSlideShowConfiguration = new ProductsSlideShowConfiguration(title, j2, j, products, loading, 0, null, labelResId, 224);
            // Remember rule: the callback is rebuilt when changedInstance reports a model
            // different from the last composition, or when the slot still holds Composer Empty, as
            // on first composition; otherwise the stored object is reused, so ProductList receives
            // identical callbacks across recompositions.
            composerImpl.startReplaceGroup(5004770);
            boolean changed = composerImpl.changedInstance(suggestionsProductsCarouselEpoxyModel);
            Object objRememberedValue = composerImpl.rememberedValue();
            d0_2 composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || objRememberedValue == composerEmpty) {
                objRememberedValue = new SuggestionProductLambda(suggestionsProductsCarouselEpoxyModel, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composerImpl.endReplaceGroup();
            // All five groups share one key and are told apart only by their order, so reordering
            // a block or skipping one conditionally would hand a cached callback to the wrong
            // parameter.
            composerImpl.startReplaceGroup(5004770);
            boolean changed2 = composerImpl.changedInstance(suggestionsProductsCarouselEpoxyModel);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == composerEmpty) {
                // The integer argument differs per block (0 to 3), so each slot holds its own
                // callback bound to the same model.
                objRememberedValue2 = new SuggestionProductLambda(suggestionsProductsCarouselEpoxyModel, 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(5004770);
            boolean changed3 = composerImpl.changedInstance(suggestionsProductsCarouselEpoxyModel);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = new SuggestionProductLambda(suggestionsProductsCarouselEpoxyModel, 2);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(5004770);
            boolean changed4 = composerImpl.changedInstance(suggestionsProductsCarouselEpoxyModel);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new SuggestionProductLambda(suggestionsProductsCarouselEpoxyModel, 3);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(5004770);
            boolean changed5 = composerImpl.changedInstance(suggestionsProductsCarouselEpoxyModel);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || objRememberedValue5 == composerEmpty) {
                // The fifth slot caches a two-argument ActionDispatcher bound to the model and
                // created with the argument 9, under the same rebuild rule.
                objRememberedValue5 = new ActionDispatcher(suggestionsProductsCarouselEpoxyModel, 9);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Function2 function2 = (Function2) objRememberedValue5;
            composerImpl.endReplaceGroup();
            // Argument order matters: the four one-argument callbacks follow the configuration in
            // creation order 0 to 3, then come the two-argument callback and the modifier; the
            // trailing numbers are passed as given.
            CommonComposables.ProductList(productsSlideShowConfiguration, function1, function12, function13, function14, function2, modifierN, null, null, composerImpl, 1572872, 384);
        }
        return Unit.INSTANCE;
    }
}
