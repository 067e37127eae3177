/*
 * Checks the mod's items in a Host with stone under the player: placing each vehicle from its
 * item, using up the stack, the remotes' on/off clicks and the textures the items and renderers
 * load. Placement goes through host.useItemOn and acts on the server, and the client copy appears
 * only after host.serverTick. The remote test reads the static state of both remote item classes
 * and ClientTickHandler, which Play.start resets before each test.
 */
package RCM;

import static org.junit.Assert.*;

import RCM.Entities.RCM_EntityRcBoat;
import RCM.Entities.RCM_EntityRcCar;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcPlane;
import RCM.Entities.RCM_EntityRcXD;
import RCM.Entities.RCM_NetworkEntity;
import RCM.Items.RCM_ItemRemoteControl4Ch;
import RCM.Items.RCM_ItemRemoteControl8Ch;

import host.Host;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import unnamed.alf;
import unnamed.lb;
import unnamed.tt;

public class ItemsTest
{
	private Host host;

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		// A stone block 17 by 17 from 60 to 63, so every vehicle below is placed on top at 63.
		host.fill(-8, 60, -8, 8, 63, 8, alf.stone);
	}

	/** Each vehicle item, used on the ground, puts its own vehicle on top of that block on the server only. */
	@Test
	public void placingAVehicleFromItsItem() throws Exception
	{
		// Parallel arrays: items[i] must place vehicles[i], with the trainer giving an
		// RCM_EntityRcPlane.
		tt[] items = { RCM_Main.rccar, RCM_Main.rcboat, RCM_Main.rctrainer, RCM_Main.rcf102, RCM_Main.rcxd };
		Class<?>[] vehicles = { RCM_EntityRcCar.class, RCM_EntityRcBoat.class, RCM_EntityRcPlane.class, RCM_EntityRcF102.class, RCM_EntityRcXD.class };
		host.player.z = 30.0F;
		for (int i = 0; i < items.length; i++)
		{
			// Counts taken before use; the new vehicle is the entry at the old size, and exactly
			// one server entity and no client entity may be added.
			int count = host.serverWorld.entities.size();
			int clientCount = host.mc.world.entities.size();
			host.give(items[i], 1);
			// x runs -4, -2, 0, 2, 4 for the five items, two blocks apart.
			host.useItemOn(2 * i - 4, 63, 3, 1);

			assertEquals(count + 1, host.serverWorld.entities.size());
			lb vehicle = host.serverWorld.entities.get(count);
			assertSame(vehicles[i], vehicle.getClass());
			// Centred on the block at x + 0.5 and 3 + 0.5, with u between 64 and 65.
			assertEquals(2 * i - 4 + 0.5D, vehicle.t, 1e-9);
			assertEquals(3.5D, vehicle.v, 1e-9);
			assertTrue("on top of the block", vehicle.u > 64.0D && vehicle.u < 65.0D);
			// With player.z at 30 the vehicle's z is 210, 180 more.
			assertEquals(210.0F, vehicle.z, 1e-4F);
			assertEquals("nothing placed on the client side", clientCount, host.mc.world.entities.size());
			assertNull("the stack is used up", host.player.bK.g());

			// The client copy exists after one server tick and is of the same class.
			host.serverTick();
			assertSame(vehicles[i], host.clientCopy(vehicle).getClass());
		}
	}

	/** A used stack loses one item, not one per side the click reaches. */
	@Test
	public void placingTakesOneFromTheStack()
	{
		// From a stack of 3 one use leaves 2 and adds a single server entity.
		host.give(RCM_Main.rccar, 3);
		host.useItemOn(0, 63, 3, 1);
		assertEquals(2, host.player.bK.g().a);
		assertEquals(1, host.serverWorld.entities.size());
	}

	/** Each click flips the held remote once; the vehicles' check and the HUD flag follow it. */
	@Test
	public void remoteSwitchedOnAndOffByClicks()
	{
		RCM_NetworkEntity car = new RCM_EntityRcCar(host.serverWorld);
		host.give(RCM_Main.remotecontrol4ch, 1);
		// The car is never placed; holdingremotecontrol is asked directly, with 4 or 8 for the
		// channel count.
		assertFalse(car.holdingremotecontrol(host.player, 4));

		host.rightClick();
		assertTrue(RCM_ItemRemoteControl4Ch.state);
		assertTrue(ClientTickHandler.remoteActive4Ch);
		assertTrue(car.holdingremotecontrol(host.player, 4));
		assertFalse("the 8-channel remote stays off", RCM_ItemRemoteControl8Ch.state || ClientTickHandler.remoteActive8Ch);

		host.rightClick();
		assertFalse(RCM_ItemRemoteControl4Ch.state);
		assertFalse(ClientTickHandler.remoteActive4Ch);
		assertFalse(car.holdingremotecontrol(host.player, 4));

		// After the 8-channel remote is clicked on, the check passes for 8 while the 4-channel
		// state stays false from the click before.
		host.give(RCM_Main.remotecontrol8ch, 1);
		host.rightClick();
		assertTrue(RCM_ItemRemoteControl8Ch.state && ClientTickHandler.remoteActive8Ch);
		assertTrue(car.holdingremotecontrol(host.player, 8));
		assertFalse(RCM_ItemRemoteControl4Ch.state);
	}

	/** Every mod item draws from the preloaded sheet, and every texture the code names ships, sized as drawn. */
	@Test
	public void itemsAndTexturesLoad() throws Exception
	{
		tt[] items = { RCM_Main.remotecontrol4ch, RCM_Main.remotecontrol8ch, RCM_Main.rccar, RCM_Main.rcboat, RCM_Main.rctrainer, RCM_Main.rcf102, RCM_Main.rcxd,
				RCM_Main.rccarwheel, RCM_Main.electricmotor, RCM_Main.receiver, RCM_Main.frequencycrystal };
		for (tt item : items)
		{
			// All eleven items share one sheet path.
			assertEquals("/RCM/RCMod/Items.png", item.getTextureFile());
		}
		String[] names = { "Items", "HomeArrow", "guiRadarHUD", "BombSkin", "MissileSkin", "RcBoatSkin", "RcCarSkin", "RcF102Skin", "RcPlaneSkin", "RcXDSkin" };
		// Parallel to names: the sheet is 256 by 256, the two HUD images 16 by 16 and the seven
		// skins 64 by 32.
		int[][] sizes = { { 256, 256 }, { 16, 16 }, { 16, 16 }, { 64, 32 }, { 64, 32 }, { 64, 32 }, { 64, 32 }, { 64, 32 }, { 64, 32 }, { 64, 32 } };
		for (int i = 0; i < names.length; i++)
		{
			String path = "/RCM/RCMod/" + names[i] + ".png";
			host.mc.renderEngine.getTexture(path);
			// ImageIO.read throws IllegalArgumentException on a null stream, so a missing file
			// fails the test here.
			BufferedImage image = ImageIO.read(ItemsTest.class.getResourceAsStream(path));
			assertEquals(path, sizes[i][0], image.getWidth());
			assertEquals(path, sizes[i][1], image.getHeight());
		}
	}
}
