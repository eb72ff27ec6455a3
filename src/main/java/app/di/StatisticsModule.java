/*
 * Provides LoginRequester through UserDataModule.createUserDataSource.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import app.user.LoginRequester;
import app.user3.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StatisticsModule implements Factory {

    /**
     * The user repository comes first and the dispatchers second; checkNotNull passes the result
     * through unchanged or throws a NullPointerException when it is null.
     */
    public static LoginRequester provideStatistics(
            final UserDataModule rUserDataModule,
            final UserRepository userRepository,
            final CoroutineDispatchers coroutineDispatchers
    ) {
        return Preconditions.checkNotNull(
                rUserDataModule.createUserDataSource(
                        userRepository,
                        coroutineDispatchers
                )
        );
    }

}
