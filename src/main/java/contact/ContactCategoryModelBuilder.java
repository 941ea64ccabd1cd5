/*
 * Chainable setter contract: each method returns the builder so calls string together.
 */
package contact;

public interface ContactCategoryModelBuilder {
    ContactCategoryModelBuilder description(String str);
    ContactCategoryModelBuilder id(Number... numberArr);
    ContactCategoryModelBuilder title(String str);
}
