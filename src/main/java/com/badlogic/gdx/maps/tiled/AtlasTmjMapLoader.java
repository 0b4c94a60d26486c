/*
 * Declares the AtlasResolver image-resolver type with two empty nested implementations, and
 * overrides the loader steps b and c of BaseTmjMapLoader.
 */
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.maps.ImageResolver;

/**	Loader for TMJ tiled maps whose tile images are resolved from texture atlases. */
public class AtlasTmjMapLoader extends BaseTmjMapLoader<BaseTiledMapLoader.Parameters> {
	
	public static interface AtlasResolver extends ImageResolver {
		
		public static class DirectAtlasResolver implements AtlasResolver {
		
		}
		
		public static class AssetManagerAtlasResolver implements AtlasResolver {
				
		}
			
	}
			
	@Override
	public final void b(AssetManager manager, String map, FileHandle input, final BaseTiledMapLoader.Parameters parameter) {
		throw null;
	}
		
	@Override
	public final Object c(AssetManager manager, String map, FileHandle input, final BaseTiledMapLoader.Parameters parameter) {
		// With a null parameter, c returns the inherited field b as it stands.
		if (parameter != null) {
			throw null;
		}
		return b;
	}
			
}
