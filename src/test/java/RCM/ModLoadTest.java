/*
 * Loads the mod on the client side into a fresh Host and checks what loading registered: the
 * instance and client proxy, seven entity classes with their mod ids, global ids and renderers,
 * eleven item names, and the first tick and key handlers. Unlike the other tests it builds the
 * Host directly, not through Play.start.
 */
package RCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import RCM.Entities.RCM_EntityBomb;
import RCM.Entities.RCM_EntityMissile;
import RCM.Entities.RCM_EntityRcBoat;
import RCM.Entities.RCM_EntityRcCar;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcPlane;
import RCM.Entities.RCM_EntityRcXD;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import host.Host;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ModLoadTest
{
	@Test
	public void loadingRegistersEntitiesItemsRenderersAndHandlers() throws Exception
	{
		Host host = new Host();
		Object mod = host.load(RCM_Main.class, Side.CLIENT);
		assertSame(mod, RCM_Main.instance);
		assertTrue(RCM_Main.proxy instanceof ClientProxy);

		// Map equality ignores order, so the LinkedHashMap only fixes the id each class must get.
		Map<Class<?>, Integer> ids = new LinkedHashMap<Class<?>, Integer>();
		ids.put(RCM_EntityRcCar.class, 110);
		ids.put(RCM_EntityRcBoat.class, 125);
		ids.put(RCM_EntityRcPlane.class, 130);
		ids.put(RCM_EntityRcF102.class, 135);
		ids.put(RCM_EntityMissile.class, 136);
		ids.put(RCM_EntityBomb.class, 137);
		ids.put(RCM_EntityRcXD.class, 138);
		assertEquals(ids, EntityRegistry.modIds);
		assertEquals(ids.keySet(), EntityRegistry.globalIds.keySet());
		// Seven distinct values among seven classes: no two entities share a global id.
		assertEquals(7, new HashSet<Integer>(EntityRegistry.globalIds.values()).size());
		assertEquals(ids.keySet(), RenderingRegistry.renderers.keySet());

		// Compared as sets, so only which names exist counts, not order or duplicates.
		assertEquals(new HashSet<String>(Arrays.asList("Remote Control 4Ch", "Remote Control 8Ch", "Rc Car", "Rc Boat", "Rc Trainer", "Rc F-102", "Rc XD", "Rc Car Wheel", "Electric Motor", "Receiver", "Frequency Crystal")), new HashSet<String>(LanguageRegistry.names.values()));
		assertEquals("Rc F-102", LanguageRegistry.names.get(RCM_Main.rcf102));
		assertEquals(256 + 10626, RCM_Main.rcf102.cf);

		// Each registry's first handler must be the mod's own.
		assertTrue(TickRegistry.clientHandlers.get(0) instanceof ClientTickHandler);
		assertTrue(KeyBindingRegistry.handlers.get(0) instanceof ClientKeyHandler);
		// The sheet was the first texture loaded: the preload, which fails on a missing file.
		assertEquals(1, host.mc.renderEngine.getTexture("/RCM/RCMod/Items.png"));
	}
}
