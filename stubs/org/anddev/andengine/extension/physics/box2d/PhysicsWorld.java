// AndEngine stand-in: a libgdx Box2D world that steps on each update and then moves the connected shapes.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public void onUpdate(float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, 8, 8);
		for(PhysicsConnector physicsConnector : mPhysicsConnectors)
			physicsConnector.onUpdate(pSecondsElapsed);
	}

	public Body createBody(BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	public void destroyBody(Body pBody) {
		mWorld.destroyBody(pBody);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void setGravity(Vector2 pGravity) {
		mWorld.setGravity(pGravity);
	}
}
