package Jd;

import eu.ralravik.RalraVik_cz.R;

/**
 * Layouts of the search screen.
 */
public abstract class ResourceIdsA {
    public static int activity_search = R.layout.activity_search;
}
