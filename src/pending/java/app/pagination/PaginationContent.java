/*
 * Function of a Compose Composer that draws a paginated list by handing every captured argument to
 * NavigationUtils.paginatedList. The constructor stores the content, the PaginationController,
 * modifier, padding, arrangement, four b0.a_2 values for header, loading, empty and error, and
 * three callbacks. It also stores the enabled flag and the change flags. Each invoke reuses these
 * unchanged, so repeated calls draw with identical inputs.
 */
package app.pagination;

import D.i0_2;

import E.A_2;

import app.settings.AppDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.NavigationUtils;

public final class PaginationContent implements Function2 {
    public final A_2 content;
    public final PaginationController $items;
    public final androidx.compose.ui.Modifier modifier;
    public final i0_2 contentPadding;
    public final D.e_2 arrangement;
    public final b0.a_2 header;
    public final b0.a_2 loading;
    public final b0.a_2 empty;
    public final b0.a_2 error;
    public final Function0 onLoad;
    public final Function0 onRetry;
    public final Function0 onEmpty;
    public final boolean enabled;
    /**
     * Change flags given at construction; invoke sets their lowest bit before normalising them.
     */
    public final int $$changed;

    public PaginationContent(A_2 content, PaginationController items, androidx.compose.ui.Modifier modifier, i0_2 contentPadding, D.e_2 arrangement,
            b0.a_2 header, b0.a_2 loading, b0.a_2 empty, b0.a_2 error, Function0 onLoad, Function0 onRetry,
            Function0 onEmpty, boolean enabled, int changed) {
        b0.a_2 defaultContent = AppDefaults.defaultSettings;
        this.content = content;
        this.$items = items;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.header = header;
        this.loading = loading;
        this.empty = empty;
        this.error = error;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onEmpty = onEmpty;
        this.enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Setting the lowest bit turns stored flags of 6 into 7 before updateChangedFlags adjusts
        // them.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        b0.a_2 defaultContent = AppDefaults.defaultSettings;
        NavigationUtils.paginatedList(this.content, this.$items, this.modifier, this.contentPadding, this.arrangement,
                this.header, this.loading, this.empty, this.error, this.onLoad, this.onRetry, this.onEmpty,
                this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
