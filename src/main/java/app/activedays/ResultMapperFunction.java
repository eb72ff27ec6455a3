/*
 * Kotlin one-argument function holding an active-days fetcher, a feed URL builder and a date
 * window provider. Each call hands its argument to MenuItemBinder.bind, then returns the state
 * flow that ActiveDaysFlowKt.toStateFlow builds from the three held objects.
 */
package app.activedays;

import app.token.DateWindowProvider;
import feedurl.FeedUrlBuilder;
import binding.MenuItemBinder;

import kotlin.jvm.functions.Function1;

public final class ResultMapperFunction implements Function1 {
    public final ActiveDaysFetcher activeDays;
    public final FeedUrlBuilder feedUrlBuilder;
    public final DateWindowProvider dateWindowProvider;

    public ResultMapperFunction(ActiveDaysFetcher activeDaysFetcher, FeedUrlBuilder feedUrlBuilder, DateWindowProvider dateWindowProvider) {
        this.activeDays = activeDaysFetcher;
        this.feedUrlBuilder = feedUrlBuilder;
        this.dateWindowProvider = dateWindowProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ActiveDaysFetcher activeDaysFetcher = this.activeDays;
        FeedUrlBuilder feedUrlBuilder = this.feedUrlBuilder;
        DateWindowProvider dateWindowProvider = this.dateWindowProvider;
        MenuItemBinder.bind(obj);
        // The arguments go builder, fetcher, provider, not in field order, and the result never
        // depends on obj.
        return activedays.ActiveDaysFlowKt.toStateFlow(feedUrlBuilder, activeDaysFetcher, dateWindowProvider);
    }
}
