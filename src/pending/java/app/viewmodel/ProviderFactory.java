/*
 * Supplier bound to an AppBaseViewModel that chooses by mode. Mode 0 wraps a fresh snapshot of the
 * view model's source in L_2, mode 1 returns the current uiState value, mode 2 builds a flow from
 * a fresh snapshot, and any other mode returns the current stateFlow value.
 */
package app.viewmodel;

import androidx.lifecycle.L_2;

import app.flow5.FlowKt;
import flow.FlowState;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int mode;
    public final AppBaseViewModel viewModel;

    public ProviderFactory(AppBaseViewModel appBaseViewModel, int i) {
        this.mode = i;
        this.viewModel = appBaseViewModel;
    }

    @Override
    public final Object invoke() {
        AppBaseViewModel appBaseViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Each call takes a new snapshot, so two calls can see different source data.
                return new L_2(appBaseViewModel.source().snapshot());
            case 1:
                return (L_2) appBaseViewModel.uiState.getValue();
            case 2:
                return FlowKt.create(appBaseViewModel.source().snapshot());
            default:
                return (FlowState) appBaseViewModel.stateFlow.getValue();
        }
    }
}
