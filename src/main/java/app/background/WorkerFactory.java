package app.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerFactory {

    /**
     * Creates the worker for the given parameters; the returned type is the worker.
     */
    androidx.work.ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
