package project

/**
 * Gives the project id read from the platform config at startup.
 */
class DefaultProjectProvider(override val projectId: Int) : ProjectProvider
