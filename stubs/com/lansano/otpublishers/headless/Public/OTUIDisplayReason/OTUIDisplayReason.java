// Stand-in for the consent-management SDK (vendor segment renamed to com.lansano), which no
// registry serves: why the SDK shows one of its views.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public final class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
