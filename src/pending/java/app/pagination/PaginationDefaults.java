/*
 * Shared b0.a_2 values created once when the class loads. Header and loading wrap
 * PlaceholderContent instances, empty wraps EmptyStateContent.instance, and each gets its own
 * fixed integer and false.
 */
package app.pagination;

public abstract class PaginationDefaults {
    public static final b0.a_2 headerContent;
    public static final b0.a_2 loadingContent;
    public static final b0.a_2 emptyContent;

    static {
        headerContent = new b0.a_2(899300053, PlaceholderContent.placeholderInstance, false);
        loadingContent = new b0.a_2(1035816677, PlaceholderContent.contentInstance, false);
        emptyContent = new b0.a_2(-667555989, EmptyStateContent.instance, false);
    }
}
