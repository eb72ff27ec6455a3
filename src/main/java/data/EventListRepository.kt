package data

/**
 * The event lists of the php backend, as its Koin module binds them.
 */
interface EventListRepository
