// Stand-in for the maker's utility library (admob.libs.util.UtilLib): opens store pages by intent.
package admob.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UtilLib {
	public static void nextMyListAppOnGooglePlay(Context context, String developer) {
		open(context, "market://search?q=pub:" + developer);
	}

	public static void showDetailApp(Context context, String packageName) {
		open(context, "market://details?id=" + packageName);
	}

	private static void open(Context context, String uri) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
