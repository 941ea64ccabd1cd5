/*
 * Fluent Epoxy builder contract for a list model showing an AppCategory, with id, span size, a
 * visibility listener and a click listener passed as an untyped Kotlin one-argument function.
 */
package app.dispatch;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.ui.models.AppCategory;

import kotlin.jvm.functions.Function1;

public interface CategoryModelBuilder {
    CategoryModelBuilder category(AppCategory value);
    CategoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
    CategoryModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    CategoryModelBuilder id(CharSequence value);
    CategoryModelBuilder onCategoryClickListener(Function1 listener);
}
