/*
 * Robolectric tests check which page the ZcAndroid activity's WebView loads at startup. With
 * Robolectric's default connectivity it loads the application URL; with no active network, or a
 * disconnected one, it loads the bundled offline page.
 */
package com.lordera.HC1967;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ZcAndroidTest
{
    private static final String OFFLINE = "file:///android_asset/www/no_network_connection.html";

    /**
     * Each call sets up a new activity, so network state changed just before the call applies to
     * that startup.
     */
    private String startAndLoadedUrl() {
        ZcAndroid activity = Robolectric.setupActivity(ZcAndroid.class);
        return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
    }

    @Test
    public void loadsTheApplicationUrlWhenOnline() {
        assertEquals("https://app.lordera.com/HC1967/", startAndLoadedUrl());
    }

    @Test
    public void loadsTheOfflinePageWithoutAConnectedNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(OFFLINE, startAndLoadedUrl());
        // A Wi-Fi network that exists but is DISCONNECTED must count as offline too.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(OFFLINE, startAndLoadedUrl());
    }
}
