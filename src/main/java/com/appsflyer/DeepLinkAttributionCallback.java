/*
 * Merges received attribution entries into the supplied map, saves that map as JSON under the key
 * deeplinkAttribution while the context is still reachable, and then passes it to
 * AppsFlyerLib.notifyListener. On failure, the existing map is saved and the error is forwarded,
 * but only if a conversion listener is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkAttributionCallback implements AttributionCallback {
    private AppsFlyerLib appsFlyerLib;
    private Map attributionData;
    /**
     * Held weakly, so saving is silently skipped once the context has been collected.
     */
    private WeakReference contextRef;

    DeepLinkAttributionCallback(final AppsFlyerLib appsFlyerLib, final Map attributionData, final WeakReference contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }

    // Saves the attribution data as JSON while the context is still alive.
    private void storeAttribution(final Map<String, String> map) {
        if (this.contextRef.get() != null) {
            AppsFlyerLib.saveString((Context) this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
        }
    }

    @Override
    public final void onAttributionFailure(final String error) {
        // With no listener set, a failure neither saves anything nor reports the error.
        if (AppsFlyerLib.conversionListener != null) {
            this.storeAttribution(this.attributionData);
            AppsFlyerLib.conversionListener.onAttributionFailure(error);
        }
    }

    @Override
    public final void onAttributionDataReceived(final Map<String, String> map) {
        // Entries with the same key overwrite earlier values in the caller's map, which is changed
        // in place.
        for (final String s : map.keySet()) {
            this.attributionData.put(s, map.get(s));
        }
        this.storeAttribution(this.attributionData);
        AppsFlyerLib.notifyListener(this.attributionData);
    }
}
