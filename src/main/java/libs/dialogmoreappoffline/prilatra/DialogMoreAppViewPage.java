/*
 * Shows a cancelable dialog with a carousel of five app entries, each with a bundled icon and
 * name, and three buttons. The constructor wires the buttons through handlerButton, sizes the root
 * layout by orientation, attaches ItemAdapter to the ViewPager and starts autoNext. Presses go to
 * the IButtonMoreDialogClick given to setMoreDialogClick when one is set. Without one, yes
 * finishes the host activity. The screen width kept in pw sizes each page icon.
 */
package libs.dialogmoreappoffline.prilatra;

import admob.libs.myinterface.IButtonMoreDialogClick;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilDialog;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import libs.dialogmoreappoffline.ershipst.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogMoreAppViewPage extends Dialog{
	Context context;
	public DialogMoreAppViewPage(final Context context) {
		super(context);
		this.context = context;
		UtilDialog.setBackGroundTras(this);
		this.setCancelable(true);
		setContentView(R.layout.moreapp_viewpage);
		Button btn_yes = (Button) findViewById(R.id.btn_yes);
		Button btn_no = (Button) findViewById(R.id.btn_no);
		Button btn_rate = (Button) findViewById(R.id.btn_rate);
		handlerButton(btn_yes);
		handlerButton(btn_no);
		handlerButton(btn_rate);
		
		// The cast requires the dialog to be built with an Activity context; any other context
		// throws ClassCastException here.
		Activity mActivity = (Activity) context;
		
		pw = UtilActivity.getWidthScreen(mActivity);
		
		RelativeLayout layoutRoot = (RelativeLayout) findViewById(R.id.layoutRoot);
		
		if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			layoutRoot.getLayoutParams().height = UtilActivity.getHeightScreen(mActivity);
			Log.e("", "Man hinh ngang");
		} else {
			// In portrait the height is divided before multiplying, so a 1920 screen gives 384*4 =
			// 1536. In landscape the root takes the full height.
			layoutRoot.getLayoutParams().height = (UtilActivity.getHeightScreen(mActivity)/5)*4;
			Log.e("", "Man hinh doc");
		}
		
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		ItemAdapter mItemAdapter = new ItemAdapter();
		mViewPager.setAdapter(mItemAdapter);
		// The first page advance happens 3000 ms after construction, and it keeps repeating at
		// that interval.
		autoNext(3000);
	}
	
	int hview = 0;
	int pw = 0;
	/**
	 * Dims the view while it is pressed, and acts only when the finger is released inside the
	 * view's original bounds.
	 */
	public void handlerButton(final View view) {
		view.setOnTouchListener(new View.OnTouchListener() {
			
			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					// The bounds are in parent coordinates. Later events are relative to the view,
					// so the code adds left and top to compare like with like.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				} else {
                    // Has the user moved their finger away?
                    if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    	view.setAlpha(1f);
                    	// Returning false once the finger leaves means the release is never
                    	// handled, so dragging off cancels the press.
                    	return false;
                    }
                }
				if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1f);
					int idView = v.getId();
					if (idView == R.id.btn_yes) {
						// With a listener set, yes only notifies it. Without one, the host
						// activity is finished and the dialog dismissed.
						if (moreDialogClick != null) {
							moreDialogClick.onclickYes(v);
						} else {
							Activity mActivity = (Activity) context;
							mActivity.finish();
							DialogMoreAppViewPage.this.dismiss();
						}
					} else if (idView == R.id.btn_no) {
						// No dismisses before notifying. Rate opens the app details for this
						// package and leaves the dialog open.
						DialogMoreAppViewPage.this.dismiss();
						if (moreDialogClick != null) {
							moreDialogClick.onclickNo(v);
						}
					} else if (idView == R.id.btn_rate) {
						UtilLib.showDetailApp(context, context.getPackageName());
						if (moreDialogClick != null) {
							moreDialogClick.onclickRate(v);
						}
					}
				}
				// Consuming the event keeps the rest of the touch stream coming to this listener.
				return true;
			}
		});
	}

	public void abc() {}

	IButtonMoreDialogClick moreDialogClick;

	public IButtonMoreDialogClick getMoreDialogClick() {
		return moreDialogClick;
	}



	public void setMoreDialogClick(IButtonMoreDialogClick moreDialogClick) {
		this.moreDialogClick = moreDialogClick;
	}
	
	ViewPager mViewPager;
	public void autoNext(final int delay) {
		// The no-argument Handler posts to the calling thread's looper, so each cycle runs on the
		// thread that started it.
		final Handler mHandlerAuto = new Handler();
		final Runnable mAutoRunanble = new Runnable() {
			@Override
			public void run() {
				if (mViewPager != null && mViewPager.getAdapter().getCount() > 0) {
					// Advances one page and wraps at the end: with five pages, item 4 goes back to
					// 0.
					if (mViewPager.getCurrentItem() + 1 < mViewPager.getAdapter().getCount()) {
						mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
					} else {
						mViewPager.setCurrentItem(0);
					}
				}
				// Each run posts a fresh callback while the activity lives, so the cycle repeats
				// every delay milliseconds and ends once the activity is destroyed.
				if (!((Activity) context).isDestroyed())
					autoNext(delay);
			}
		};
		mHandlerAuto.postDelayed(mAutoRunanble, delay);
	}
	
	
	/**
	 * Serves pages from an in-code JSON array. The icon for each page is picked by position from
	 * idIcon, so the array must not have more entries than idIcon's five icons.
	 */
	class ItemAdapter extends PagerAdapter {
		JSONArray mArray;
		int[] idIcon = new int[]{R.drawable.icon_viewpager_1, R.drawable.icon_viewpager_2, R.drawable.icon_viewpager_3, R.drawable.icon_viewpager_4, R.drawable.icon_viewpager_5};
		
		public ItemAdapter() {
			String data = "[";
			data += "{\"name\":\"Love Photo Frame 2016\",\"packagename\":\"com.examplestudio.love.photo.frame\"},";
			data += "{\"name\":\"Couple Photo Frame\",\"packagename\":\"com.examplestudio.couple.photo.frame\"},";
			data += "{\"name\":\"Waterfall Frame Collage\",\"packagename\":\"com.examplestudio.waterfallframe.waterfallcollage.photoframe\"},";
			data += "{\"name\":\"Lovely Photo Frame 2016\",\"packagename\":\"com.examplestudio.lovely.photo.frame\"},";
			data += "{\"name\":\"Picture Grid Frame\",\"packagename\":\"com.examplestudio.picture.grid.frame\"}";
			data += "]";
			try {
				mArray = new JSONArray(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		@Override
		public int getCount() {
			return mArray.length();
		}
		@Override
		public Object instantiateItem(View container, int position) {
			View view = View.inflate(context, R.layout.viewpage_moreapp, null);
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			// The icon is a square at 70% of the screen width, e.g. pw 1080 gives 108*7 = 756.
			int iconWH = (pw/10)*7;
			icon.getLayoutParams().width = iconWH;
			icon.getLayoutParams().height = iconWH;
			TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
			try {
				JSONObject mData = mArray.getJSONObject(position);
				final String name = mData.getString("name");
				final String packagename = mData.getString("packagename");
				// Clearing the bitmap leaves only the background drawable visible as the icon.
				icon.setImageBitmap(null);
				icon.setBackgroundResource(idIcon[position]);
				txt_name.setText(name);
				
				// Tapping a page opens the store details for that entry's package name.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UtilLib.showDetailApp(context, packagename);
					}
				});
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			((ViewPager) container).addView(view);
			return view;
		}
		
		/**
		 * Removes the view that instantiateItem added for this position.
		 */
		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object returned by instantiateItem is the view itself, so identity
			// comparison is enough.
			return view == object;
		}
		
		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}
	}

}
