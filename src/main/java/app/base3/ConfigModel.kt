package app.base3

/**
 * The settings screen's current configuration; the view model reads it anew on every data call.
 */
interface ConfigModel {
    fun configItem(): ConfigItem?
}
