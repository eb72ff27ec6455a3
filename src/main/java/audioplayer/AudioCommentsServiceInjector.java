package audioplayer;

import eu.ralravik.player.feature.priteDex.PriteDexService;

/**
 * Injects the audio commentary service's fields; the service component implements it.
 */
public interface AudioCommentsServiceInjector {
    void inject(PriteDexService service);
}
