// Stand-in for the consent-management SDK (vendor segment renamed to com.lansano), which no
// registry serves: look of the SDK's views.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTUXParams {
    private final String otSdkTheme;

    private OTUXParams(String otSdkTheme) {
        this.otSdkTheme = otSdkTheme;
    }

    public String getOTSDKTheme() {
        return otSdkTheme;
    }

    public static final class OTUXParamsBuilder {
        private String otSdkTheme;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.otSdkTheme = theme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(otSdkTheme);
        }
    }
}
