package eu.ralravik.RalraVik_cz;

import androidx.work.impl.WorkManagerImpl;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new App for every test in one process, while App's start sets up WorkManager
 * and Koin once per process (WorkManagerModule, setupApp): those of the test before are dropped first.
 */
public class FreshProcessState implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
