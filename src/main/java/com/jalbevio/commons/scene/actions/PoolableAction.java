package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.I_2;
import com.badlogic.gdx.utils.J_2;

public class PoolableAction extends Action {

	private I_2 pool;
	private Object poolable;

	@Override
	public boolean act(float delta) {
		// Falls back to the owning actor and keeps it; returning true finishes the action after
		// this single release.
		if (poolable == null) {
			poolable = getActor();
		}
		if (pool == null) {
			J_2.a(poolable);
		} else {
			pool.free(poolable);
		}
		return true;
	}

	public void setPoolable(I_2 pool, Object poolable) {
		this.pool = pool;
		this.poolable = poolable;
	}

}
