/*
 * Declares the two outcomes of attribution: a failure message, or received data.
 */
package com.appsflyer;

import java.util.Map;

public interface AttributionCallback {
    void onAttributionFailure(String error);

    void onAttributionDataReceived(Map<String, String> map);
}
