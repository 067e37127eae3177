// The host's part of the stand-in (not called by the mod; the example and the tests use it): loads a mod as FML
// does, builds a client with its world and player and an integrated server with its world, and drives ticks,
// render frames and the player's acts.
package host;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.opengl.GL11;
import unnamed.alf;
import unnamed.azx;
import unnamed.ie;
import unnamed.ks;
import unnamed.lb;
import unnamed.qg;
import unnamed.tt;
import unnamed.tv;
import unnamed.xe;

public class Host
{
	public final Minecraft mc = new Minecraft();
	public final MinecraftServer server = new MinecraftServer();
	public final ie serverWorld = new ie();
	/** one player object serves both sides; it stands at eye height 1.62 above its feet */
	public final qg player;
	/** server entity to its client copy */
	private final Map<lb, lb> tracked = new LinkedHashMap<lb, lb>();

	public Host()
	{
		EntityRegistry.modIds.clear();
		EntityRegistry.globalIds.clear();
		LanguageRegistry.names.clear();
		TickRegistry.clientHandlers.clear();
		KeyBindingRegistry.handlers.clear();
		RenderingRegistry.renderers.clear();
		NetworkRegistry.handlers.clear();
		GL11.log.clear();
		Minecraft.instance = mc;
		MinecraftServer.instance = server;
		mc.world = new xe(true);
		server.worlds.put(0, serverWorld);
		player = new qg(mc.world);
		player.b(0.5D, 65.62D, 0.5D);
		mc.player = player;
		mc.renderViewEntity = player;
		NetworkRegistry.serverPlayer = player;
		NetworkRegistry.clientPlayer = player;
	}

	/** Loads a mod class as FML does for the side: instance, proxy, packet handler, then the three load steps. */
	public Object load(Class<?> modClass, Side side) throws Exception
	{
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			field.setAccessible(true);
			Object owner = java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : mod;
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(owner, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) field.set(owner, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null)
		{
			IPacketHandler handler = network.packetHandler().getDeclaredConstructor().newInstance();
			for (String channel : network.channels()) NetworkRegistry.handlers.put(channel, handler);
		}
		call(mod, Mod.PreInit.class, new FMLPreInitializationEvent());
		call(mod, Mod.Init.class, new FMLInitializationEvent());
		call(mod, Mod.PostInit.class, new FMLPostInitializationEvent());
		return mod;
	}

