/*
 * Holds a smaller fixed set of three developer option items, built once at class load: a reset
 * button, a header and a switch.
 */
package devoptions;

import app.developer2.DeveloperOptions;
import kotlin.collections.CollectionsKt;

public abstract class DevOptions {

    /**
     * Only the button carries an action, a named Reset action. The header and the switch are
     * created with a null action.
     */
    public static final DeveloperOptions DEVELOPER_OPTIONS = new DeveloperOptions(
            CollectionsKt.listOf(new DeveloperOptions.DeveloperItem[]{
                    new DeveloperOptions.DeveloperItem(
                            DeveloperOptions.DeveloperItem.Kind.BUTTON,
                            "Reset Copy Firebase Auth Token",
                            new DeveloperOptions.ItemAction.NamedAction("Reset")
                    ),
                    new DeveloperOptions.DeveloperItem(
                            DeveloperOptions.DeveloperItem.Kind.HEADER,
                            "Copy Token", null
                    ),
                    new DeveloperOptions.DeveloperItem(
                            DeveloperOptions.DeveloperItem.Kind.SWITCH,
                            "Copy Firebase Auth Token", null
                    )
            })
    );


    /**
     * Returns the same static instance on every call.
     */
    public static final DeveloperOptions getDeveloperOptions() {
        return DEVELOPER_OPTIONS;
    }
}
