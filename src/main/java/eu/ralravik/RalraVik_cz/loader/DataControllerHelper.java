/*
 * Static entry points that check the holder is non-null and that the caller is on the main thread.
 * They then route the holder through ContextResolver to its controller's enter or exit, or clear
 * every controller at once.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Looper;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.feed2.QueryFactory;
import app.lifecycle3.ContextController;
import app.lifecycle3.CountBounds;

/**
 * Registers and unregisters context holders with their controllers. Accessible only from the UI thread.
 */
public abstract class DataControllerHelper {

    public static void checkHolder(ContextHolder holder) {
        if (holder == null) {
            throw new NullPointerException("ContextHolder cannot be null!");
        }
    }

    /**
     * Resolves the holder's controller (building it if needed) and enters the holder; an unmatched
     * holder makes resolve throw IllegalArgumentException.
     */
    public static void startContext(ContextHolder holder) {
        checkHolder(holder);
        ensureReady();
        ContextController resolve = ContextResolver.resolve(holder);
        resolve.enter(holder);
    }

    public static void stopContext(ContextHolder holder) {
        checkHolder(holder);
        ensureReady();
        ContextController resolve = ContextResolver.resolve(holder);
        resolve.exit(holder);
    }

    public static void ensureReady() {
        checkUiThread();
        ContextResolver.getDefaultConfig();
    }

    /**
     * Compares the current thread's Looper with the main Looper; a thread with no Looper gives
     * null and fails this check as well.
     */
    public static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalAccessError("DataController can be accessed only from ui thread");
        }
    }

    public static void releaseAll() {
        ensureReady();
        ContextResolver.clearAll();
    }

    /**
     * Resets the QueryFactory heaps before the controllers are cleared and dropped.
     */
    public static void releaseAllAndFlush() {
        ensureReady();
        QueryFactory.resetHeaps();
        ContextResolver.clearAll();
    }

    /**
     * Runs only the thread check, then forwards the bounds to every existing controller and stores
     * them for controllers created later.
     */
    public static void setDefaultConfig(CountBounds config) {
        checkUiThread();
        ContextResolver.setDefaultConfig(config);
    }
}
