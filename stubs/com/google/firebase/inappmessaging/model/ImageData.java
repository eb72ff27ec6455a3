// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve: a message model class with the SDK's name and getters, holding the values
// it is built with.
package com.google.firebase.inappmessaging.model;

import android.graphics.Bitmap;

public class ImageData {
    private final String imageUrl;
    private final Bitmap bitmapData;

    public ImageData(String imageUrl, Bitmap bitmapData) {
        this.imageUrl = imageUrl;
        this.bitmapData = bitmapData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmapData() {
        return bitmapData;
    }
}
