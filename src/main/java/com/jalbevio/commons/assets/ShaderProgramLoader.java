/*
 * Loads a ShaderProgram for an asset name. All work happens in loadSync, since loadAsync does
 * nothing: it reads name.frag and, when it exists, name.vert. Without a vertex file, a built-in
 * vertex shader passes vertex colour and texture coordinates on to the fragment shader. A program
 * that fails to compile goes to throwRuntime together with the compiler log.
 */
package com.jalbevio.commons.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

import unnamed.CommonUtils;
import unnamed.ThrowHelper;

public class ShaderProgramLoader extends AsynchronousAssetLoader<ShaderProgram, ShaderProgramLoader.ShaderProgramParameter>
{
	public static class ShaderProgramParameter extends AssetLoaderParameters<ShaderProgram>
	{
	}
	
	public ShaderProgramLoader(FileHandleResolver resolver) 
	{
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter) 
	{
	}

	/**
	 * Reads through Gdx.files.internal on fileName rather than through the resolved file handle;
	 * readString(null) uses the platform's default charset.
	 */
	@Override
	public ShaderProgram loadSync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter) 
	{
		String vertexShader;
		FileHandle vertexFile = Gdx.files.internal(fileName + ".vert");
		if(vertexFile.exists())
		{
			vertexShader = vertexFile.readString(null);
		}
		else
		{
			// Default vertex shader when no .vert file exists.
			vertexShader =
                "attribute vec4 a_position;\n" + 
                "attribute vec4 a_color;\n" + 
                "attribute vec2 a_texCoord0;\n" + 
                "uniform mat4 u_projTrans;\n" + 
                "varying vec4 v_color;\n" + 
                "varying vec2 v_texCoords;\n" + 
                "\n" + 
                "void main()\n" + 
                "{\n" + 
                "   v_color = a_color;\n" + 
                "   v_color.a = v_color.a * (255.0/254.0);\n" + 
                "   v_texCoords = a_texCoord0;\n" + 
                "   gl_Position =  u_projTrans * a_position;\n" + 
                "}\n";
		}
		// The fragment file is required, and readString throws when it is missing.
		String fragmentShader = Gdx.files.internal(fileName + ".frag").readString(null);
		ShaderProgram shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
        if(shaderProgram.isCompiled())
        {
        	return(shaderProgram);
        }
        else
        {
        	ThrowHelper.throwRuntime(CommonUtils.joinStrings("Shader could not be compiled! ", shaderProgram.getLog()));
        	return(null);
        }
	}

	/**
	 * There are no dependencies, so AssetManager queues nothing ahead of this asset.
	 */
	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ShaderProgramParameter parameter) 
	{
		return(null);
	}
}
