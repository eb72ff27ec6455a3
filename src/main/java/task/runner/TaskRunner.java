/*
 * Runs one batch of Task2 instances at a time in priority groups, lowest value first. Each group's
 * tasks get their callbacks together on the task executor, and the next group starts once all of
 * them complete. Each success flag goes to the listener, and onComplete fires after the last
 * group. Shared state is guarded by lock, and stop or a new start cancels leftover callbacks and
 * queues onStop for the run's tasks.
 */
package task.runner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import to.AppExecutors;
import to.Logger2;

public final class TaskRunner implements Session {
    public final Logger2 logger;
    public final Object lock = new Object();
    public final AppExecutors executors;
    // priority -> tasks of that priority, in ascending priority order
    public final HashMap groups = new LinkedHashMap();
    public volatile int completions;
    /**
     * Set by stop and cleared by start, so a stopped runner can run again; a run that ends
     * normally leaves it false.
     */
    public boolean stopped;
    public boolean running;
    public volatile ResultCallback listener;
    public List tasks = Collections.emptyList();
    /**
     * Maps each task to its GroupTaskCallback for every group dispatched so far in this run; it is
     * emptied only at the run's end or by reset.
     */
    public Map callbacks = new HashMap();

    public TaskRunner(AppExecutors executors, final Logger2 logger) {
        this.executors = executors;
        this.logger = new Logger2() {
            @Override
            public void debug(String message) {
                logger.debug(message + " [" + TaskRunner.this.hashCode() + "]");
            }

            @Override
            public void error(String message) {
                logger.error(message + " [" + TaskRunner.this.hashCode() + "]");
            }
        };
    }

    public static void notifyStopped(List tasks) {
        for (Object task : tasks) {
            ((Task2) task).onStop();
        }
    }

    @Override
    public void start(ResultCallback listener, Task2... tasks) {
        synchronized (lock) {
            if (running) {
                return;
            }
            reset();
            running = true;
            stopped = false;
            this.listener = listener;
            completions = 0;
            // Copied into an ArrayList because tasks.clear() runs later, and the fixed-size
            // Arrays.asList view would reject that for a non-empty batch.
            this.tasks = new ArrayList(Arrays.asList(tasks));
            groupByPriority(this.tasks);
            logger.debug("WAIT (" + tasks.length + ")");
            // Called with lock held. For an empty batch there is no group, so listener.onComplete
            // fires before start returns.
            advance();
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    public final void deliverFailure(boolean isSuccessful) {
        logger.debug("?? ERR");
        synchronized (lock) {
            if (!isStoppedFlag()) {
                logger.debug(">> ERR");
                listener.onResult(isSuccessful);
            }
        }
    }

    public final GuardedCallback createGroupCallback(Task2 task2, final List group) {
        final GroupTaskCallback delegateFinal = new GroupTaskCallback(this, group, task2);
        return delegateFinal;
    }

    /**
     * The first entry is the lowest priority because groupByPriority inserts keys in sorted order.
     * The CopyOnWriteArrayList copy lets completion callbacks remove tasks while advance iterates.
     */
    public final List takeNextGroup() {
        List group;
        synchronized (lock) {
            if (groups.isEmpty() || isStoppedFlag()) {
                return null;
            }
            final Map.Entry next = (Map.Entry) groups.entrySet().iterator().next();
            group = (List) groups.remove(next.getKey());
        }
        return new CopyOnWriteArrayList(group);
    }

    public boolean isStoppedFlag() {
        synchronized (lock) {
            return stopped;
        }
    }

    /**
     * Repeat calls return early. Reset then cancels callbacks so results still queued are dropped.
     */
    @Override
    public void stop() {
        synchronized (lock) {
            if (stopped) {
                return;
            }
            running = false;
            stopped = true;
            logger.debug("STOP");
            listener = null;
            reset();
        }
    }

    public final void dispatchGroup(List group) {
        synchronized (lock) {
            for (Object task : group) {
                logger.debug("  >> " + ((Task2) task).getTag());
                // A task no longer in callbacks, as after a stop that ran before this queued job,
                // gets no callback.
                GuardedCallback callback = (GuardedCallback) callbacks.get(task);
                if (callback != null) {
                    ((Task2) task).bindCallback(callback);
                }
            }
        }
    }

    /**
     * Called by start and by GroupCompletionCallback, both holding lock. Example: tasks A, B, C
     * with priorities 2, 0, 2 form groups 0 [B] and 2 [A, C]. B is dispatched first, and its
     * completion empties its group and dispatches A and C together; after both complete, this call
     * finds no group and calls onComplete.
     */
    public void advance() {
        List group = takeNextGroup();
        if (group != null && !group.isEmpty()) {
            for (Object task : group) {
                GuardedCallback delegate = createGroupCallback((Task2) task, group);
                callbacks.put(task, delegate);
            }
            logger.debug("GRP (" + group.size() + ")");
            executors.taskExecutor().execute(() -> dispatchGroup(group));
        } else {
            logger.debug("?? ALL");
            synchronized (lock) {
                running = false;
                completions++;
                if (isStoppedFlag() || listener == null) {
                    logger.error("ERR EMPTY LISTENER (isStopped: " + isStoppedFlag() + ", count: " + completions + ")");
                } else {
                    logger.debug(">> ALL");
                    listener.onComplete();
                    listener = null;
                    callbacks.clear();
                    tasks.clear();
                }
            }
        }
    }

    public final void groupByPriority(final List tasks) {
        if (tasks.isEmpty()) {
            return;
        }
        List priorities = new ArrayList();
        for (Object task : tasks) {
            priorities.add(((Task2) task).getPriority());
        }
        // Sorting and then de-duplicating through a LinkedHashSet gives each priority once, in
        // ascending order. Tasks are then appended in their given order, so tasks with equal
        // priority keep the order passed to start.
        Collections.sort(priorities);
        Iterator iterator = (new LinkedHashSet(priorities)).iterator();
        while (iterator.hasNext()) {
            Integer priority = (Integer) iterator.next();
            groups.put(priority, new ArrayList());
        }
        for (Object task : tasks) {
            int priority = ((Task2) task).getPriority();
            ((List) groups.get(priority)).add(task);
        }
    }

    /**
     * Works on snapshots taken before clearing. Callbacks are cancelled at once under the caller's
     * lock, while onStop is queued for every task of the run, including ones that already
     * completed, since tasks is not pruned as tasks finish.
     */
    public final void reset() {
        groups.clear();
        final List tasks2 = new ArrayList(tasks);
        final Set callbacks2 = new HashSet(callbacks.values());
        callbacks.clear();
        tasks.clear();
        for (GuardedCallback callback : (Set<GuardedCallback>) callbacks2) {
            callback.cancel();
        }
        if (!tasks2.isEmpty()) {
            AppExecutors executors = this.executors;
            executors.taskExecutor().execute(() -> notifyStopped(tasks2));
        }
    }
}
