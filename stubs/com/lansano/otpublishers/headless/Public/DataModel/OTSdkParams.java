// Stand-in for the consent-management SDK (vendor segment renamed to com.lansano), which no
// registry serves: options of a start request.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {
    private final OTUXParams otUXParams;

    private OTSdkParams(OTUXParams otUXParams) {
        this.otUXParams = otUXParams;
    }

    public OTUXParams getOTUXParams() {
        return otUXParams;
    }

    public static final class SdkParamsBuilder {
        private OTUXParams otUXParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            this.otUXParams = params;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(otUXParams);
        }
    }
}
