/*
 * Hands out FasterAndroidFileHandle objects for every file type, so their exists checks use the
 * lookups above. internal and getFileHandle still build the superclass handle first and return it
 * unchanged when it is zip-backed. absolute, external, classpath and local skip the superclass
 * entirely.
 */
package com.badlogic.gdx.backends.android;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public final class FasterAndroidFiles extends DefaultAndroidFiles {

	public FasterAndroidFiles(AssetManager assets, ContextWrapper context, boolean useExternalFiles) {
		super(assets, context, useExternalFiles);
	}

	/**
	 * Zip-backed handles from the superclass pass through unchanged. Every other internal path
	 * gets a handle bound to the asset manager (assets).
	 */
	@Override
	public final FileHandle internal(String path) {
		FileHandle handle = super.internal(path);
		if (handle instanceof AndroidZipFileHandle) {
			return handle;
		}
		return new FasterAndroidFileHandle(assets, path, Files.FileType.Internal);
	}

	@Override
	public final FileHandle absolute(String path) {
		// Non-internal handles get a null asset manager; FasterAndroidFileHandle.exists only reads
		// assets on its Internal branch.
		return new FasterAndroidFileHandle(null, path, Files.FileType.Absolute);
	}

	@Override
	public final FileHandle external(String path) {
		return new FasterAndroidFileHandle(null, path, Files.FileType.External);
	}

	@Override
	public final FileHandle classpath(String path) {
		return new FasterAndroidFileHandle(null, path, Files.FileType.Classpath);
	}

	@Override
	public final FileHandle getFileHandle(String path, Files.FileType type) {
		// The superclass handle is used only to detect a zip-backed result. Otherwise it is
		// discarded and a new handle is built, with the asset manager only for Internal.
		FileHandle handle = super.getFileHandle(path, type);
		if (handle instanceof AndroidZipFileHandle) {
			return handle;
		}
		return new FasterAndroidFileHandle((type == Files.FileType.Internal ? assets : null), path, type);
	}

	@Override
	public final FileHandle local(String path) {
		return new FasterAndroidFileHandle(null, path, Files.FileType.Local);
	}

}
