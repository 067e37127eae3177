// Stand-in for FML's packet handler interface.
package cpw.mods.fml.common.network;

import unnamed.bv;
import unnamed.da;

public interface IPacketHandler
{
	void onPacketData(bv manager, da packet, Player player);
}
