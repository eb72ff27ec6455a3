package app.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerFactory {

    /**
     * Creates the worker for the given parameters; the returned type is c_2.
     */
    androidx.work.c_2 createWorker(Context context, WorkerParameters workerParameters);
}
