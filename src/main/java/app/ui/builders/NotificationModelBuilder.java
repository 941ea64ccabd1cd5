/*
 * Declares chained builder steps for a notification model: its id, the notification to show, a
 * selection callback and whether to show the unread marker. Each step returns the builder.
 */
package app.ui.builders;

import com.app.ui.models.AppNotification;

import kotlin.jvm.functions.Function1;

public interface NotificationModelBuilder {
    NotificationModelBuilder id(CharSequence charSequence);

    NotificationModelBuilder notification(AppNotification appNotification);

    NotificationModelBuilder onNotificationSelection(Function1 listener);

    NotificationModelBuilder showUnreadMarker(boolean show);
}
