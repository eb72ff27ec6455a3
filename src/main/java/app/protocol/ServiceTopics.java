/*
 * Builds two meta paths from a service name. For example, "quotes" gives
 * "/meta/service/quotes/entitlement" and "/meta/service/quotes/subscribe". A null name appears as
 * "null" in both paths.
 */
package app.protocol;

public final class ServiceTopics {
    public String service;
    public String entitlementPath;
    public String subscribePath;

    public ServiceTopics(final String services) {
        this.service = services;
        this.entitlementPath = "/meta/service/" + service + "/entitlement";
        this.subscribePath = "/meta/service/" + service + "/subscribe";
    }

    public final String getEntitlementPath() {
        return entitlementPath;
    }

    public final String getSubscribePath() {
        return subscribePath;
    }
}
