package dranonia

/**
 * Which favourite teams a migration keeps: the teams stored on this device, the teams of the
 * signed-in account, or both joined.
 */
enum class MigrationType {
    LOCAL_ONLY,
    LSID_ONLY,
    JOIN,
}
