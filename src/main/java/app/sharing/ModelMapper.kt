package app.sharing

import app.mapper.Mapper

/**
 * Maps a navigation bar data model to the component model of its action.
 */
interface ModelMapper : Mapper<Any, Any>
