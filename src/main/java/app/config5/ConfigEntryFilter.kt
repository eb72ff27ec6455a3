/*
 * Walks the entries in list order and passes each one the validator reports as applicable to the
 * callback.
 */
package app.config5

class ConfigEntryFilter(private val configEntityValidator: ConfigEntryValidator) {

    fun forEachApplicable(dataModel: List<ConfigEntry>, cb: (configEntry: ConfigEntry) -> Unit) {
        for (configEntity in dataModel) {
            if (configEntityValidator.isApplicable(configEntity)) {
                cb(configEntity)
            }
        }
    }
}
