package app.notifications3

import app.mapper.Mapper
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersMatchNotificationComponentModel

/**
 * Builds the notifications dialog's header for the entity the dialog is opened for.
 */
interface NotificationsHeaderContract : Mapper<NotificationsDialogEvent, HeadersMatchNotificationComponentModel>
