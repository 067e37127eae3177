// Stand-in for FML's client handler: the one client, and packets sent to the server.
package cpw.mods.fml.client;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import unnamed.Packet;
import unnamed.da;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public Minecraft getClient()
	{
		return Minecraft.getMinecraft();
	}

	public void sendPacket(Packet packet)
	{
		// The packet goes straight to the server-side handler in the same call, where FML sends it
		// over the connection.
		NetworkRegistry.deliver((da)packet, NetworkRegistry.serverPlayer);
	}
}
