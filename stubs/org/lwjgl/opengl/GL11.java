// Stand-in for LWJGL's GL11 binding (the real one needs native code and a GL device): it keeps a log of the calls.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11
{
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_ALPHA_TEST = 0x0BC0;
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final List<String> log = new ArrayList<String>();

	/**
	 * Each call only appends a line to log and changes no GL state, unlike LWJGL, which calls the
	 * native driver.
	 */
	public static void glBindTexture(int target, int texture)
	{
		log.add("glBindTexture " + target + " " + texture);
	}

	public static void glBlendFunc(int src, int dst)
	{
		log.add("glBlendFunc " + src + " " + dst);
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
		log.add("glColor4f " + r + " " + g + " " + b + " " + a);
	}

	public static void glDepthMask(boolean flag)
	{
		log.add("glDepthMask " + flag);
	}

	public static void glEnable(int cap)
	{
		log.add("glEnable " + cap);
	}

	public static void glDisable(int cap)
	{
		log.add("glDisable " + cap);
	}

	public static void glPushMatrix()
	{
		log.add("glPushMatrix");
	}

	public static void glPopMatrix()
	{
		log.add("glPopMatrix");
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
		log.add("glRotatef " + angle + " " + x + " " + y + " " + z);
	}

	public static void glScalef(float x, float y, float z)
	{
		log.add("glScalef " + x + " " + y + " " + z);
	}

	public static void glTranslatef(float x, float y, float z)
	{
		log.add("glTranslatef " + x + " " + y + " " + z);
	}

	public static void glCallList(int list)
	{
		log.add("glCallList " + list);
	}
}
