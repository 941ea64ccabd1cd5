/*
 * Fluent Epoxy builder contract for a title-and-image model; the image resource is a boxed
 * Integer, so it can be null.
 */
package app.dispatch;

public interface TitleImageModelBuilder {
    TitleImageModelBuilder imageRes(Integer value);
    TitleImageModelBuilder title(String value);
    TitleImageModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    TitleImageModelBuilder id(CharSequence value);
}
