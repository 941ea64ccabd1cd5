/*
 * A composable lambda with two bodies chosen by variant, both sharing one view model. The default
 * body puts a variant-0 instance inside the app theme. Variant 0 composes a remembered dismiss
 * callback and a content lambda built on the view model. Each body takes the composer and the
 * changed flags, and skips itself when the flags and the composer allow.
 */
package app.actions;

import P.V0_2;
import P.n0_2;

import app.bitmap.SwitchLambda;
import app.common2.CommonUtils;
import app.ui.compose2.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Passed into every nested lambda; a different instance also makes variant 0 rebuild its
     * dismiss callback.
     */
    public final AnimationInfo $viewModel;

    public ScreenContent(AnimationInfo viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    // The body is skipped only when the low two bits of the flags equal 2 and the
                    // composer is skipping. For example, flags 6 (binary 110) give 2 and may skip,
                    // while flags 5 give 1 and always compose.
                    if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        V0_2 next = n0_2.f(6, 2, composer);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // The callback is rebuilt only when the view model instance changed or
                        // nothing is remembered yet, so later recompositions reuse one
                        // SwitchLambda. endReplaceGroup must close this group.
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(this.$viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new SwitchLambda(this.$viewModel, 26);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onDismissRequest = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        n0_2.a(onDismissRequest, null, next, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                                b0.f_2.b(1810104409, new ComposeLambda(this.$viewModel, 3), composerImpl), composerImpl, 805306368, 3578);
                    }
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 runs this body.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // A fresh variant-0 instance is wrapped, so the variant-0 body composes
                        // inside the theme.
                        CommonUtils.appTheme(b0.f_2.b(2046382742, new ScreenContent(this.$viewModel, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
