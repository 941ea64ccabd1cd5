/*
 * Zero-argument callback that asks the notifications screen to refresh by posting RefreshEvent to
 * the view model's unread-count LiveData; both modes do exactly the same thing.
 */
package app.events;

import com.app.features.notifications_listing.NotificationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkReadAction implements Function0 {
    public final int mode;
    public final NotificationsViewModel viewModel;

    public MarkReadAction(NotificationsViewModel notificationsViewModel, int i) {
        this.mode = i;
        this.viewModel = notificationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NotificationsViewModel notificationsViewModel = this.viewModel;
                // LiveData.postValue delivers on the main thread, so this callback may run from a
                // background thread; several posts before delivery collapse into the last one.
                notificationsViewModel.getUnreadCountLiveData().postValue(RefreshEvent.INSTANCE);
                // Unit is returned because Function0 must produce a value even for a pure side
                // effect.
                return Unit.INSTANCE;
            default:
                NotificationsViewModel notificationsViewModel2 = this.viewModel;
                notificationsViewModel2.getUnreadCountLiveData().postValue(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
