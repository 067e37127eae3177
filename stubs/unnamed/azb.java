// Stand-in for the host game's quad builder under its obfuscated name (azb).
package unnamed;

public class azb extends Tessellator
{
	public static final azb a = new azb();

	public void b()
	{
		startDrawingQuads();
	}

	public void b(float nx, float ny, float nz)
	{
	}

	public void a(double x, double y, double z, double u, double v)
	{
		addVertexWithUV(x, y, z, u, v);
	}

	public int a()
	{
		return draw();
	}
}
