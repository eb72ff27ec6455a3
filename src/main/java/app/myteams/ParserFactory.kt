/*
 * Builds a token sink that passes parsed events to a handler which applies the given filter.
 */
package app.myteams

import events.EventFilter
import events.FilteredEventsHandler
import text.tokens.ReceiverTokenSink as FtTokenSink
import text.tokens.TokenSink

internal class ParserFactory {
  fun createParser(myTeamsTodayFilter: EventFilter): FtTokenSink {
    return FtTokenSink(FilteredEventsHandler(myTeamsTodayFilter))
  }
}
