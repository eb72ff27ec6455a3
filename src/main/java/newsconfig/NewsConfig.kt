package newsconfig

/**
 * The news section's settings that the app hands to the shared news code (di/AppModules binds the
 * app's news settings object under this type).
 */
interface NewsConfig
