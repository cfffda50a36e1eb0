// Stand-in for AndEngine's LoopEntityModifier (kept, not animated).
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	public LoopEntityModifier(IEntityModifier pModifier) {
	}
}
