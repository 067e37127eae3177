// Stand-in for the host game's entity model base (obfuscated name avl).
package unnamed;

public abstract class avl
{
	/** texture size */
	public int t = 64;
	public int u = 32;

	public void a(lb entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
	}

	public void a(float f, float f1, float f2, float f3, float f4, float f5, lb entity)
	{
	}
}
