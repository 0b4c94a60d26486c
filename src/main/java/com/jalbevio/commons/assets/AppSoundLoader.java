/*
 * Sound loader that keeps libGDX's normal loading and also registers each file name with the
 * AudioManager singleton, passing -1.0f as the volume. Each asset is registered twice: once after
 * the asynchronous step, and once through e after the synchronous step returns the Sound.
 */
package com.jalbevio.commons.assets;

import com.jalbevio.commons.audio.AudioManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class AppSoundLoader extends SoundLoader 
{
	public AppSoundLoader(FileHandleResolver resolver) 
	{
		super(resolver);
	}
	
	@Override
	public Sound loadSync(final AssetManager manager, final String fileName, final FileHandle file, final SoundParameter parameter) 
	{
		return(e(super.loadSync(manager, fileName, file, parameter), fileName));
	}

	@Override
	public void loadAsync(final AssetManager manager, final String fileName, final FileHandle file, final SoundParameter parameter) 
	{
		super.loadAsync(manager, fileName, file, parameter);
		// Runs only after the base loader has prepared the file, and uses the asset's file name as
		// the AudioManager key.
		AudioManager.getInstance().registerSound(fileName, -1.0f);
	}
	
	// Hands out the loaded sound; super.loadSync has already cleared the loader's reference to it.
    public Sound e(final Sound loaded, final String id) 
    {
        final Sound res = loaded;
        AudioManager.getInstance().registerSound(id, -1.0f);
        return res;
    }
}
