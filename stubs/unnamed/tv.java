// Stand-in for the host game's item stack (obfuscated name tv).
package unnamed;

public class tv
{
	public int c;
	public int a;

	public tv(int id, int count)
	{
		c = id;
		a = count;
	}
}
