package icons

/**
 * A design-system icon (its token name and drawable), under the name this package's callers use.
 */
typealias Icon2 = resources.Icon2
