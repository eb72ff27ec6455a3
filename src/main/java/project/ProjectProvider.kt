package project

/**
 * Gives the id of the project the app runs as.
 */
interface ProjectProvider {
    val projectId: Int
}
