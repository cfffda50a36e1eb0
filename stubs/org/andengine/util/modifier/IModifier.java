// Stand-in for AndEngine's IModifier.
package org.andengine.util.modifier;

/**
 * No methods here, unlike AndEngine's IModifier.
 */
public interface IModifier<T> {
	class DeepCopyNotSupportedException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
