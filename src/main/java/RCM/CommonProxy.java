package RCM;

import cpw.mods.fml.common.network.PacketDispatcher;

import unnamed.Packet;
import unnamed.xe;

/**
 * Server-side implementation of the proxy hooks: nothing to render, tick or bind, packets go to
 * the players, and there is no client world.
 */
public class CommonProxy
{
	public void registerRenderInformation()
	{
	}
	
	public void registerTick()
	{
	}
	
	public void registerKeyHandler()
	{
	}
	
	public void sendCustomPacket(Packet packet)
	{
		PacketDispatcher.sendPacketToAllPlayers(packet);
	}
	
	public xe getClientWorld()
	{
		// Always null here, so a caller on this proxy must not need a client world.
		return null;
	}
}
