package app.selvanor

/**
 * The league detail header's own state: which picker dialog is open (null: none) and the groups
 * expanded in it, as hash keys of the group names (SelvaNorUtils.hashKey).
 */
data class HeaderState(val dialogType: DialogType?, val expandedGroupIds: Set<String>) {
    enum class DialogType { SEASON, STAGE }
}
