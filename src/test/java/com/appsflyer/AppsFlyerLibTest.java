/*
 * Checks, under Robolectric, that deep-link attribution reports to the static conversion listener:
 * an empty parameter map should deliver the failure message, and a non-empty map should deliver
 * the same map and be stored as JSON.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerLibTest {
    /**
     * Holds whatever the listener received last, so each assertion sees the most recent callback.
     */
    private Object heard;

    @Test
    public void listenerHearsFailureAndReceivedData() {
        AppsFlyerLib.conversionListener = new AttributionCallback() {
            public void onAttributionFailure(String error) { heard = error; }
            public void onAttributionDataReceived(Map<String, String> map) { heard = map; }
        };
        final Context context = RuntimeEnvironment.getApplication();
        new AppsFlyerLib().attributeDeepLink(context, Collections.emptyMap());
        assertEquals("Deep link carries no parameters", heard);
        final Map<String, String> link = Collections.singletonMap("campaign", "cave");
        new AppsFlyerLib().attributeDeepLink(context, link);
        assertEquals(link, heard);
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode that saveString writes with.
        assertEquals("{\"campaign\":\"cave\"}", context.getSharedPreferences("appsflyer-data", 0).getString("deeplinkAttribution", null));
    }
}
