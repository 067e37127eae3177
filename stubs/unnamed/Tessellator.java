// Stand-in for the host game's quad builder: it counts the vertices and logs each draw to the GL stand-in.
package unnamed;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
	public static final Tessellator instance = new Tessellator();
	private int vertices;

	public void startDrawingQuads()
	{
		vertices = 0;
	}

	/**
	 * Only counts; the coordinates and UVs are dropped.
	 */
	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		vertices++;
	}

	public int draw()
	{
		GL11.log.add("draw quads " + vertices / 4);
		return vertices;
	}
}
