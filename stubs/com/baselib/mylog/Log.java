// Stand-in for the maker's Log: passes to android.util.Log.
package com.baselib.mylog;

public class Log {
	public static void e(String pTag, String pMessage) { android.util.Log.e(pTag, pMessage); }
}
