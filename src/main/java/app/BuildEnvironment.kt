package app

/**
 * The build the app runs as; Koin hands it out as a single instance.
 */
interface BuildEnvironment
