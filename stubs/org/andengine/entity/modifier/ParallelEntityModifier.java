// Stand-in for AndEngine's ParallelEntityModifier (kept, not animated).
package org.andengine.entity.modifier;

public class ParallelEntityModifier implements IEntityModifier {
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
	}
}
