package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class PoolableAction extends Action {

	private Pool pool;
	private Object poolable;

	@Override
	public boolean act(float delta) {
		// Falls back to the owning actor for this run only; returning true finishes the action after
		// this single release.
		Object target = poolable;
		if (target == null) {
			target = getActor();
		}
		if (pool == null) {
			Pools.free(target);
		} else {
			pool.free(target);
		}
		return true;
	}

	public void setPoolable(Pool pool, Object poolable) {
		this.pool = pool;
		this.poolable = poolable;
	}

}
