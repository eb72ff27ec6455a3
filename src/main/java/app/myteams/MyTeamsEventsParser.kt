/*
 * Reads the response body as text and feeds its tokens into a new parser for each call. The result
 * is the set of event ids that pass the today filter.
 */
package app.myteams

import feed.signed.ResponseParser
import okhttp3.Response
import text.tokens.SinkAdapter
import text.tokens.TokenDispatch

internal class MyTeamsEventsParser(
  private val parserFactory: ParserFactory,
  private val myTeamsFilter: MyTeamsTodayFilter
) : ResponseParser<Set<String>> {
  override fun parse(response: Response): Set<String> {
    val parser = parserFactory.createParser(myTeamsFilter)
    response.body?.string()?.let { body ->
      TokenDispatch.dispatchSplit(SinkAdapter(parser), body, null)
    }
    return parser.createResult() as Set<String>
  }
}
