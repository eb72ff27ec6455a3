package viewstate

/**
 * Common supertype of the app's mapper and use-case contracts; it marks a type as one of them.
 */
interface MarkerBase
