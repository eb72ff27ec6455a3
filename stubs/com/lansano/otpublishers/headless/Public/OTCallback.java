// Stand-in for the consent-management SDK (vendor segment renamed to com.lansano), which no
// registry serves: the callback of a start request.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
