/*
 * Provides DayInfoProvider through MyPlayersModule.provideCurrentDayInfo, built from a Clock, a
 * day offset calculator and the user repository.
 */
package app.di;

import app.time.Clock;
import app.time4.DayOffsetCalculator;
import app.user3.UserRepository;
import data.favourites.DayInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FormatModule implements Factory {

    /**
     * Arguments keep their declared order; a null provider throws a NullPointerException instead
     * of reaching injection sites.
     */
    public static DayInfoProvider provideFormat(
            final MyPlayersModule myPlayersModule,
            final Clock rClock,
            final DayOffsetCalculator dayOffsetCalculator,
            final UserRepository userRepository
    ) {
        return Preconditions.checkNotNull(
                myPlayersModule.provideCurrentDayInfo(
                        rClock,
                        dayOffsetCalculator,
                        userRepository
                )
        );
    }

}
