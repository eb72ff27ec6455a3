package app.extras

/**
 * Extra data an event model may carry; the list models hold a reference but read nothing from it.
 */
class EventExtras
