package com.jalbevio.commons.assets;

import com.jalbevio.commons.audio.AudioManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Sound loader that also registers each loaded sound with the AudioManager at the -1 volume
 * marker.
 */
public class AppSoundLoader extends SoundLoader 
{
	public AppSoundLoader(FileHandleResolver resolver) 
	{
		super(resolver);
	}
	
	@Override
	public Sound c(final AssetManager manager, final String fileName, final FileHandle file, final SoundParameter parameter) 
	{
		return(e(fileName));
	}

	@Override
	public void b(final AssetManager manager, final String fileName, final FileHandle file, final SoundParameter parameter) 
	{
		super.b(manager, fileName, file, parameter);
		AudioManager.getInstance().registerSound(fileName, -1.0f);
	}
	
	// Hands out the loaded sound and clears the loader's reference to it.
    @Override
    public Sound e(final String id) 
    {
        // Clearing the field stops the loader from keeping the last sound alive once handed out.
        final Sound res = b;
        b = null;
        AudioManager.getInstance().registerSound(id, -1.0f);
        return res;
    }
}
