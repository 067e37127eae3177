// Stand-in for the host game's block (obfuscated name alf): the blocks the mod names, water and stone.
package unnamed;

public class alf
{
	public static final alf[] p = new alf[4096];
	public static final alf stone = new alf(1, afg.solid);
	public static final alf A = new alf(5, afg.solid);
	public static final alf water = new alf(9, afg.h);
	public static final alf aW = new alf(79, afg.solid);
	public final int cm;
	public final afg material;

	public alf(int id, afg material)
	{
		cm = id;
		this.material = material;
		p[id] = this;
	}
}
