// Stand-in for FML's server-side packet sender.
package cpw.mods.fml.common.network;

import unnamed.Packet;
import unnamed.da;

public class PacketDispatcher
{
	public static void sendPacketToAllPlayers(Packet packet)
	{
		// Only the one client player gets the packet.
		NetworkRegistry.deliver((da)packet, NetworkRegistry.clientPlayer);
	}
}
