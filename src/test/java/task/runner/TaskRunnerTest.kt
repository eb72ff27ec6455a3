/*
 * Runs TaskRunner on executors that run work inline, so every start, callback and completion
 * happens synchronously and the shared events list records the exact order. Job logs its start and
 * stop and keeps its callback, so a test decides when it finishes; the listener logs the runner's
 * result and completion calls. The tests expect lower priorities to start first and an empty run
 * to complete at once. They also expect stop() to reach unfinished tasks and silence later
 * completions.
 */
package task.runner

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.AppExecutors
import to.Logger2

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    /**
     * Running on the calling thread means the tests never wait for other threads.
     */
    private val direct = Executor { it.run() }
    private val runner = TaskRunner(object : AppExecutors {
        override fun taskExecutor() = direct
        override fun resultExecutor() = direct
    }, Logger2 { })
    private val events = mutableListOf<String>()

    private inner class Job(private val tag: String, private val priority: Int) : Task2 {
        var callback: ResultCallback? = null
        override fun getPriority() = priority
        override fun getTag() = tag
        override fun bindCallback(callback: ResultCallback) {
            events += "start $tag"
            this.callback = callback
        }
        override fun onStop() {
            events += "stop $tag"
        }
        // This throws if the runner never bound the job, so tests call it only after start.
        fun finish() = callback!!.onComplete()
    }

    private val listener = object : ResultCallback {
        override fun onResult(success: Boolean) {
            events += "result $success"
        }
        override fun onComplete() {
            events += "complete"
        }
    }

    @Test
    fun groupsRunInAscendingPriorityAndTheRunCompletesAfterTheLast() {
        val late = Job("late", 3)
        val early = Job("early", 1)
        runner.start(listener, late, early)
        // Priority 1 starts before priority 3 even though late was passed first, and late does not
        // start until early finishes.
        assertEquals(listOf("start early"), events)
        early.finish()
        late.finish()
        assertEquals(listOf("start early", "start late", "complete"), events)
        assertTrue(!runner.isRunning)
    }

    @Test
    fun noTasksCompleteAtOnce() {
        runner.start(listener)
        assertEquals(listOf("complete"), events)
    }

    @Test
    fun stopTellsPendingTasksAndSilencesTheListener() {
        val job = Job("a", 1)
        runner.start(listener, job)
        runner.stop()
        job.finish()
        // There is no "complete" entry: once stop() has run, finishing the job no longer reaches
        // the listener.
        assertEquals(listOf("start a", "stop a"), events)
    }
}
