package app.graphql

import app.graphql.api.OperationData

/** The data [CreateNotificationAreaMutationAdapter] reads. */
data class NotificationAreaData(
    val createNotificationArea: Boolean?
) : OperationData
