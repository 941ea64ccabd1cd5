/*
 * Holds a home content loader and an orders pager, each in a public final field.
 */
package app.cart.sync;

public final class HomeOrdersLoader {
    public final HomeContentLoader content;
    public final OrdersPager pager;

    public HomeOrdersLoader(HomeContentLoader content, OrdersPager pager) {
        this.content = content;
        this.pager = pager;
    }
}
