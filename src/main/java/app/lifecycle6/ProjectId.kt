package app.lifecycle6

/**
 * A typed wrapper over the project id, usually stored as the bare Int at runtime.
 */
@JvmInline
value class ProjectId(val projectId: Int)
