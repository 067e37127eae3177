// Stand-in for the host game's maths helper (obfuscated name jv).
package unnamed;

public class jv
{
	public static int c(double d)
	{
		return (int)Math.floor(d);
	}

	public static float a(float f)
	{
		return (float)Math.sin(f);
	}

	public static float b(float f)
	{
		return (float)Math.cos(f);
	}
}
