// Stand-in for FML's channel registry: hands a custom packet to the handler of its channel.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import unnamed.bv;
import unnamed.da;

public class NetworkRegistry
{
	public static final Map<String, IPacketHandler> handlers = new HashMap<String, IPacketHandler>();
	/** the player as the server sees it, and as the client sees it */
	public static Player serverPlayer;
	public static Player clientPlayer;

	public static void deliver(da packet, Player player)
	{
		IPacketHandler handler = handlers.get(packet.a);
		if (handler != null) handler.onPacketData(new bv(), packet, player);
	}
}
