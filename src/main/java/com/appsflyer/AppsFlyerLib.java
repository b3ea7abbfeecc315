package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    public static AttributionCallback conversionListener;

    // Attributes a deep link by the parameters that it carries; a link without any fails.
    public void attributeDeepLink(final Context context, final Map<String, String> parameters) {
        final DeepLinkAttributionCallback callback = new DeepLinkAttributionCallback(this, new HashMap(), new WeakReference(context));
        if (parameters.isEmpty()) {
            callback.onAttributionFailure("Deep link carries no parameters");
        } else {
            callback.onAttributionDataReceived(parameters);
        }
    }

    // Saves the value under the key in the library's private preferences.
    static void saveString(final Context context, final String key, final String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void notifyListener(final Map<String, String> map) {
        if (conversionListener != null) {
            conversionListener.onAttributionDataReceived(map);
        }
    }
}
