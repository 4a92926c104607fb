/*
 * Checks that the network counts as usable while at least one of Wi-Fi or mobile data is
 * connected, by switching the shadowed connection states.
 */
package com.jaldevia.android.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest {

	private static NetworkInfo network(int type, NetworkInfo.State state) {
		// Keeps the detailed state in line with the coarse state, so the two never disagree in the
		// built NetworkInfo.
		NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
				? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
		return ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
	}

	@Test
	public void networkIsValidWhileWifiOrMobileIsConnected() {
		Context ctx = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default connectivity is connected, so the check starts out true.
		assertTrue(CommUtils.isNetWorkValid(ctx));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
				network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED));
		// Once mobile data is down, no connected type is left; connecting Wi-Fi afterwards makes
		// the network valid again.
		assertFalse(CommUtils.isNetWorkValid(ctx));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
		assertTrue(CommUtils.isNetWorkValid(ctx));
	}
}
