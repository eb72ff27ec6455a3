// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve: a message model class with the SDK's name and getters, holding the values
// it is built with.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class ImageMessage extends InAppMessage {
    private final ImageData imageData;
    private final Action action;

    public ImageMessage(CampaignMetadata campaignMetadata, Map<String, String> data, ImageData imageData, Action action) {
        super(campaignMetadata, MessageType.IMAGE_ONLY, data);
        this.imageData = imageData;
        this.action = action;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public Action getAction() {
        return action;
    }
}
