/*
 * Supplies objects on demand for the product replacement fragment. Kind 0 returns
 * CodeVerificationViewModel from the container reached through the fragment, and any other kind
 * returns ProductReplacementViewModel from the replacement_session_id scope qualified as
 * Replacement.
 */
package app.substitution.nav;

import com.app.features.substitution.ProductReplacementFragment;

import scopes.ScopeResolver;
import app.common2.CommonUtils;
import app.net.util.AppHelpers;
import com.app.features.substitution.ProductReplacementViewModel;
import qualifiers.ScopeQualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProductReplacementLazyFactory implements Function0 {
    public final int kind;
    public final ProductReplacementFragment fragment;

    public ProductReplacementLazyFactory(ProductReplacementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke resolves again and stores nothing, so any reuse of the result is up
                // to the caller.
                return CommonUtils.getKoinInstance(this.fragment)
                        .get(Reflection.getOrCreateKotlinClass(CodeVerificationViewModel.class), null, null);
            default:
                // shared view model living in the replacement session scope
                return ScopeResolver.resolve(
                    AppHelpers.getKoin2(this.fragment),
                    "replacement_session_id",
                    new ScopeQualifier("Replacement")
                ).get(Reflection.getOrCreateKotlinClass(ProductReplacementViewModel.class), null, null);
        }
    }
}
