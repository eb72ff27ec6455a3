package config

/**
 * The labels of the device and profile settings (app.di3.ConfigModule), each the translated text
 * of its key in the configuration's strings.
 */
data class ConfigState(
    val deviceVisibility: String,
    val connectAll: String,
    val lastPageVisit: String,
    val imageCrop: String,
    val profilesCB: String,
)
