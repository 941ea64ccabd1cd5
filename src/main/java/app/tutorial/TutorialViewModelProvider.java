/*
 * Function0 supplier tied to a TutorialActivity whose result depends on id. Id 0 fetches the
 * NotificationHandler from the activity's Koin instance. Any other id builds the TutorialViewModel
 * through AppUtils.createViewModel, using the activity's ViewModelStore.
 */
package app.tutorial;

import androidx.lifecycle.ViewModelStore;

import app.common2.CommonUtils;
import app.ui.components.AppUtils;

import com.app.features.tutorial.TutorialActivity;

import notifications.NotificationHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TutorialViewModelProvider implements Function0 {

    public final int id;
    public final TutorialActivity activity;

    public TutorialViewModelProvider(TutorialActivity tutorialActivity, int id) {
        this.id = id;
        this.activity = tutorialActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CommonUtils.getKoinInstance(this.activity).get(Reflection.getOrCreateKotlinClass(NotificationHandler.class), null, null);
            default:
                TutorialActivity activity = this.activity;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                // The store, the default creation extras and the Koin instance all come from the
                // activity, so the view model is tied to the activity's store and not to any
                // fragment's.
                return AppUtils.createViewModel(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), viewModelStore, activity.getDefaultViewModelCreationExtras(), CommonUtils.getKoinInstance(activity), null);
        }
    }
}
