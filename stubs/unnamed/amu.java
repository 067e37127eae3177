// Stand-in for the host game's ray hit (obfuscated name amu): the block that was hit.
package unnamed;

public class amu
{
	public int b, c, d;

	public amu(int x, int y, int z)
	{
		b = x;
		c = y;
		d = z;
	}
}
