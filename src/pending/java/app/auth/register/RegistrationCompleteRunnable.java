/*
 * Carries the nine registration form values so that run can work on the owning RegisterViewModel.
 * run logs two completion events on the view model's analytics tracker, then launches
 * SubmitRegistrationCoroutine with the stored values. The events are logged before the launch, so
 * they are recorded whether or not submission later succeeds.
 */
package app.auth.register;

import com.app.features.auth.register.RegisterViewModel;
import com.app.features.auth.register.SubmitRegistrationCoroutine;

import actions.AccountSettingsViewModel;
import app.analytics.AnalyticsTracker;
import app.util.AppUtils;

import androidx.lifecycle.f0_2;

import coroutines.CoroutineBuildersKt;

public final class RegistrationCompleteRunnable implements AccountSettingsViewModel {
    public final RegisterViewModel registerViewModel;
    public final String firstName;
    public final String lastName;
    public final String region;
    public final String district;
    public final String state;
    public final String street;
    public final String fullName;
    public final String phone;

    public RegistrationCompleteRunnable(RegisterViewModel registerViewModel, String firstName, String lastName, String region, String district, String state, String street, String fullName, String phone) {
        this.registerViewModel = registerViewModel;
        this.firstName = firstName;
        this.lastName = lastName;
        this.region = region;
        this.district = district;
        this.state = state;
        this.street = street;
        this.fullName = fullName;
        this.phone = phone;
    }

    @Override // actions.AccountSettingsViewModel
    public final void run() {
        RegisterViewModel registerViewModel = this.registerViewModel;
        AnalyticsTracker analyticsTracker = registerViewModel.analytics;
        // The first event goes through logEventViaHelper and the second through logEvent, both on
        // the same tracker.
        AppUtils.logEventViaHelper(analyticsTracker, "fb_mobile_complete_registration");
        AppUtils.logEvent(analyticsTracker, "sign_up");
        // f0_2.i(registerViewModel) is passed as launch's first argument. The nine strings reach
        // SubmitRegistrationCoroutine in constructor order, from firstName to phone.
        CoroutineBuildersKt.launch(f0_2.i(registerViewModel), null, new SubmitRegistrationCoroutine(registerViewModel, this.firstName, this.lastName, this.region, this.district, this.state, this.street, this.fullName, this.phone, null), 3);
    }
}
