package app

/**
 * The build environment the app registers by default.
 */
object DefaultBuildEnvironment : BuildEnvironment
