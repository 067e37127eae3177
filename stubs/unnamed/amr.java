// Stand-in for the host game's axis-aligned box (obfuscated name amr).
package unnamed;

public class amr
{
	public double a, b, c, d, e, f;

	public amr(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	/** The box pool; its a(six doubles) makes a new box. */
	public static amr a()
	{
		return new amr(0, 0, 0, 0, 0, 0);
	}

	public amr a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new amr(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Mean edge length. */
	public double b()
	{
		return (d - a + e - b + f - c) / 3.0D;
	}

	/** Stretched by the vector, on the side it points to. */
	public amr a(double dx, double dy, double dz)
	{
		return new amr(a + Math.min(dx, 0), b + Math.min(dy, 0), c + Math.min(dz, 0), d + Math.max(dx, 0), e + Math.max(dy, 0), f + Math.max(dz, 0));
	}

	/** Grown on all sides. */
	public amr b(double dx, double dy, double dz)
	{
		return new amr(a - dx, b - dy, c - dz, d + dx, e + dy, f + dz);
	}

	public amr c(double dx, double dy, double dz)
	{
		return new amr(a + dx, b + dy, c + dz, d + dx, e + dy, f + dz);
	}

	public boolean meets(amr o)
	{
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

	double clipX(amr m, double dx)
	{
		if (m.e <= b || m.b >= e || m.f <= c || m.c >= f) return dx;
		if (dx > 0 && m.d <= a) return Math.min(dx, a - m.d);
		if (dx < 0 && m.a >= d) return Math.max(dx, d - m.a);
		return dx;
	}

	double clipY(amr m, double dy)
	{
		if (m.d <= a || m.a >= d || m.f <= c || m.c >= f) return dy;
		if (dy > 0 && m.e <= b) return Math.min(dy, b - m.e);
		if (dy < 0 && m.b >= e) return Math.max(dy, e - m.b);
		return dy;
	}

	double clipZ(amr m, double dz)
	{
		if (m.d <= a || m.a >= d || m.e <= b || m.b >= e) return dz;
		if (dz > 0 && m.f <= c) return Math.min(dz, c - m.f);
		if (dz < 0 && m.c >= f) return Math.max(dz, f - m.c);
		return dz;
	}
}
