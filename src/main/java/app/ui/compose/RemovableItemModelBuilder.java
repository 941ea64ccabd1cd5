package app.ui.compose;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fluent builder contract for a removable item; every setter returns the builder, removal is
 * signaled through a Kotlin no-argument callback, and span size comes from an Epoxy
 * SpanSizeOverrideCallback.
 */
public interface RemovableItemModelBuilder {
    RemovableItemModelBuilder id(CharSequence id);

    RemovableItemModelBuilder onRemoveClicked(Function0<Unit> onRemoveClicked);

    RemovableItemModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
