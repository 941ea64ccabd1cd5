/*
 * Lazy supplier whose result depends on kind: kind 0 resolves a ToolbarBehaviour through the
 * container that CommonUtils.getKoinInstance returns for the fragment, and any other kind returns
 * the fragment itself.
 */
package editfragment;

import com.app.features.account_settings.edit.EditFragment;

import app.common2.CommonUtils;
import app.actions.ToolbarBehaviour;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class EditFragmentLazy implements Function0 {
    public final int kind;
    public final EditFragment fragment;

    public EditFragmentLazy(EditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Nothing is cached here, so every invoke with kind 0 performs the lookup again.
            case 0: return CommonUtils.getKoinInstance(fragment).get(Reflection.getOrCreateKotlinClass(ToolbarBehaviour.class), null, null);
            default: return fragment;
        }
    }
}
