// Stand-in for the host game's player (obfuscated name qg): an entity with an inventory and a dimension.
package unnamed;

import cpw.mods.fml.common.network.Player;

public class qg extends lb implements Player
{
	public final InventoryPlayer bK = new InventoryPlayer();
	public int ap;

	public qg(xe world)
	{
		super(world);
		M = 1.62F;
	}

	protected void a()
	{
	}

	protected void a(bh tag)
	{
	}

	protected void b(bh tag)
	{
	}
}
