/*
 * Lazily supplies an object tied to the notifications fragment, chosen by a mode fixed at
 * construction. Mode 0 resolves a NotificationRepository from the Koin container reached through
 * the fragment, and any other mode hands back the fragment itself.
 */
package app.events;

import com.app.features.notifications_listing.NotificationsFragment;

import app.common2.CommonUtils;
import app.di.NotificationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FragmentProvider implements Function0 {
    public final int mode;
    public final NotificationsFragment fragment;

    public FragmentProvider(NotificationsFragment notificationsFragment, int i) {
        this.mode = i;
        this.fragment = notificationsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mode never changes after construction, so one instance always yields the same kind
        // of object on each invoke.
        switch (this.mode) {
            case 0:
                return CommonUtils.getKoinInstance(this.fragment).get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
            default:
                return this.fragment;
        }
    }
}
