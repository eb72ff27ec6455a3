/*
 * Maps HTTP status codes to retry policies and declares a retry call that sends a request and
 * answers through a coroutine Continuation. Implementers supply retry; getRetryPolicy defaults to
 * the static table in RetryPolicies, which returns null for codes that should not be retried.
 */
package app.http;

import kotlin.coroutines.Continuation;

public interface RetryPolicyProvider<I, O> {
    abstract class RetryPolicies {
        /**
         * Table: 404 gives 1 attempt after 5000 ms, 429 gives 1 attempt after 30000 ms, 502, 503
         * and 504 give 3 attempts after 5000 ms each, and every other code gives null.
         */
        public static RetryPolicy forStatusCode(RetryPolicyProvider provider, int httpStatusCode) {
            if (httpStatusCode != 404) {
                if (httpStatusCode != 429) {
                    if (httpStatusCode != 502 && httpStatusCode != 503 && httpStatusCode != 504) {
                        return null;
                    }
                    return new RetryPolicy(3, 5000L);
                }
                return new RetryPolicy(1, 30000L);
            }
            return new RetryPolicy(1, 5000L);
        }
    }

    /**
     * An immutable value pair; equals and hashCode both use exactly maxAttempts and
     * intervalMillis, so two policies with equal fields are interchangeable as map keys.
     */
    public final class RetryPolicy {
        public final long intervalMillis;
        public final int maxAttempts;

        public RetryPolicy(int maxAttempts, long intervalMillis) {
            this.maxAttempts = maxAttempts;
            this.intervalMillis = intervalMillis;
        }

        public final long getIntervalMillis() {
            return this.intervalMillis;
        }

        public final int getMaxAttempts() {
            return this.maxAttempts;
        }

        public String toString() {
            return "Retry(maxAttempts=" + this.maxAttempts + ", intervalMillis=" + this.intervalMillis + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RetryPolicy)) {
                return false;
            }
            RetryPolicy retryPolicy = (RetryPolicy) obj;
            return this.maxAttempts == retryPolicy.maxAttempts && this.intervalMillis == retryPolicy.intervalMillis;
        }

        public int hashCode() {
            // For example maxAttempts 3 and intervalMillis 5000 hash to 3 * 31 + 5000 = 5093.
            return (Integer.hashCode(this.maxAttempts) * 31) + Long.hashCode(this.intervalMillis);
        }
    }

    /**
     * Sends the request; the result comes through the continuation.
     */
    Object retry(I request, Continuation<? super O> continuation);

    /**
     * Override to change the table for one provider; returning null means no retry.
     */
    default RetryPolicy getRetryPolicy(int httpStatusCode) { return RetryPolicies.forStatusCode(this, httpStatusCode); }
}
