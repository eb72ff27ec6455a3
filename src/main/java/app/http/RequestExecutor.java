package app.http;

import async.Continuation;

import java.util.Map;

public interface RequestExecutor {
    /**
     * Targets a ServiceType, whereas executeUrl takes an explicit HttpMethod; both are
     * suspend-style through the continuation.
     */
    Object executeRequest(ServiceType service, String urlTemplate, Map parameters, String callback, Continuation continuation);
    Object executeUrl(String urlTemplate, HttpMethod method, Map parameters, String callback, Continuation continuation);
}
