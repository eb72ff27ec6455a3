/*
 * Contract for a manager that puts one dialog view on screen out of competing requests, each
 * naming a DialogType and the class that asked for it. The manager uses each type's priority to
 * choose which request is on screen, and it tells listeners when a type is shown or hidden.
 */
package dialog3;

import android.view.View;

public interface DialogManager {

    /**
     * With DialogManagerImpl's comparator the higher number is shown first, so NETWORK_ERROR (10)
     * beats USER_TERMS_ACCEPT (9), which beats LOADING (5).
     */
    public enum DialogType {
        LOADING(5),
        NETWORK_ERROR(10),
        USER_TERMS_ACCEPT(9);

        public int priority;

        DialogType(int priority) {
            this.priority = priority;
        }

        public static DialogType[] allTypes() {
            return new DialogType[] {
                    LOADING,
                    NETWORK_ERROR,
                    USER_TERMS_ACCEPT,
            };
        }
    }

    /**
     * equals is not overridden, so the manager's queue lookups and removals match only this exact
     * instance.
     */
    public static class DialogRequest {

        public final DialogType type;
        public final Class<?> dialogClass;

        public DialogRequest(Class<?> dialogClass, DialogType type) {
            this.dialogClass = dialogClass;
            this.type = type;
        }

        @Override
        public String toString() {
            // Needs a non-null dialogClass, or getSimpleName throws.
            return "DialogLock{" +
                    "dialogType=" + type +
                    ", classIdent=" + dialogClass.getSimpleName() +
                    '}';
        }

        /**
         * No-op hook. The manager calls it with the view on screen, so subclasses override it to
         * fill that view.
         */
        public void bindView(View view) {
        }
    }

    /**
     * Both callbacks do nothing by default, so a subclass overrides only the events it needs.
     */
    public abstract class DialogListener {
        public void onDialogShown(DialogType type) {
        }

        public void onDialogHidden(DialogType type) {
        }
    }

    void show(DialogRequest model);

    void hide(DialogRequest current);

    void hideType(DialogType dialogType);

    void removeListener(DialogListener listener);

    void addListener(DialogListener listener);
}
