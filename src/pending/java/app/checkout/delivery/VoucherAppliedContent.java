/*
 * Composable content for the applied-voucher row, read from the model each time it runs. Mode 0
 * checks the model's loading flag and shows either a text separator or the voucher description
 * with its delete action, both under the same full-width padded modifier. Any other mode wraps a
 * mode 0 instance in a composable lambda and hands it to CommonUtils.ProvideLocals, so the row
 * draws inside whatever that provides.
 */
package app.checkout.delivery;

import com.app.features.checkout.epoxy.CheckoutVoucherAppliedEpoxyModel;

import app.common2.CommonUtils;
import app.instrument.InstrumentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoucherAppliedContent implements Function2 {
    // 0 draws the applied voucher row; other values pass that row to CommonUtils.ProvideLocals
    public final int mode;
    /**
     * Read afresh on each invoke; nothing taken from it is cached here.
     */
    public final CheckoutVoucherAppliedEpoxyModel model;

    public VoucherAppliedContent(CheckoutVoucherAppliedEpoxyModel checkoutVoucherAppliedEpoxyModel, int mode) {
        this.mode = mode;
        this.model = checkoutVoucherAppliedEpoxyModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping, for example when changed is 2; any other value redraws the row.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CheckoutVoucherAppliedEpoxyModel checkoutVoucherAppliedEpoxyModel = this.model;
                    boolean loading = checkoutVoucherAppliedEpoxyModel.isLoading();
                    androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    if (loading) {
                        androidx.compose.runtime.ComposerImpl loadingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each branch opens its own replace group with a distinct key, so Compose
                        // does not reuse the loading group's slots for the description, or the
                        // reverse.
                        loadingComposer.startReplaceGroup(1538696387);
                        InstrumentUtils.showTextSeparator(6, 2, 0L, loadingComposer,
                                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(modifierCompanion,
                                1.0f), 0.0f, 20, 0.0f, 0.0f, 13));
                        loadingComposer.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl contentComposer = (androidx.compose.runtime.ComposerImpl) composer;
                        contentComposer.startReplaceGroup(1538821565);
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(modifierCompanion,
                                1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
                        String voucherDescription = checkoutVoucherAppliedEpoxyModel.getVoucherDescription();
                        // A null description shows as an empty string; the delete callback goes to
                        // C_2.d unchanged.
                        androidx.work.C_2.d(voucherDescription == null ? "" : voucherDescription,
                                checkoutVoucherAppliedEpoxyModel.getOnDeleteVoucherClicked(), modifier, contentComposer, 384);
                        contentComposer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A new mode 0 instance over the same model is built on each non-skipped run
                    // and passed, wrapped by b0.f_2.b, to ProvideLocals.
                    CommonUtils.ProvideLocals(b0.f_2.b(48925265, new VoucherAppliedContent(this.model, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
