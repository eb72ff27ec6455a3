package eu.ralravik.RalraVik_cz;

import androidx.work.impl.WorkManagerImpl;
import app.config5.WebConfigModel;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new App for every test in one process, while App's start sets up WorkManager
 * and Koin once per process (WorkManagerModule, setupApp): those of the test before are dropped first.
 * The web config's load state is per process too: a load that the test before started (and that failed,
 * the servers being localhost) would otherwise answer this test's first request, depending on timing. It is
 * reset only once an App has set the config up, as WebConfigModel reads that when its class loads.
 */
public class FreshProcessState implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null);
        GlobalContext.INSTANCE.stopKoin();
        if (ConfigComponent.INSTANCE != null) {
            WebConfigModel.loading = false;
            WebConfigModel.loader = null;
            WebConfigModel.lastFetchTime = 0;
        }
    }
}
