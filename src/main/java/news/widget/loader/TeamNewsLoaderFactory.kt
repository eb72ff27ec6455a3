/*
 * Builds the context controller that supplies team news. createResolver picks one of two context
 * groups according to singleStateMode. Both groups cast each context holder to
 * MyFsTeamNewsContextHolder and hand it to buildNewsData. That method wires a new plan request, a
 * MyTeamsNewsUpdater that restarts the plan when stored teams change, and a matcher for the holder
 * into one tracker.
 */
package news.widget.loader

import app.feed2.QueryFactory
import app.lifecycle3.ContextController
import app.lifecycle3.ContextHandler
import app.lifecycle3.ContextTracker
import app.lifecycle3.CountBounds
import app.lifecycle3.TrackerRegistry
import app.news2.MyTeamNewsMatcher
import app.updater.UpdaterBuilder
import app.updater.callbacks.StateDispatcher
import eu.ralravik.RalraVik_cz.loader.ContextFactory
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolder

class TeamNewsLoaderFactory(private val singleStateMode: Boolean) : ContextFactory {

    override fun createResolver(): ContextController {
        // The two anonymous groups differ only in their base class, SingleContextGroup or
        // DelayedStopContextGroup, and their createContext bodies are identical.
        val contextTrackerHolderGroup: TrackerRegistry
        if (singleStateMode) {
            contextTrackerHolderGroup = object : SingleContextGroup() {
                override fun createContext(contextHolder: ContextHolder<*>, dataSetup: CountBounds): ContextTracker {
                    // A holder of any other type makes this cast throw ClassCastException.
                    return createNewsFor((contextHolder as MyFsTeamNewsContextHolder), dataSetup)
                }

                fun createNewsFor(contextHolder: MyFsTeamNewsContextHolder, dataSetup: CountBounds): ContextTracker {
                    return buildNewsData(contextHolder)
                }
            }
        } else {
            contextTrackerHolderGroup = object : DelayedStopContextGroup() {
                override fun createContext(contextHolder: ContextHolder<*>, dataSetup: CountBounds): ContextTracker {
                    return createNewsFor((contextHolder as MyFsTeamNewsContextHolder), dataSetup)
                }

                fun createNewsFor(contextHolder: MyFsTeamNewsContextHolder, dataSetup: CountBounds): ContextTracker {
                    return buildNewsData(contextHolder)
                }
            }
        }
        // The controller is registered for MyFsTeamNewsContextHolder, the same type the groups
        // cast to.
        return ContextHandler(
                MyFsTeamNewsContextHolder::class.java,
                contextTrackerHolderGroup
        )
    }

    private fun buildNewsData(holder: MyFsTeamNewsContextHolder): ContextTracker {

        // Each call creates a new matcher, plan and updater for the given holder.
        val matcher = MyTeamNewsMatcher(holder)
        val plan = QueryFactory.createPlanRequest()
        // The same plan object serves both as the player and as the task the updater restarts on
        // team changes; plan!! throws if createPlanRequest returns null.
        return UpdaterBuilder()
                .setPlayer(plan)
                .setStateListener(StateDispatcher(MyTeamsNewsUpdater(plan!!)))
                .setHolderResolver(matcher).build()
    }
}
