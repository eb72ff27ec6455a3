/*
 * Keeps every pending dialog request in a priority queue and puts one view in the container for
 * the type at the head. It rebuilds that view only when the head's type changes. show enqueues a
 * request and may switch the view. hide and hideType dequeue, then either move on to the next
 * request through advance or clear the container when nothing is left. The queue, currentType and
 * currentView are shared state kept in step across these methods, and each change of the shown
 * type is reported to the listeners.
 */
package dialog3;

import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;

import android.view.View;
import android.view.ViewGroup;

import app.ui.rows2.BaseRowView;
import app.ui.rows2.ButtonRowView;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DialogManagerImpl implements DialogManager {

    /**
     * Copy-on-write, so a listener may add or remove listeners from inside a callback without
     * breaking the notify loop.
     */
    public CopyOnWriteArrayList<DialogListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Type whose view is in the container, or null when nothing is shown.
     */
    public DialogType currentType;

    public final BaseRalraVikActivity context;
    public final ViewCallback viewCallback;
    public final ViewGroup container;
    public final ButtonRowView.OnButtonClickListener buttonListener;
    public View currentView;
    public final PlaceholderFactory viewFactory;

    /**
     * The head is the highest-priority request, and 30 is only the starting capacity. Requests of
     * equal priority come out in no guaranteed order.
     */
    public PriorityQueue<DialogRequest> queue = new PriorityQueue<>(30, new PriorityComparator());

    public DialogManagerImpl(
            BaseRalraVikActivity context,
            ViewGroup container,
            ButtonRowView.OnButtonClickListener buttonClickListener,
            ViewCallback viewCallback,
            PlaceholderFactory factory
    ) {
        this.buttonListener = buttonClickListener;
        this.context = context;
        this.container = container;
        this.viewCallback = viewCallback;
        this.viewFactory = factory;
    }

    @Override
    public void hide(final DialogRequest request) {
        // Matches by identity, so a request that was never queued leaves the queue unchanged.
        queue.remove(request);
        if (currentType == null) {
            return;
        }

        // Other requests remain, so the screen moves to the head instead of clearing. Example:
        // NETWORK_ERROR is shown and LOADING is queued. Hiding the NETWORK_ERROR request leaves
        // LOADING, advance sees a different type, and LOADING's view replaces it.
        if (!queue.isEmpty()) {
            advance();
            return;
        }
        Logs.logCurrent(LogLevel.DEBUG, l -> logHidden(request, l));
        clearView(currentType);

        this.currentType = null;
        notifyHidden(request.type);
    }

    public final void logHidden(DialogRequest request, Logger2 logger) {
        logger.log("Dialog '" + currentType + "' hidden by '" + request.dialogClass);
    }

    @Override
    public void hideType(DialogType dialogType) {
        // Every queued request of this type is dropped first. The fresh request passed to hide is
        // not in the queue, so hide only chooses between advancing and clearing. Example:
        // NETWORK_ERROR is shown and LOADING is queued. hideType(LOADING) removes LOADING, and
        // advance finds the head type already shown, so nothing changes on screen.
        removeQueued(dialogType);
        hide(new DialogRequest(null, dialogType));
    }


    public final void removeQueued(DialogType type) {
        // Matches are gathered first and removed afterwards, because removing from a PriorityQueue
        // while iterating it throws ConcurrentModificationException.
        Set<DialogRequest> toDelete = new HashSet<>();
        for (DialogRequest dialog : queue) {
            if (dialog.type == type) {
                toDelete.add(dialog);
            }
        }
        for (DialogRequest dialog : toDelete) {
            queue.remove(dialog);
        }
    }

    @Override
    public void show(DialogRequest request) {
        // The same instance is never queued twice, so repeated show calls keep one entry.
        if (!queue.contains(request)) {
            queue.add(request);
        }
        // The queue cannot be empty here, because the request was just queued.
        DialogRequest toShow = queue.peek();

        // When the head's type is already on screen, nothing is rebuilt and no listener is called.
        // The incoming request, which may be of a lower type, is bound to the existing view.
        if (currentType == toShow.type) {
            request.bindView(currentView);
            return;
        }

        currentType = toShow.type;

        Logs.logCurrent(LogLevel.DEBUG, l -> logShown(request, l));
        showView(toShow.type);
        request.bindView(currentView);
        notifyShown(toShow.type);
    }

    public final void logShown(DialogRequest dialogRequest, Logger2 logger) {
        logger.log("Dialog '" + currentType + "' shown by '" + dialogRequest.dialogClass);
    }

    @Override
    public void removeListener(DialogManager.DialogListener listener) {
        Logs.logCurrent(LogLevel.DEBUG, l -> logRemoved(listener, l));
        listeners.remove(listener);
    }

    @Override
    public void addListener(DialogManager.DialogListener listener) {
        if (!listeners.contains(listener)) {
            Logs.logCurrent(LogLevel.DEBUG, l -> logAdded(listener, l));
            listeners.add(listener);
        }
    }

    public static void logAdded(DialogManager.DialogListener listener, Logger2 logger) {
        logger.log("'" + listener + "' callbacks added");
    }

    public static void logRemoved(DialogManager.DialogListener listener, Logger2 logger) {
        logger.log("'" + listener + "' callbacks removed");
    }

    public final void showView(DialogType type) {
        // Only one dialog view sits in the container at a time.
        container.removeAllViews();
        BaseRowView view = viewFactory.createView(type, context);
        if (view instanceof ButtonRowView) {
            ((ButtonRowView) view).setOnButtonClickListener(buttonListener);
        }
        container.addView(view);
        currentView = view;
        // Runs on every build of a NETWORK_ERROR view, including a rebuild reached through
        // advance.
        if (type == DialogType.NETWORK_ERROR) {
            viewCallback.onCloseClicked();
        }
    }

    public final void clearView(DialogType dialogType) {
        container.removeAllViews();
        currentView = null;
        switch (dialogType) {
            case LOADING:
                break;
            case NETWORK_ERROR:
                break;
        }
    }

    public final void notifyHidden(DialogType type) {
        for (DialogListener listener : listeners) {
            listener.onDialogHidden(type);
        }
    }

    public final void notifyShown(DialogType type) {
        for (DialogListener listener : listeners) {
            listener.onDialogShown(type);
        }
    }

    /**
     * @return true if the head of the queue already has the current type,
     * false if the current dialog was replaced by the next one
     */
    public final boolean advance() {
        // Needs a non-empty queue, because on an empty one peek returns null and next.type throws.
        // hide calls this only after checking.
        DialogRequest next = queue.peek();
        if (currentType == next.type) {
            return true;
        }
        // The head is taken out so that show, which skips instances already queued, adds it back
        // and rebuilds the view. It ends up queued again.
        queue.poll();
        Logs.logCurrent(LogLevel.DEBUG, l -> logNext(next, l));
        clearView(currentType);
        notifyHidden(currentType);
        this.currentType = null;
        show(next);
        return false;
    }

    public final void logNext(DialogRequest next, Logger2 logger) {
        logger.log("Dialog '" + currentType + "' hidden by next dialog '" + next.type + "' " + next.dialogClass);
    }

    public class PriorityComparator implements Comparator<DialogRequest> {
        @Override
        public int compare(DialogRequest left, DialogRequest right) {
            int leftPriority = left.type.priority;
            int rightPriority = right.type.priority;
            // The order is reversed so the larger priority sorts first. compare(NETWORK_ERROR,
            // LOADING) gives -1 because 10 > 5.
            if (leftPriority > rightPriority) {
                return -1;
            }
            if (leftPriority < rightPriority) {
                return 1;
            }

            return 0;
        }
    }
}
