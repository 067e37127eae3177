/*
 * Client-side implementation of the CommonProxy hooks. It registers a renderer for each of the
 * mod's entity classes and installs the client tick handler and key handler with FML. Outgoing
 * packets and world lookups go through FMLClientHandler.
 */
package RCM;

import RCM.Entities.RCM_EntityBomb;
import RCM.Entities.RCM_EntityMissile;
import RCM.Entities.RCM_EntityRcBoat;
import RCM.Entities.RCM_EntityRcCar;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcPlane;
import RCM.Entities.RCM_EntityRcXD;
import RCM.Renders.RCM_RenderBomb;
import RCM.Renders.RCM_RenderMissile;
import RCM.Renders.RCM_RenderRcBoat;
import RCM.Renders.RCM_RenderRcCar;
import RCM.Renders.RCM_RenderRcF102;
import RCM.Renders.RCM_RenderRcTrainer;
import RCM.Renders.RCM_RenderRcXD;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.registry.TickRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

import unnamed.Packet;
import unnamed.xe;

public class ClientProxy extends CommonProxy
{
	public ClientProxy()
	{
		
	}
	
	@Override
	public void registerRenderInformation()
	{
		// Preloads the item sheet texture before any renderer is registered.
		MinecraftForgeClient.preloadTexture("/RCM/RCMod/Items.png");
        
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityRcCar.class, new RCM_RenderRcCar());
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityRcBoat.class, new RCM_RenderRcBoat());
		// RCM_EntityRcPlane has no renderer of its own name; it is drawn by RCM_RenderRcTrainer.
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityRcPlane.class, new RCM_RenderRcTrainer());
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityRcF102.class, new RCM_RenderRcF102());
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityRcXD.class, new RCM_RenderRcXD());
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityMissile.class, new RCM_RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(RCM_EntityBomb.class, new RCM_RenderBomb());
	}
	
	@Override
	public void registerTick()
	{
		// Registered for the client side only; ClientTickHandler picks render or client ticks
		// through its own ticks().
		TickRegistry.registerTickHandler(new ClientTickHandler(), Side.CLIENT);
	}
	
	@Override
	public void registerKeyHandler()
	{
		KeyBindingRegistry.registerKeyBinding(new ClientKeyHandler());
	}
	
	@Override
	public void sendCustomPacket(Packet packet)
	{
		// Sends through the client's connection, so from this side packets go to the server.
		FMLClientHandler.instance().sendPacket(packet);
	}
	
	@Override
	public xe getClientWorld()
	{
		// Returns the world field of the running client instance.
		return FMLClientHandler.instance().getClient().world;
	}
}
