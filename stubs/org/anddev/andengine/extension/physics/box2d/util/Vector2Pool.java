// AndEngine stand-in: hands vectors out of libgdx's pool and back into it.
package org.anddev.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

public class Vector2Pool {
	public static Vector2 obtain(float pX, float pY) {
		return Pools.obtain(Vector2.class).set(pX, pY);
	}

	public static void recycle(Vector2 pVector2) {
		Pools.free(pVector2);
	}
}
