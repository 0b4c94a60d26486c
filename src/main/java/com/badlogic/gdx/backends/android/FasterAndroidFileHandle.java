package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public final class FasterAndroidFileHandle extends AndroidFileHandle {

	public final AssetManager d;

	public FasterAndroidFileHandle(AssetManager assets, String path, Files.FileType type) {
		super(assets, path, type);
		this.d = assets;
	}

	@Override
	public final boolean b() {
		File file = this.a;
		if (this.b == Files.FileType.Internal) {
			String str = file.getPath();
			try {
				d.open(str).close();
				return true;
			} catch (Exception exception) {
				return false;
			}
		}
		if (b == Files.FileType.Classpath) {
			String str = file.getPath().replace('\\', '/');
			return (FileHandle.class.getResource("/" + str) != null);
		}
		return d().exists();
	}

}
