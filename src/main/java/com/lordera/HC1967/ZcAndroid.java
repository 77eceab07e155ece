/*
 * Launches a Cordova web app and picks its start page: if isOnline finds a network that is
 * connected or connecting, it loads the URL stored under the "LorderaApplicationUrl" preference,
 * otherwise a bundled offline page.
 */
package com.lordera.HC1967;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class ZcAndroid extends CordovaActivity
{
	protected ConnectivityManager connManager;

	protected boolean isOnline() {
		connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // getActiveNetworkInfo gives null when there is no default network, so the null check must
        // come before isConnectedOrConnecting.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init sets up the web view that loadUrl uses, so it runs after super.onCreate and before
        // either page is loaded.
        super.init();
        if (isOnline()) {
        	// If the preference is missing, the empty default is passed to loadUrl.
        	super.loadUrl( super.preferences.getString("LorderaApplicationUrl",""));
        }else {
        	super.loadUrl( "file:///android_asset/www/no_network_connection.html" );
        }
    }
}
