/*
 * Dispatches each asynchronous loading step on a format string taken from input.c(), lowercased so
 * that tmx and tmj match in any letter case. The static helper d and the three overrides a, b and
 * c all make the same tmx/tmj test. Only the three overrides reject other values.
 */
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**	Loads a tiled map from either a .tmx or a .tmj file, chosen by the file extension. */
public class TiledMapLoader extends AsynchronousAssetLoader<TiledMap, BaseTiledMapLoader.Parameters> {
	
	public static void d(FileHandle input) {
		String type = input.c().toLowerCase();		
		// Unlike the overrides, d has no else branch, so an unknown value returns without error.
		if (type.equals("tmx")) {
			throw null;
		} else if (type.equals("tmj")) {
			throw null;
		}
	}
	
	@Override
	public final Array a(String map, FileHandle input, final BaseTiledMapLoader.Parameters parameter) {
		String type = input.c().toLowerCase();		
		if (type.equals("tmx")) {
			d(input);
			throw null;
		} else if (type.equals("tmj")) {
			d(input);
			throw null;
		} else {
			// Any other value fails here with that value in the message; for example, png gives
			// "Unsupported map format: png".
			throw new IllegalArgumentException("Unsupported map format: " + type);
		}
	}
			
	@Override
	public final void b(AssetManager manager, String map, FileHandle input, final BaseTiledMapLoader.Parameters parameter) {
		String type = input.c().toLowerCase();		
		if (type.equals("tmx")) {
			d(input);
			throw null;
		} else if (type.equals("tmj")) {
			d(input);
			throw null;
		} else {
			throw new IllegalArgumentException("Unsupported map format: " + type);
		}
	}
		
	@Override
	public final Object c(AssetManager manager, String map, FileHandle input, final BaseTiledMapLoader.Parameters parameter) {
		String type = input.c().toLowerCase();		
		if (type.equals("tmx")) {
			d(input);
			throw null;
		} else if (type.equals("tmj")) {
			d(input);
			throw null;
		} else {
			throw new IllegalArgumentException("Unsupported map format: " + type);
		}
	}

	protected TiledMapLoader() {
		super(null);
	}

}
