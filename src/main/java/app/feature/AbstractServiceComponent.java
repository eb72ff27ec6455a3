package app.feature;

import yd.g_2;

/**
 * Service component combining the listed interfaces.
 */
public abstract class AbstractServiceComponent implements g_2, Gd.a_2 {
}
