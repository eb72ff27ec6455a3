/*
 * Turns a TokenRequest into the body and HTTP method for syncing a push token: a Get yields no
 * body and GET, while a Post yields a body built from its auth token and POST. syncTokenRequest
 * and httpMethod only delegate to the create methods, and any request that is neither Get nor
 * Post, null included, throws NoWhenBranchMatchedException.
 */
package app.push6;

import app.terms.TokenRequest;

import app.http.HttpMethod;

import kotlin.NoWhenBranchMatchedException;

import eu.ralravik.multiplatform.user.account.push.network.PushNotificationSyncTokenRequest;

/**
 * Maps the supported [TokenRequest] variants to their sync token request body and HTTP method.
 */
public abstract class PushRequestKt {
    public static final PushNotificationSyncTokenRequest syncTokenRequest(TokenRequest tokenRequest) {
        return createSyncTokenRequest(tokenRequest);
    }

    public static final HttpMethod httpMethod(TokenRequest tokenRequest) {
        return createHttpMethod(tokenRequest);
    }

    public static final PushNotificationSyncTokenRequest createSyncTokenRequest(TokenRequest tokenRequest) {
        if (tokenRequest instanceof TokenRequest.Get) {
            // A Get sends no body, so callers must handle this null.
            return null;
        } else {
            if (tokenRequest instanceof TokenRequest.Post) {
                // The body carries only the Post's auth token.
                return new PushNotificationSyncTokenRequest(((TokenRequest.Post) tokenRequest).getAuthToken());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final HttpMethod createHttpMethod(TokenRequest tokenRequest) {
        if (tokenRequest instanceof TokenRequest.Get) {
            return HttpMethod.GET;
        } else {
            if (tokenRequest instanceof TokenRequest.Post) {
                return HttpMethod.POST;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
