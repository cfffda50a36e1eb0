// Stand-in for the maker's utility library (admob.libs.MyLibUtil): ads show nothing; loading and threading helpers work.
package admob.libs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;

public class MyLibUtil {
	private static final String TAG = "MyLibUtil";
	private static boolean isAdmob;
	private static ProgressDialog mProgressDialog;

	public static void setAdmob(boolean admob) {
		isAdmob = admob;
	}

	public static void addAdmobBanner(Activity activity, int layoutId, String key) {
	}

	public static void iniAdmobFullBanner(Activity activity, String key) {
	}

	public static void showAdMobFullBanner() {
		Log.i(TAG, "showAdMobFullBanner");
	}

	public static void showAdmobFullBannerRandom(int random) {
		Log.i(TAG, "showAdmobFullBannerRandom(" + random + ")");
	}

	public static void showLoading(Activity activity) {
		hideLoading();
		mProgressDialog = new ProgressDialog(activity);
		mProgressDialog.setMessage("Loading...");
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	public static void hideLoading() {
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}

	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		final Handler mHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				mIDoBackGround.onDoBackGround(false);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						mIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public static void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}
}
