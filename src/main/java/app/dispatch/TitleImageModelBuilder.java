package app.dispatch;

public interface TitleImageModelBuilder {
    TitleImageModelBuilder imageRes(Integer value);
    TitleImageModelBuilder title(String value);
    TitleImageModelBuilder spanSizeOverride(com.airbnb.epoxy.C_2 spanSize);
    TitleImageModelBuilder id(CharSequence value);
}
