// Stand-in for the maker's ConfigScreen: screen size and engine settings.
package com.baselib.myconfig;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class ConfigScreen {
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;
	public static RatioResolutionPolicy mRatioResolutionPolicy;
	public static ScreenOrientation mScreenOrientation;
}
