package app.tabs8

/**
 * The configuration a participant page is built from; [PageConfigFactoryType] names the one a
 * participant uses.
 */
interface PageConfig {

    enum class PageConfigFactoryType {
        /** The participant has no page configuration of its own. */
        EMPTY,
    }
}
