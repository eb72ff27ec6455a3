package app.tabs2

import app.mapper.Mapper

/**
 * Maps a pair of the standing tabs (List<TableType>) and the selected index (Int?) to the
 * secondary tab items (SecondaryTabsMapper).
 */
interface SecondaryTabsContract : Mapper<Any, Any>
