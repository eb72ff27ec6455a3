package app.participant

/**
 * Identity token an EventModel is created with; nothing in the lists reads it, it only tells two
 * models apart.
 */
class InternalEventCode
