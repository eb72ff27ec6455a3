/*
 * BaseHiltFragment casts its generated component to this type and calls injectInto once.
 */
package eventsummary;

public interface FragmentInjector {
    void injectInto(EventSummaryTabFragment fragment);
}
