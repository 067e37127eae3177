// Stand-in for the host game's vector (obfuscated name amw).
package unnamed;

public class amw
{
	public double c, d, e;

	private amw(double x, double y, double z)
	{
		c = x;
		d = y;
		e = z;
	}

	public static amw a(double x, double y, double z)
	{
		return new amw(x, y, z);
	}

	public amw c(double dx, double dy, double dz)
	{
		return new amw(c + dx, d + dy, e + dz);
	}
}
