package app.feature;

import yd.f_2;

/**
 * Analytics component combining the listed interfaces.
 */
public abstract class AbstractAnalyticsComponent implements f_2, Cd.c_2.d_2, Gd.a_2 {
}
