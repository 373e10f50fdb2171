// Stand-in for the Audience Network ad SDK (com.facebook.ads): why an ad did not load.
package com.facebook.ads;

/**
 * Carries only a message in this stub, whereas the SDK's AdError also has an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
