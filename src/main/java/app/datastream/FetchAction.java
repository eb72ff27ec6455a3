/*
 * A fetch step that takes a key, network state, API version, language settings, a flow and a
 * fallback, with a trailing Continuation in the Kotlin suspend style.
 */
package app.datastream;

import app.netstate.NetworkStateManager;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface FetchAction {

    Object execute(Object key, NetworkStateManager manager, String apiVersion, String languageCode, List supportedLanguageCodes, kotlinx.coroutines.flow.Flow flow, Function0 fallback, kotlin.coroutines.Continuation continuation);
}
