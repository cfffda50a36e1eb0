// Stand-in for the maker's utility library (admob.libs.util.UtilActivity): window and screen-size helpers.
package admob.libs.util;

import android.app.Activity;
import android.view.Window;

public class UtilActivity {
	public static void requestWindowFeature(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static int getWidthScreen(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeightScreen(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}
