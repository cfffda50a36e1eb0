// Stand-in for AndEngine's SequenceEntityModifier (kept, not animated).
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	public SequenceEntityModifier(IEntityModifier... pModifiers) {
	}
}
