/*
 * Contract the fragment component is cast to for injecting SlidingCalendarFragment.
 */
package calendar;

import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment;

public interface CalendarFragmentInjector {
    void injectFragment(SlidingCalendarFragment slidingCalendarFragment);
}
