/*
 * Loads news for the user's teams. createHolder builds a context holder keyed by the current set
 * of team ids. Its callbacks parse finished responses into a ModelNode and pass it, or any network
 * error, to the listener given to setResponseManager. If no listener is set when a callback fires,
 * the safe calls drop the result.
 */
package app.event2

import android.content.Context
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolder
import data.favourites.MyTeamsRepository
import feed2.FeedParser
import app.tree.model.ModelNode
import app.tree.model.TagModelMapper
import app.sport.status.ReaderSource
import java.io.StringReader

class MyFsTeamNewsLoader(
    context: Context,
    private val myTeams: MyTeamsRepository,
) : AbstractLoader(context) {
    private val serializer = TagModelMapper()
    /**
     * Each parsed tag is mapped through serializer and wrapped in a one-element iterator.
     */
    private val processor = FeedParser({ listOf(serializer.map(it)).iterator() })
    private var responseManager: ResultListener? = null
    private var contextHolder: MyFsTeamNewsContextHolder? = null

    override fun createHolder(): ContextHolder<*> =
        object : MyFsTeamNewsContextHolder(
            myTeams.teamIds.value
                .map { it.teamId }
                .toSet(),
        ) {
            // Destroying the context calls tryLoad again instead of stopping.
            override fun onContextDestroyed() = tryLoad()

            override fun onNetworkError(hasLoaded: Boolean) {
                responseManager?.onNetworkError(hasLoaded)
            }

            override fun onRestart() = Unit

            override fun onRefresh() = Unit

            // A null result is ignored, so the listener gets neither a result nor an error. The
            // response pieces are concatenated without a separator before parsing.
            override fun onLoadFinished(res: List<String>?) {
                if (res != null) {
                    val reader =
                        ReaderSource(
                            StringReader(res.joinToString("")),
                        )
                    // Only the first parsed element is used. The cast throws if that element is
                    // not a ModelNode.
                    val result = processor.parse(reader).next() as ModelNode
                    responseManager?.onResult(result)
                }
            }
        }.also {
            // The newly created holder replaces any earlier one kept in contextHolder.
            contextHolder = it
        }

    fun setResponseManager(responseManager: ResultListener) {
        this.responseManager = responseManager
    }
}
