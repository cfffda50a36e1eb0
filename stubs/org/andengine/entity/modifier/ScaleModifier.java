// Stand-in for AndEngine's ScaleModifier (kept, not animated).
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	public ScaleModifier(float pDuration, float pFrom, float pTo) {
	}
}
