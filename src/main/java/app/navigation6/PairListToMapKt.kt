package app.navigation6

/** Converts list of [CommonModel] to Map of key and values */
public fun List<CommonModel>.toMap(): Map<Any, Any> {
    // On duplicate keys the last pair wins, so the map may hold fewer entries than the list.
    return associate { (key, value) -> key to value }
}
