/*
 * Checks whether an Android file exists, choosing the check by file type. An internal path exists
 * if the asset manager can open it. A classpath path exists if FileHandle's class finds it as an
 * absolute resource, and any other type asks the file system.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public final class FasterAndroidFileHandle extends AndroidFileHandle {

	public final AssetManager assets;

	public FasterAndroidFileHandle(AssetManager assets, String path, Files.FileType type) {
		super(assets, path, type);
		this.assets = assets;
	}

	@Override
	public final boolean exists() {
		File file = this.file;
		if (this.type == Files.FileType.Internal) {
			String str = file.getPath();
			try {
				// Any exception while opening counts as absent; a stream that does open is closed
				// at once.
				assets.open(str).close();
				return true;
			} catch (Exception exception) {
				return false;
			}
		}
		if (type == Files.FileType.Classpath) {
			// Backslashes become slashes, so data\a.png is looked up as /data/a.png.
			String str = file.getPath().replace('\\', '/');
			return (FileHandle.class.getResource("/" + str) != null);
		}
		return file().exists();
	}

}
