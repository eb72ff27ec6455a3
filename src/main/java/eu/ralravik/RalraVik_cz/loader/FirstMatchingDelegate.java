/*
 * Routes controller calls to the delegate that last accepted a context. isFor scans the delegates
 * in array order, makes the first match current and hands it the stored bounds listener. enter
 * then clears the controller it replaced before entering the new one, and exit goes to current.
 * Because current stays null until isFor first finds a match, isFor must succeed before enter or
 * exit is called.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.lifecycle3.ContextController;
import app.lifecycle3.CountBounds;
import eu.ralravik.javalib.data.context.ContextHolder;

public class FirstMatchingDelegate implements ContextController {
    public final ContextController[] delegates;
    public ContextController previous;
    public ContextController current;
    public CountBounds listener;

    public FirstMatchingDelegate(ContextController... delegates) {
        this.delegates = delegates;
    }

    @Override
    public void setBounds(CountBounds listener) {
        // The listener is kept so that a delegate which becomes current later in isFor receives it
        // as well.
        this.listener = listener;
        if (current != null) {
            current.setBounds(listener);
        }
    }

    @Override
    public void enter(ContextHolder context) {
        if (previous != null) {
            previous.clear();
            previous = null;
        }
        current.enter(context);
    }

    @Override
    public boolean isFor(ContextHolder context) {
        for (ContextController controller : delegates) {
            if (controller.isFor(context)) {
                if (current != controller) {
                    previous = current;
                    current = controller;
                    controller.setBounds(listener);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {

        for (ContextController controller : delegates) {
            controller.clear();
        }

    }

    @Override
    public void exit(ContextHolder context) {
        current.exit(context);
    }
}
