/*
 * Serves three filter-screen buttons with one View.OnClickListener, picked by the action code
 * given at construction. Code 0 navigates back. Code 1 re-applies the filters the view model
 * currently holds. Any other code publishes those filters as a fragment result and then navigates
 * back. Both filter branches read the current FiltersState from the view model's state machine and
 * take the filters from a Loaded or Refreshing state.
 */
package app.features.filter;

import android.view.View;

import app.net.util.AppHelpers;
import results.FragmentResults;
import app.instrument.InstrumentUtils;

import com.app.features.filter.FilterFragment;
import com.app.features.filter.FiltersState;
import com.app.features.filter.FiltersViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 goes to the default branch.
     */
    public final int action;
    public final FilterFragment fragment;

    public FilterClickListener(FilterFragment filterFragment, int i) {
        this.action = i;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        switch (this.action) {
            case 0:
                InstrumentUtils.getLifecycleScope(filterFragment).popBackStack();
                return;
            case 1:
                FiltersViewModel viewModel = filterFragment.getViewModel();
                FiltersState filterState = (FiltersState) viewModel.getStateMachine().getState();
                if (filterState instanceof FiltersState.Loaded) {
                    viewModel.applyFilters(AppHelpers.toFilterList(((FiltersState.Loaded) filterState).filters));
                    return;
                } else {
                    // Any state other than Loaded or Refreshing ends here. UnInitialized throws
                    // UnsupportedOperationException and any other state throws
                    // NoWhenBranchMatchedException, so the click fails instead of being ignored.
                    if (!(filterState instanceof FiltersState.Refreshing)) {
                        if (filterState.equals(FiltersState.UnInitialized.INSTANCE)) {
                            throw new UnsupportedOperationException("onResetFiltersClicked should not be called for UnInitialized");
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    viewModel.applyFilters(AppHelpers.toFilterList(((FiltersState.Refreshing) filterState).filters));
                    return;
                }
            default:
                FiltersState filterState2 = (FiltersState) filterFragment.getViewModel().getStateMachine().getState();
                if (filterState2 instanceof FiltersState.Loaded) {
                    // The filters go into the bundle entry products_filters under the result key
                    // filter_result. The result is set before the back stack is popped, so it
                    // exists before this fragment leaves.
                    FragmentResults.setFragmentResult(filterFragment, "filter_result", BundleKt.bundleOf(new Pair("products_filters", ((FiltersState.Loaded) filterState2).filters)));
                    InstrumentUtils.getLifecycleScope(filterFragment).popBackStack();
                    return;
                } else {
                    if (!(filterState2 instanceof FiltersState.Refreshing)) {
                        if (!filterState2.equals(FiltersState.UnInitialized.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Unlike case 1, an UnInitialized state is ignored here: no result is set
                        // and the screen stays open.
                        return;
                    }
                    FragmentResults.setFragmentResult(filterFragment, "filter_result", BundleKt.bundleOf(new Pair("products_filters", ((FiltersState.Refreshing) filterState2).filters)));
                    InstrumentUtils.getLifecycleScope(filterFragment).popBackStack();
                    return;
                }
        }
    }
}
