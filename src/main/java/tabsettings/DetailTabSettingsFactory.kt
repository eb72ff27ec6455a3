package tabsettings

/**
 * Makes the view source of the detail tab row at a list position.
 */
fun interface DetailTabSettingsFactory {
    fun create(position: Int): DetailTabSettings
}
