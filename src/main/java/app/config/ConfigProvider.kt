package app.config

/**
 * The name ConfigComponent gives the app configuration it builds: WebConfigModel hands
 * ConfigComponent.INSTANCE on wherever an AppConfig is asked for.
 */
typealias ConfigProvider = AppConfig
