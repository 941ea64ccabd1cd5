/*
 * Fluent Epoxy builder contract for a list model showing an AppAboutBlock; each setter returns the
 * builder so calls chain, covering its id, span-size override, bind listener and visibility
 * listener.
 */
package app.dispatch;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.ui.models.AppAboutBlock;

public interface AboutBlockModelBuilder {
    AboutBlockModelBuilder aboutBlock(AppAboutBlock value);
    AboutBlockModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
    AboutBlockModelBuilder id(CharSequence value);
    AboutBlockModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    AboutBlockModelBuilder onBind(OnModelBoundListener listener);
}
