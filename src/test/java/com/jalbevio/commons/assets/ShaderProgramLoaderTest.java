package com.jalbevio.commons.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** ShaderProgramLoader: the optional .vert file, and the error for a shader that does not compile. */
public class ShaderProgramLoaderTest
{
	/** What the GL answers for the compile and link status. */
	private boolean compiles;
	
	/**
	 * Plain JUnit: Gdx.app, Gdx.files and the GL are all replaced here, so no Android environment
	 * is needed.
	 */
	@Before
	public void setUp()
	{
		Gdx.files = new HeadlessFiles();
		// Gdx.app only has to exist. Every call returns null, apart from identity hashCode and
		// equals.
		Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ Application.class }, (proxy, method, args) ->
			method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : null);
		// A GL that compiles nothing itself: it answers the status queries and the info log.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ GL20.class }, (proxy, method, args) -> {
			String name = method.getName();
			if(name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
			{
				int pname = (Integer) args[1];
				boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
				((IntBuffer) args[2]).put(0, status && compiles ? 1 : 0);
				return(null);
			}
			if(name.equals("glGetShaderInfoLog") || name.equals("glGetProgramInfoLog")) return("syntax error in line 1");
			Class<?> type = method.getReturnType();
			// Every int-returning call answers 1, so all shaders and programs share handle 1.
			return(type == int.class ? 1 : type == boolean.class ? false : type == float.class ? 0f : null);
		});
	}
	
	@After
	public void tearDown()
	{
		// The Gdx statics are global for the JVM. Clearing them keeps these proxies out of later
		// tests.
		Gdx.gl = Gdx.gl20 = null;
		Gdx.app = null;
		Gdx.files = null;
	}
	
	@Test
	public void withoutVertFileTheDefaultVertexShaderIsUsed()
	{
		compiles = true;
		ShaderProgramLoader loader = new ShaderProgramLoader(Gdx.files::internal);
		// With no shaders/plain.vert beside plain.frag, the loader uses its default vertex shader.
		ShaderProgram program = loader.loadSync(null, "shaders/plain", null, null);
		assertTrue(program.isCompiled());
		assertTrue(program.getVertexShaderSource().contains("gl_Position =  u_projTrans * a_position;"));
		assertEquals(Gdx.files.internal("shaders/plain.frag").readString(), program.getFragmentShaderSource());
	}
	
	@Test
	public void aShaderThatDoesNotCompileThrowsWithItsLog()
	{
		compiles = false;
		ShaderProgramLoader loader = new ShaderProgramLoader(Gdx.files::internal);
		try
		{
			loader.loadSync(null, "shaders/plain", null, null);
			fail("a shader that does not compile must not be returned");
		}
		catch(RuntimeException e)
		{
			// The message is this fixed prefix followed by the GL's info log.
			assertTrue(e.getMessage().startsWith("Shader could not be compiled! "));
			assertTrue(e.getMessage().contains("syntax error in line 1"));
		}
	}
}
