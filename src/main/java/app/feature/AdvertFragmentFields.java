/*
 * Writes AdvertFragment's screenTracker and eventTracker directly; screenTracker must be set
 * before the fragment resumes or pauses, since both callbacks log through it.
 */
package app.feature;

import lifecyclelog.LifecycleLogger;
import translation.StringResolver;

public abstract class AdvertFragmentFields {
    public static void setScreenTracker(AdvertFragment fragment, LifecycleLogger tracker) { fragment.screenTracker = tracker; }
    public static void setFragmentEventTracker(AdvertFragment fragment, StringResolver eventTracker) { fragment.eventTracker = eventTracker; }
}
