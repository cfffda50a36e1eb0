// Stand-in for the maker's BaseGame: game activity base, asset textures, a banner slot.
package com.baselib.base;

import static android.widget.FrameLayout.LayoutParams.MATCH_PARENT;

import admob.libs.MyLibUtil;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public abstract class BaseGame extends SimpleBaseGameActivity {
	public Scene mainScene;
	public HUD mHud;
	public Camera mCamera;
	public EngineOptions mEngineOptions;
	public boolean isMultiTouch;
	private FrameLayout mFrameLayout;
	private LinearLayout mLayoutAdmob;

	public void setMultiTouch(boolean pMultiTouch) { isMultiTouch = pMultiTouch; }

	public abstract void createResources();

	public abstract void createScene();

	@Override
	protected void onCreateResources() {
		createResources();
	}

	@Override
	protected Scene onCreateScene() {
		mainScene = new Scene();
		createScene();
		return mainScene;
	}

	@Override
	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
		mFrameLayout = new FrameLayout(this);
		mFrameLayout.addView(mRenderSurfaceView, MATCH_PARENT, MATCH_PARENT);
		setContentView(mFrameLayout);
	}

	public ITextureRegion loadTextureRegion(String pFolder, String pFile, int pWidth, int pHeight,
			ArrayList<BitmapTextureAtlas> pList) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), pWidth, pHeight, TextureOptions.BILINEAR);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, pFolder + pFile, 0, 0);
		atlas.load();
		pList.add(atlas);
		return region;
	}

	public void addAdmob(String pKey, int pGravity) {
		mLayoutAdmob = new LinearLayout(this);
		mLayoutAdmob.setId(View.generateViewId());
		mLayoutAdmob.setVisibility(View.GONE);
		float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
		mFrameLayout.addView(mLayoutAdmob, new FrameLayout.LayoutParams(MATCH_PARENT, (int) height, pGravity));
		MyLibUtil.addAdmobBanner(this, mLayoutAdmob.getId(), pKey);
	}

	public void setVisiableAdmob(boolean pVisible) {
		if (mLayoutAdmob != null) {
			mLayoutAdmob.setVisibility(pVisible ? View.VISIBLE : View.GONE);
		}
	}
}
