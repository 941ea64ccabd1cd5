/*
 * Adapts one stored function object to three callback methods, choosing a static handler from an
 * integer kind fixed at construction. accept and apply each switch on kind, and their explicit
 * case values do not overlap; each sends any unlisted kind to a SendLogsWorker handler. Every
 * handler receives the stored function and the incoming object. onChipsChanged ignores kind and
 * always forwards to FilterSortOptionsModel.
 */
package com.lannotix.fortpaymentsdk.domain.usecase.stc;

import com.app.features.filter.epoxy_models.FilterSortOptionsModel;
import com.google.android.material.chip.ChipGroup;
import com.lannotix.fortpaymentsdk.presentation.init.ValidateViewModel;
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcGenerateOtpViewModel;
import com.lannotix.fortpaymentsdk.presentation.stc.pay.StcPayViewModel;
import com.lannotix.fortpaymentsdk.presentation.stc.stc_token.RepeatStcViewModel;
import com.lannotix.fortpaymentsdk.presentation.threeds.ThreeDsViewModel;
import com.lannotix.fortpaymentsdk.presentation.viewmodel.PayViewModel;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.worker.SendLogsWorker;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import reactive.QueryTransformer;
import reactive.SortOptions;

import listeners.AddressViewModel;

// Routes each callback to the handler selected by kind.
public final class CallbackDispatcher implements QueryTransformer, SortOptions, AddressViewModel {
    /**
     * Final, so an instance always routes to the same accept target and the same apply target for
     * its whole lifetime.
     */
    public final int kind;
    /**
     * Raw Function1 passed unchanged as the first argument to every handler, so nothing here
     * checks that obj matches what the function expects.
     */
    public final Function1 function;

    /**
     * The function comes first and the kind second, the reverse of the field order.
     */
    public CallbackDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Explicit cases are 1, 4, 7 through 16, 18, 19, 21, 22 and 23. For example, kind 12 calls
        // StcPayViewModel.applyFunction and returns, while kind 0, which has no case here, falls
        // to the default.
        switch (this.kind) {
            case 1:
                GenerateOtpUseCase.accept(this.function, obj);
                return;
            case 4:
                GetCustomerAccountUseCase.accept(this.function, obj);
                return;
            case 7:
                ValidateViewModel.emitState(this.function, obj);
                return;
            case 8:
                ValidateViewModel.emitResult(this.function, obj);
                return;
            case 9:
                ValidateViewModel.emitError(this.function, obj);
                return;
            case 10:
                ValidateViewModel.emitFailure(this.function, obj);
                return;
            case 11:
                StcGenerateOtpViewModel.runGenerateOtpCallback(this.function, obj);
                return;
            case 12:
                StcPayViewModel.applyFunction(this.function, obj);
                return;
            case 13:
                RepeatStcViewModel.dispatchGetCustomAccount(this.function, obj);
                return;
            case 14:
                RepeatStcViewModel.dispatchGenerateOtp(this.function, obj);
                return;
            case 15:
                ThreeDsViewModel.invokeErrorHandler(this.function, obj);
                return;
            case 16:
                ThreeDsViewModel.invokeResultHandler(this.function, obj);
                return;
            case 18:
                PayViewModel.notifyPaymentError(this.function, obj);
                return;
            case 19:
                PayViewModel.notifyFailure(this.function, obj);
                return;
            case 21:
                PayViewModel.notifySdkToken(this.function, obj);
                return;
            case 22:
                PayViewModel.notifyPaymentSuccess(this.function, obj);
                return;
            case 23:
                FortCardNumberView.notifyCardNumber(this.function, obj);
                return;
            // Covers every kind without a case above, including those apply handles.
            default:
                SendLogsWorker.onLogsResult(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Explicit cases are 0, 2, 3, 5, 6, 17 and 20, each returning the handler's result. Any
        // other kind, for example 12, returns whatever SendLogsWorker.mapLogsResult gives.
        switch (this.kind) {
            case 0:
                return GenerateOtpUseCase.mapResult(this.function, obj);
            case 2:
                return GetCustomerAccountUseCase.mapResult(this.function, obj);
            case 3:
                return GetCustomerAccountUseCase.recoverResult(this.function, obj);
            case 5:
                return StcPurchaseUseCase.recoverResult(this.function, obj);
            case 6:
                return StcPurchaseUseCase.mapResult(this.function, obj);
            case 17:
                return PayViewModel.mapPaymentResult(this.function, obj);
            case 20:
                return PayViewModel.mapSdkTokenResult(this.function, obj);
            default:
                return SendLogsWorker.mapLogsResult(this.function, obj);
        }
    }

    @Override
    public void onChipsChanged(ChipGroup chipGroup, ArrayList arrayList) {
        // kind plays no part here; every instance forwards the chip group and list with its
        // function.
        FilterSortOptionsModel.onChipCheckedChanged(this.function, chipGroup, arrayList);
    }
}
