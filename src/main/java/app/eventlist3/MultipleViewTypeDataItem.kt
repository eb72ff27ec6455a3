package app.eventlist3

/**
 * One row of the feed lists (timeline, live, teams, games), each list mixing rows of several view
 * types.
 */
interface MultipleViewTypeDataItem
