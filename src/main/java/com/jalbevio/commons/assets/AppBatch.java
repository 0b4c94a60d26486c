/*
 * Lazily creates one SpriteBatch on first call and returns that same shared batch afterwards.
 */
package com.jalbevio.commons.assets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class AppBatch
{
	private static Batch instance;
	
	public static Batch getBatch()
	{
		if(instance == null)
		{
			instance = new SpriteBatch();
		}
		return(instance);
	}
}
