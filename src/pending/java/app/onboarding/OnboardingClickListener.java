/*
 * Click listener for the first onboarding screen, with the action picked by a kind fixed at
 * construction. Kind 0 checks that an area and then a district are chosen in the screen view
 * model. It shows an error snackbar for the first one that is missing, and launches two coroutines
 * when both are set. Kind 1 closes the hosting activity, and any other kind opens the
 * can't-find-city dialog.
 */
package app.onboarding;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.f0_2;

import app.coroutines.CoroutineBuildersKt;
import app.onboarding.cantfindcity.CantFindCityFragment;
import app.ui.membership.MembershipUiKt;

import com.app.R;
import com.app.features.onboarding.FirstOnboardingFragment;
import com.app.features.onboarding.HomeNavigationCoroutine;
import com.app.features.onboarding.RegionsViewModel;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int kind;

    public final FirstOnboardingFragment fragment;

    public OnboardingClickListener(final FirstOnboardingFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                FirstOnboardingFragment firstOnboardingFragment = fragment;
                // The area is checked before the district, so when both are missing only the area
                // error is shown.
                Object value = firstOnboardingFragment.getScreenViewModel().areaFlow.getValue();
                if (value != null) {
                    value = firstOnboardingFragment.getScreenViewModel().districtFlow.getValue();
                    if (value != null) {
                        RegionsViewModel syncViewModel = firstOnboardingFragment.getScreenViewModel();
                        // Both coroutines get the same view model and the same extra arguments,
                        // and this click starts them one after the other: location sync first,
                        // then home navigation.
                        CoroutineBuildersKt.launch(f0_2.i(syncViewModel), null, new SyncLocationCoroutine(syncViewModel, null), 3);
                        RegionsViewModel homeViewModel = firstOnboardingFragment.getScreenViewModel();
                        CoroutineBuildersKt.launch(f0_2.i(homeViewModel), null, new HomeNavigationCoroutine(homeViewModel, null), 3);
                        return;
                    }
                    MembershipUiKt.showErrorSnackbar(firstOnboardingFragment, firstOnboardingFragment.getString(R.string.districtError), null, 14);
                    return;
                }
                MembershipUiKt.showErrorSnackbar(firstOnboardingFragment, firstOnboardingFragment.getString(R.string.areaError), null, 14);
                return;
            case 1:
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                final Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            default:
                // The dialog is shown through the child fragment manager and tagged with its
                // class's simple name.
                new CantFindCityFragment().show(fragment.getChildFragmentManager(), CantFindCityFragment.class.getSimpleName());
                return;
        }
    }

}
