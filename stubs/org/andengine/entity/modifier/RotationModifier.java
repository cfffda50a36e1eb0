// Stand-in for AndEngine's RotationModifier (kept, not animated).
package org.andengine.entity.modifier;

public class RotationModifier implements IEntityModifier {
	public RotationModifier(float pDuration, float pFrom, float pTo) {
	}
}