	private static void call(Object mod, Class<? extends java.lang.annotation.Annotation> step, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(step))
			{
				method.setAccessible(true);
				method.invoke(mod, event);
			}
		}
	}

	/** Sets the blocks of the region, corners included, on both sides. */
	public void fill(int x0, int y0, int z0, int x1, int y1, int z1, alf block)
	{
		for (int bx = x0; bx <= x1; bx++)
			for (int by = y0; by <= y1; by++)
				for (int bz = z0; bz <= z1; bz++)
				{
					mc.world.setBlock(bx, by, bz, block == null ? 0 : block.cm);
					serverWorld.setBlock(bx, by, bz, block == null ? 0 : block.cm);
				}
	}

	/** Puts a stack of the item in the held slot. */
	public tv give(tt item, int count)
	{
		tv stack = new tv(item.cf, count);
		player.bK.slots[player.bK.currentItem] = stack;
		return stack;
	}

	/** Uses the held item on a block: the client side, then the server side. */
	public void useItemOn(int bx, int by, int bz, int side)
	{
		tv stack = player.bK.g();
		tt.e[stack.c].a(stack, player, mc.world, bx, by, bz, side, 0.5F, 1.0F, 0.5F);
		tt.e[stack.c].a(stack, player, serverWorld, bx, by, bz, side, 0.5F, 1.0F, 0.5F);
		player.bK.g();
	}

	/** Right-clicks the held item: the client side, then the server side. */
	public void rightClick()
	{
		tv stack = player.bK.g();
		stack = tt.e[stack.c].a(stack, mc.world, player);
		player.bK.slots[player.bK.currentItem] = tt.e[stack.c].a(stack, serverWorld, player);
	}

	/** Right-clicks an entity: its client copy, then its server entity. */
	public void interact(lb entity)
	{
		clientCopy(entity).c(player);
		serverCopy(entity).c(player);
	}

	/** Attacks an entity: its client copy, then its server entity. */
	public void attack(lb entity, int amount)
	{
		clientCopy(entity).a(new ks(), amount);
		serverCopy(entity).a(new ks(), amount);
	}

	public lb clientCopy(lb entity)
	{
		return mc.world.a(entity.k);
	}

	public lb serverCopy(lb entity)
	{
		return serverWorld.a(entity.k);
	}

	/** Key handlers, the client world, then the tick handlers. */
	public void clientTick()
	{
		Map<KeyBindingRegistry.KeyHandler, EnumSet> types = new LinkedHashMap<KeyBindingRegistry.KeyHandler, EnumSet>();
		for (KeyBindingRegistry.KeyHandler keys : KeyBindingRegistry.handlers) types.put(keys, keys.ticks());
		for (Map.Entry<KeyBindingRegistry.KeyHandler, EnumSet> keys : types.entrySet()) keys.getKey().keyTick(keys.getValue(), false);
		mc.world.tick();
		// Only tickEnd is called, on every handler whatever its ticks() holds; FML calls tickStart
		// too, and only for the types a handler asks for.
		for (ITickHandler handler : TickRegistry.clientHandlers) handler.tickEnd(EnumSet.of(TickType.CLIENT));
		for (Map.Entry<KeyBindingRegistry.KeyHandler, EnumSet> keys : types.entrySet()) keys.getKey().keyTick(keys.getValue(), true);
	}

	/** The server world, then the tracker that keeps each mod entity's client copy. */
	public void serverTick() throws Exception
	{
		serverWorld.tick();
		for (lb entity : new ArrayList<lb>(serverWorld.entities))
		{
			if (tracked.containsKey(entity) || !EntityRegistry.modIds.containsKey(entity.getClass())) continue;
			lb copy = entity.getClass().getConstructor(xe.class).newInstance(mc.world);
			copy.k = entity.k;
			copy.b(entity.t, entity.u, entity.v);
			copy.z = entity.z;
			copy.A = entity.A;
			mc.world.d(copy);
			tracked.put(entity, copy);
		}
		for (Map.Entry<lb, lb> pair : tracked.entrySet())
		{
			lb entity = pair.getKey();
			if (entity.L) pair.getValue().x();
			else pair.getValue().a(entity.t, entity.u, entity.v, entity.z, entity.A, 3);
		}
		tracked.keySet().removeIf(entity -> entity.L);
	}

	/** A server tick, then a client tick, n times. */
	public void tick(int n) throws Exception
	{
		for (int i = 0; i < n; i++)
		{
			serverTick();
			clientTick();
		}
	}

	/** Draws each client entity through its renderer, relative to the render view, then the render tick handlers. */
	public void renderFrame(float partial)
	{
		mc.fontRenderer.drawn.clear();
		GL11.log.clear();
		lb view = mc.renderViewEntity;
		RenderingRegistry.view.i = view.z;
		RenderingRegistry.view.j = view.A;
		double vx = view.q + (view.t - view.q) * partial;
		double vy = view.r + (view.u - view.r) * partial;
		double vz = view.s + (view.v - view.s) * partial;
		for (lb entity : new ArrayList<lb>(mc.world.entities))
		{
			azx renderer = null;
			for (Class<?> c = entity.getClass(); renderer == null && c != null; c = c.getSuperclass()) renderer = RenderingRegistry.renderers.get(c);
			if (renderer == null) continue;
			renderer.a(entity, entity.q + (entity.t - entity.q) * partial - vx, entity.r + (entity.u - entity.r) * partial - vy, entity.s + (entity.v - entity.s) * partial - vz, entity.B + (entity.z - entity.B) * partial, partial);
		}
		// As in the client tick: no tickStart, and ticks() is not consulted.
		for (ITickHandler handler : TickRegistry.clientHandlers) handler.tickEnd(EnumSet.of(TickType.RENDER), partial);
	}
}
