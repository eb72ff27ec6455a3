package app.draw

/**
 * Marks a store key that addresses one section of an event's detail (an event participant,
 * optionally within a stage).
 */
sealed interface SectionBuilder
