package newsconfig

/**
 * The news list's settings that the app hands to the shared news code (di/AppModules binds the
 * app's news settings object under this type).
 */
interface NewsListConfig
