// AndEngine stand-in: makes libgdx Box2D fixture defs and bodies centred on their shapes.
package org.anddev.andengine.extension.physics.box2d;

import static org.anddev.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsFactory {
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyType pBodyType, FixtureDef pFixtureDef) {
		PolygonShape boxPoly = new PolygonShape();
		boxPoly.setAsBox(pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT, pShape.getHeightScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, boxPoly);
	}

	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyType pBodyType, FixtureDef pFixtureDef) {
		CircleShape circlePoly = new CircleShape();
		circlePoly.setRadius(pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, circlePoly);
	}

	public static Body createPolygonBody(PhysicsWorld pPhysicsWorld, Shape pShape, Vector2[] pVertices, BodyType pBodyType, FixtureDef pFixtureDef) {
		PolygonShape polygonPoly = new PolygonShape();
		polygonPoly.set(pVertices);
		return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, polygonPoly);
	}

	private static Body createBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyType pBodyType, FixtureDef pFixtureDef, com.badlogic.gdx.physics.box2d.Shape pPoly) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.getX() + pShape.getWidthScaled() * 0.5f) / PIXEL_TO_METER_RATIO_DEFAULT, (pShape.getY() + pShape.getHeightScaled() * 0.5f) / PIXEL_TO_METER_RATIO_DEFAULT);
		Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pPoly;
		body.createFixture(pFixtureDef);
		pPoly.dispose();
		return body;
	}
}
