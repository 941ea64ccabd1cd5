/*
 * Builder contract for a filter header model; id returns the builder for chaining.
 */
package app.filter.epoxy;

public interface FilterHeaderModelBuilder {
    FilterHeaderModelBuilder id(CharSequence id);
}
