// Stand-in for the host game's item (obfuscated name tt).
package unnamed;

public class tt
{
	public static final tt[] e = new tt[32000];
	/** two vanilla items that crashed planes drop */
	public static final tt D = new tt(24);
	public static final tt o = new tt(9);
	public final int cf;
	public int icon;
	public String name;

	public tt(int n)
	{
		cf = 256 + n;
		e[cf] = this;
	}

	public tt c(int iconIndex)
	{
		icon = iconIndex;
		return this;
	}

	public tt b(String itemName)
	{
		name = itemName;
		return this;
	}

	/** Host-called: the held item used on a block. */
	public boolean a(tv stack, qg player, xe world, int bx, int by, int bz, int side, float hx, float hy, float hz)
	{
		return false;
	}

	/** Host-called: the held item right-clicked. */
	public tv a(tv stack, xe world, qg player)
	{
		return stack;
	}

	/** Forge: the sheet the icon is drawn from. */
	public String getTextureFile()
	{
		return "/gui/items.png";
	}
}
