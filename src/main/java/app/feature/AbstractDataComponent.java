package app.feature;

import yd.b_2;

/**
 * Data-layer component combining the listed component interfaces.
 */
public abstract class AbstractDataComponent implements b_2, Dd.a_2.a_3, Dd.b_2.d_2, Gd.a_2 {
}
