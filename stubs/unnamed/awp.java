// Stand-in for the host game's model part (obfuscated name awp). Drawing goes to the GL stand-in's log.
package unnamed;

import org.lwjgl.opengl.GL11;

public class awp
{
	private static int nextList = 1;
	/** the display list this part draws as */
	public final int list = nextList++;
	public float px, py, pz;
	/** angles */
	public float f, g, h;
	public boolean i;
	/** show flag */
	public boolean j = true;

	public awp(avl model, int u, int v)
	{
	}

	public awp a(float x, float y, float z, int w, int hgt, int d)
	{
		return this;
	}

	public void a(float x, float y, float z, int w, int hgt, int d, float grow)
	{
	}

	/** rotation point */
	public void a(float x, float y, float z)
	{
		px = x;
		py = y;
		pz = z;
	}

	/** texture size */
	public awp b(int w, int hgt)
	{
		return this;
	}

	/**
	 * List never filled: draws nothing, unlike the game's model part.
	 */
	public void a(float scale)
	{
		if (!j) return;
		GL11.glPushMatrix();
		GL11.glTranslatef(px * scale, py * scale, pz * scale);
		GL11.glRotatef(h * (180F / (float)Math.PI), 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(g * (180F / (float)Math.PI), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(f * (180F / (float)Math.PI), 1.0F, 0.0F, 0.0F);
		GL11.glCallList(list);
		GL11.glPopMatrix();
	}
}
