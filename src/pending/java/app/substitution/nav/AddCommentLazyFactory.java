/*
 * Supplies objects on demand for the add-comment bottom sheet. Kind 0 returns ToolbarBehaviour
 * from the container reached through the sheet, and any other kind returns
 * ProductReplacementViewModel from the scope with id replacement_session_id and qualifier
 * Replacement.
 */
package app.substitution.nav;

import com.app.features.substitution.AddCommentToReplacementBottomSheet;

import scopes.ScopeResolver;
import app.common2.CommonUtils;
import app.net.util.AppHelpers;
import com.app.features.substitution.ProductReplacementViewModel;
import qualifiers.ScopeQualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AddCommentLazyFactory implements Function0 {
    public final int kind;
    public final AddCommentToReplacementBottomSheet sheet;

    public AddCommentLazyFactory(AddCommentToReplacementBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Nothing is cached here, so each invoke performs a fresh lookup and any reuse of
                // the result is up to the caller.
                return CommonUtils.getKoinInstance(this.sheet)
                        .get(Reflection.getOrCreateKotlinClass(ToolbarBehaviour.class), null, null);
            default:
                // shared view model living in the replacement session scope
                return ScopeResolver.resolve(
                    AppHelpers.getKoin2(this.sheet),
                    "replacement_session_id",
                    new ScopeQualifier("Replacement")
                ).get(Reflection.getOrCreateKotlinClass(ProductReplacementViewModel.class), null, null);
        }
    }
}
