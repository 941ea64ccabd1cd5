package cartsync

/**
 * The splash's configuration holder; the splash only keeps it.
 */
class NoticeContent
