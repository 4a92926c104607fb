/*
 * Stand-in for the Domob ad SDK's banner view, not the SDK itself: it loads and shows no ads. It
 * only takes the banner size it is given, in dp, so that the app's layout makes room for it.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class DomobAdView extends View {

	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
		String[] widthHeight = size.split("x");
		float density = context.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (Integer.parseInt(widthHeight[0]) * density),
				(int) (Integer.parseInt(widthHeight[1]) * density)));
		setBackgroundColor(Color.GRAY);
	}

	public void setKeyword(String keyword) {
		// No ads are fetched, so the keyword has nowhere to go.
	}
}
