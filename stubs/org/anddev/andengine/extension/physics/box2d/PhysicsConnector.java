// AndEngine stand-in: moves a shape to the centre of its body.
package org.anddev.andengine.extension.physics.box2d;

import static org.anddev.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnector implements IUpdateHandler {
	private final Shape mShape;
	private final Body mBody;

	public PhysicsConnector(Shape pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
	}

	/**
	 * Ignores both constructor flags: it always copies the position and never the rotation,
	 * whereas AndEngine honours each flag.
	 */
	public void onUpdate(float pSecondsElapsed) {
		Vector2 position = mBody.getPosition();
		mShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - mShape.getWidthScaled() * 0.5f, position.y * PIXEL_TO_METER_RATIO_DEFAULT - mShape.getHeightScaled() * 0.5f);
	}
}
