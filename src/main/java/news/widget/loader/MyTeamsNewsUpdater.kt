/*
 * Restarts a news task when the stored teams change. It listens to MyTeamsStorage only while
 * active, and on becoming active again it compares the storage revision with the one saved when it
 * went inactive.
 */
package news.widget.loader

import app.feature.MyTeamsStorage
import app.loading.ManagedTask
import app.loading.StatefulTask
import app.updater.callbacks.LifecycleListener

class MyTeamsNewsUpdater(
    private val updater: ManagedTask,
    private val myTeams: MyTeamsStorage = MyTeamsStorage.getInstance()
) : LifecycleListener {
    private val teamsListener: MyTeamsStorage.ActionRunnable
    /**
     * The value -1 means no revision has been saved yet, so the first onActive never triggers a
     * run.
     */
    private var lastTeamsCount = -1

    init {
        this.teamsListener = object : MyTeamsStorage.ActionRunnable() {
            // The cast assumes the task given in the constructor is a StatefulTask; anything
            // else fails here at run time.
            override fun execute() {
                (updater as StatefulTask).startTask()
            }
        }
    }

    override fun onInactive() {
        myTeams.removeListener(teamsListener)
        // Saving the revision here lets onActive detect changes made while no listener was
        // registered.
        lastTeamsCount = myTeams.revision
    }

    override fun onActive() {
        myTeams.addListener(teamsListener)
        val revision = myTeams.revision
        // For example, if revision 3 was saved on going inactive and the storage reads 5 on
        // return, 5 is stored and the listener runs once; equal revisions skip the run.
        if (lastTeamsCount != -1 && lastTeamsCount != revision) {
            lastTeamsCount = revision
            teamsListener.run()
        }
    }
}
