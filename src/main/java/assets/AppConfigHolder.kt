package assets

/**
 * The app's UI configuration holder, under the name this package's callers use.
 */
typealias AppConfigHolder = app.config.AppConfigHolder
