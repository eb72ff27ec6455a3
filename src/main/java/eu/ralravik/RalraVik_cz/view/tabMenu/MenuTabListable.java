package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

/**
 * A menu tab level: the view group its tab row is shown in.
 */
public interface MenuTabListable {
    ViewGroup getContainer();
}
