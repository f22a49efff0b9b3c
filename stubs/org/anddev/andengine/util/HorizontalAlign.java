// AndEngine stand-in.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	/**
	 * Only CENTER here; AndEngine also defines LEFT and RIGHT.
	 */
	CENTER
}
