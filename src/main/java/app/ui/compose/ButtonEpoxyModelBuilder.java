/*
 * Fluent builder contract for a button model; every setter returns the builder so the calls can be
 * chained, and the click handler is a Kotlin no-argument callback.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ButtonEpoxyModelBuilder {
    ButtonEpoxyModelBuilder canConfirm(boolean canConfirm);

    ButtonEpoxyModelBuilder id(CharSequence id);

    ButtonEpoxyModelBuilder onBtnClicked(Function0<Unit> onBtnClicked);

    ButtonEpoxyModelBuilder textResId(Integer textResId);
}
