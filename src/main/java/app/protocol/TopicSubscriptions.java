/*
 * Turns a map from service name to a set of TopicType into a ServiceTopics list and a set of topic
 * paths. A service's entitlement path is added when its set holds ENTITLEMENT, and its subscribe
 * path when the set holds SUBSCRIPTION. The unique publisher topic is always added. Example:
 * {"quotes": {SUBSCRIPTION}} gives the quotes subscribe path plus that unique topic.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TopicSubscriptions {
    /**
     * The random UUID is fixed once when the class loads, so every instance in the same JVM shares
     * this topic.
     */
    public final static String UNIQUE_PUBLISHER_TOPIC = "/meta/service/subscribe/publisher/unique/publisher/" + UUID.randomUUID();
    public List services = new ArrayList();
    public Set topics = new HashSet();

    public TopicSubscriptions(final Map topicMap) {
        // services + topics.
        for(Map.Entry topic : (Set<Map.Entry>) topicMap.entrySet()) {
            // Keys must be Strings and values Sets, or the casts throw. Every service is listed
            // even when its set holds neither type.
            final String service = (String) topic.getKey();
            ServiceTopics serviceTopics = new ServiceTopics(service);

            this.services.add(serviceTopics);

            if(((Set) topic.getValue()).contains(TopicType.ENTITLEMENT)) {
                this.topics.add(serviceTopics.getEntitlementPath());
            }

            if(((Set) topic.getValue()).contains(TopicType.SUBSCRIPTION)) {
                this.topics.add(serviceTopics.getSubscribePath());
            }
        }

        // For this publisher unique topic
        this.topics.add(UNIQUE_PUBLISHER_TOPIC);
    }

    /**
     * Returns the live set, not a copy.
     */
    public final Set getTopics() {
        return topics;
    }

}
