/*
 * Fluent Epoxy builder contract for a flash-sale model: the sale item, its title, an expiry time
 * as a long, a one-argument click listener and a no-argument time-up listener.
 */
package app.dispatch;

import com.app.core.models.AppFlashSaleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FlashSaleModelBuilder {
    FlashSaleModelBuilder expiryTime(long value);
    FlashSaleModelBuilder flashSaleItem(AppFlashSaleItem item);
    FlashSaleModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    FlashSaleModelBuilder id(CharSequence value);
    FlashSaleModelBuilder flashSaleTittle(String value);
    FlashSaleModelBuilder onFlashSaleClicked(Function1 listener);
    FlashSaleModelBuilder onTimeUpListener(Function0 listener);
}
