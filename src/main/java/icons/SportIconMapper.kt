package icons

/**
 * Maps a sport to its icon.
 */
interface SportIconMapper
