package com.jalbevio.commons.assets;

import com.jalbevio.commons.audio.AudioManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Music loader that also registers each loaded track with the AudioManager at the -1 volume
 * marker.
 */
public class AppMusicLoader extends MusicLoader 
{
	public AppMusicLoader(FileHandleResolver resolver) 
	{
		super(resolver);
	}
	
	@Override
	public Music c(final AssetManager manager, final String fileName, final FileHandle file, final MusicParameter parameter) 
	{
		return(e(fileName));
	}

	@Override
	public void b(final AssetManager manager, final String fileName, final FileHandle file, final MusicParameter parameter) 
	{
		super.b(manager, fileName, file, parameter);
		AudioManager.getInstance().registerMusic(fileName, -1.0f);
	}
	
	// Hands out the loaded music and clears the loader's reference to it.
    @Override
    public Music e(final String id) 
    {
        // Clearing the field stops the loader from keeping the last track alive once handed out.
        final Music res = b;
        b = null;
        AudioManager.getInstance().registerMusic(id, -1.0f);
        return res;
    }
}
