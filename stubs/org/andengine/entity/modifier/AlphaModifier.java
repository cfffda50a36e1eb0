// Stand-in for AndEngine's AlphaModifier (kept, not animated).
package org.andengine.entity.modifier;

public class AlphaModifier implements IEntityModifier {
	public AlphaModifier(float pDuration, float pFrom, float pTo) {
	}
}
