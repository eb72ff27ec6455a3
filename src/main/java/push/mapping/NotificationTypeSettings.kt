package push.mapping

/**
 * The (notification type id, on/off) pairs as the type settings map the push preference stores,
 * keyed by the type id's text; a later pair for the same type wins.
 */
fun List<Pair<Int, Boolean>>.toNotificationTypeSettings(): Map<String, Boolean> =
    associate { (typeId, enabled) -> typeId.toString() to enabled }
