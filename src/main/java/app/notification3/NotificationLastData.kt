/*
 * Carries one event's title, optional time, image type and two optional image URLs.
 */
package app.notification3

data class NotificationLastData(val notificationEventId: String,val title:String,  val time: Long?,val imageType:Long,val imageUrl1:String?,val imageUrl2:String?)
