/*
 * Writes two BaseDialogActivity fields directly: setScreenState fills dialogManager1, and
 * setScreenNavigator fills listViewDialogFragmentFactory.
 */
package app.feature;

import app.fragment.FragmentDialogHelper;
import app.list.ListDialogFactory;

import eu.ralravik.RalraVik_cz.BaseDialogActivity;

public abstract class ScreenFields {
    public static void setScreenState(BaseDialogActivity screen, FragmentDialogHelper state) { screen.dialogManager1 = state; }
    public static void setScreenNavigator(BaseDialogActivity screen, ListDialogFactory navigator) { screen.listViewDialogFragmentFactory = navigator; }
}
