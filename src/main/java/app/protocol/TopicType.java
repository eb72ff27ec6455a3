/*
 * Two kinds of service topic; each selects one of the meta paths that TopicSubscriptions adds.
 */
package app.protocol;

public enum TopicType {
    SUBSCRIPTION, ENTITLEMENT;
}
