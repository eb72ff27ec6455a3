package app.http;

import java.util.Map;

/**
 * Exposes the body both as a stream and as a ResponseBody.
 */
public interface HttpResponse {
    Map getHeaders();

    BodyStream getBodyStream();

    ResponseBody getBody();

    int getStatusCode();
}
