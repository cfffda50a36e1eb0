package com.PrilaTra.winter.photo.frames.myinterface;

import org.andengine.entity.sprite.Sprite;

/**
 * Told by a BaseButton of each step of a touch on it; onClick is a release inside the button.
 */
public interface IButtonSprite {
	/**
	 * BaseButton ignores the returned sprite.
	 */
	public Sprite onDown(Sprite mSprite);

	public Sprite onUp(Sprite mSprite);

	public Sprite onMove(Sprite mSprite);

	public Sprite onClick(Sprite mSprite);

	public Sprite onMoveOut(Sprite mSprite);
}
