/*
 * Builds one fixed set of developer option items when the class loads and hands out that single
 * instance through a getter. Each item pairs a kind, a label and an optional action. Button and
 * dialog items carry actions, and header, switch and navigate items carry null.
 */
package devoptions;

import app.developer2.DeveloperOptions;
import app.developer2.DeveloperOptions.DeveloperItem;
import app.developer2.DeveloperOptions.ItemAction;
import kotlin.collections.CollectionsKt;

public abstract class DefaultDevOptions {

    /**
     * Eight items in list order: a reset button, a header, two dialogs, a header, a switch, a
     * header and a navigate item. The first dialog offers four choices, each pairing a short label
     * with a value string. The second dialog has an empty choice list.
     */
    public static final DeveloperOptions DEFAULT_OPTIONS = new DeveloperOptions(
            CollectionsKt.listOf(new DeveloperItem[]{
                    new DeveloperItem(DeveloperItem.Kind.BUTTON, "Reset developer options", new ItemAction.NamedAction("Reset")),
                    new DeveloperItem(DeveloperItem.Kind.HEADER, "Data source overrides", null),
                    new DeveloperItem(DeveloperItem.Kind.DIALOG, "Selected URL Override", new ItemAction.DialogAction("Select URL Override", CollectionsKt.listOf(new ItemAction.DialogAction.Choice[]{
                            new DeveloperOptions.ItemAction.DialogAction.Choice("sro", ".sro.app.example"),
                            new DeveloperOptions.ItemAction.DialogAction.Choice("srw", ".srw.app.example"),
                            new DeveloperOptions.ItemAction.DialogAction.Choice("wtf", ".wtf.app.example"),
                            new DeveloperOptions.ItemAction.DialogAction.Choice("testlink", ".app.example.test.office.example")
                    }))),
                    new DeveloperItem(DeveloperItem.Kind.DIALOG, "Selected Data service URL Override", new ItemAction.DialogAction("Select Data service URL Override", CollectionsKt.emptyList())),
                    new DeveloperItem(DeveloperItem.Kind.HEADER, "Ads", null),
                    new DeveloperItem(DeveloperItem.Kind.SWITCH, "Hide odds", null),
                    new DeveloperItem(DeveloperItem.Kind.HEADER, "Analytics", null),
                    new DeveloperItem(DeveloperItem.Kind.NAVIGATE, "Copy Firebase Auth Token", null)
            })
    );

    /**
     * Returns the same static instance on every call, so all callers share one options object.
     */
    public static final DeveloperOptions getDefaultOptions() {
        return DEFAULT_OPTIONS;
    }
}
