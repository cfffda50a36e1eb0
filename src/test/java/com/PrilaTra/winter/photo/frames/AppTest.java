package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a launcher would and touches its screen; Config's folders point at a
 * temporary folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void folders() throws IOException {
		// Ends with a slash because the code appends file names straight onto these paths.
		Config.PATH_FILE_ROOT = tmp.newFolder("photos").getPath() + "/";
		Config.PATH_FILE_TMP = tmp.newFolder("tmp").getPath() + "/";
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Idles the main looper until the work on other threads has come back. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// At most 500 rounds of a 10 ms sleep and 10 ms of looper time before the assertion fails.
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			idle(10);
		}
		assertEquals(true, done.call());
	}

	ActivityController<StartScene> app;

	StartScene startApp() {
		app = Robolectric.buildActivity(StartScene.class).setup();
		// Runs 3000 ms of looper time so work posted at start-up has been done.
		idle(3000);
		return app.get();
	}

	static ActivityController<? extends Activity> opened;

	/** Starts the activity that from asked for last, as Android would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the list, so each request is seen once.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
		// Remembered for rotate.
		opened = c;
		idle(100);
		return c.get();
	}

	/** Rebuilds the activity that next started last from its saved state, as a rotation does. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T rotate(T a) {
		// Recreates the activity last opened by next; the argument only gives the type.
		a = (T) opened.recreate().get();
		idle(100);
		return a;
	}

	static View find(View v, Class<?> type) {
		// Depth first; the first match wins.
		if (type.isInstance(v))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), type);
				if (f != null)
					return f;
			}
		return null;
	}

	static Sprite find(IEntity e, ITextureRegion r) {
		// Matches the region by identity, not by content.
		if (e instanceof Sprite && ((Sprite) e).getTextureRegion() == r)
			return (Sprite) e;
		for (int i = 0; i < e.getChildCount(); i++) {
			Sprite f = find(e.getChildByIndex(i), r);
			if (f != null)
				return f;
		}
		return null;
	}

	/** The entities of that type below e, in the order they were attached. */
	static <T> ArrayList<T> all(IEntity e, Class<T> type) {
		ArrayList<T> found = new ArrayList<T>();
		for (int i = 0; i < e.getChildCount(); i++) {
			if (type.isInstance(e.getChildByIndex(i)))
				found.add(type.cast(e.getChildByIndex(i)));
			// Children come before their own children, in attach order.
			found.addAll(all(e.getChildByIndex(i), type));
		}
		return found;
	}

	static float[] center(IEntity e) {
		return e.convertLocalToSceneCoordinates(e.getWidth() / 2, e.getHeight() / 2);
	}

	/** Sends one touch to the screen; xy holds x and y of each finger, pointer ids 0, 1, ... */
	static void touch(Activity a, int action, float... xy) {
		// An odd-length xy drops its last value.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		// Every finger gets the same action; down time and event time are equal.
		MotionEvent ev = MotionEvent.obtain(t, t, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
		a.getWindow().getDecorView().dispatchTouchEvent(ev);
		idle(10);
	}

	static void tap(Activity a, float[] xy) {
		touch(a, MotionEvent.ACTION_DOWN, xy);
		touch(a, MotionEvent.ACTION_UP, xy);
	}

	static void tap(Activity a, IEntity e) {
		tap(a, center(e));
	}

	/** Presses and releases a view at its centre, the way a finger does. */
	static void press(View v) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.getWidth() / 2, v.getHeight() / 2, 0));
		idle(10);
	}

	static RenderSurfaceView screen(Activity a) {
		return (RenderSurfaceView) find(a.getWindow().getDecorView(), RenderSurfaceView.class);
	}
}
