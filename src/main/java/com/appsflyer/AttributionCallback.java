package com.appsflyer;

import java.util.Map;

public interface AttributionCallback {
    void onAttributionFailure(String s);

    void onAttributionDataReceived(Map<String, String> map);
}
