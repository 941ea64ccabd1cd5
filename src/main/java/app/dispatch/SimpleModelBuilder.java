package app.dispatch;

public interface SimpleModelBuilder {
    SimpleModelBuilder spanSizeOverride(com.airbnb.epoxy.C_2 spanSize);
    SimpleModelBuilder id(CharSequence value);
}
