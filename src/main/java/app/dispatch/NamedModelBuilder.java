/*
 * Fluent builder contract setting a model's name and id, each returning the builder.
 */
package app.dispatch;

public interface NamedModelBuilder {
    NamedModelBuilder name(String value);
    NamedModelBuilder id(CharSequence value);
}
