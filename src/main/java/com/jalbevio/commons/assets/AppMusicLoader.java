/*
 * Music loader that keeps libGDX's normal loading and also registers each file name with the
 * AudioManager singleton, passing -1.0f as the volume. Each asset is registered twice: once after
 * the asynchronous step, and once through e after the synchronous step returns the Music.
 */
package com.jalbevio.commons.assets;

import com.jalbevio.commons.audio.AudioManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

public class AppMusicLoader extends MusicLoader 
{
	public AppMusicLoader(FileHandleResolver resolver) 
	{
		super(resolver);
	}
	
	@Override
	public Music loadSync(final AssetManager manager, final String fileName, final FileHandle file, final MusicParameter parameter) 
	{
		return(e(super.loadSync(manager, fileName, file, parameter), fileName));
	}

	@Override
	public void loadAsync(final AssetManager manager, final String fileName, final FileHandle file, final MusicParameter parameter) 
	{
		super.loadAsync(manager, fileName, file, parameter);
		// Runs only after the base loader has prepared the file, and uses the asset's file name as
		// the AudioManager key.
		AudioManager.getInstance().registerMusic(fileName, -1.0f);
	}
	
	// Hands out the loaded music; super.loadSync has already cleared the loader's reference to it.
    public Music e(final Music loaded, final String id) 
    {
        final Music res = loaded;
        AudioManager.getInstance().registerMusic(id, -1.0f);
        return res;
    }
}
