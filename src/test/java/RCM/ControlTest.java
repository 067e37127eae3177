/*
 * Checks, against a Host that runs a client and a server world side by side, how the mod's cars
 * answer the retrieve key, sync between copies, react to key flags, attacks and wall crashes. Each
 * test starts from Play.start and a stone slab, so the mod's static fields begin cleared. The
 * helpers place a car, hold a key for whole ticks and total dropped items by stack size.
 * Assertions compare the server entity with the client copy from host.clientCopy, and placeCar
 * runs a server tick before any clientCopy call.
 */
package RCM;

import static org.junit.Assert.*;

import RCM.Entities.RCM_EntityMissile;
import RCM.Entities.RCM_EntityRcCar;
import RCM.Entities.RCM_NetworkEntity;

import cpw.mods.fml.common.network.NetworkRegistry;

import host.Host;

import org.junit.Before;
import org.junit.Test;

import unnamed.EntityItem;
import unnamed.alf;
import unnamed.lb;
import unnamed.qg;
import unnamed.tt;
import unnamed.xe;

/** Retrieve, network sync, the mod's key bindings, damage and crashes. */
public class ControlTest
{
	private Host host;

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		// Stone fills -30 to 30 on both horizontal axes from 60 to 63, so a car placed on block
		// 0,63,3 stands at 64 with 30 blocks of room each way.
		host.fill(-30, 60, -30, 30, 63, 30, alf.stone);
		host.player.z = 0.0F;
	}

	/** Places a car 3 blocks from the player and returns its server entity. */
	private RCM_EntityRcCar placeCar() throws Exception
	{
		RCM_EntityRcCar car = (RCM_EntityRcCar)Play.place(host, RCM_Main.rccar, 0, 63, 3);
		// One server tick lets the client copy appear before the tests ask for it.
		host.serverTick();
		return car;
	}

	/**
	 * Holds the key for the given ticks, releases it and ticks once more so the handler sees the
	 * release; a key still down at the next press would not start a new press.
	 */
	private void press(unnamed.KeyBinding key, int ticks) throws Exception
	{
		key.pressed = true;
		host.tick(ticks);
		key.pressed = false;
		host.tick(1);
	}

	/**
	 * Adds up stack.a over the EntityItems whose stack.c equals item.cf, so one drop of 4 wheels
	 * counts 4, not 1.
	 */
	private static int count(xe world, tt item)
	{
		int n = 0;
		for (lb e : world.entities)
			if (e instanceof EntityItem && ((EntityItem)e).stack.c == item.cf) n += ((EntityItem)e).stack.a;
		return n;
	}

	@Test
	public void retrieveBringsTheCarBack() throws Exception
	{
		RCM_EntityRcCar server = placeCar();
		Play.control(host, server, RCM_Main.remotecontrol4ch);
		RCM_EntityRcCar car = (RCM_EntityRcCar)host.clientCopy(server);
		// Forward stays held to the end of the test, so the car would keep driving if retrieve did
		// not stop it.
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(30);
		assertTrue("drove off", car.t > 5.0D);
		// ClientTickHandler.rcentity points at the driven client copy until retrieve clears it.
		assertSame(car, ClientTickHandler.rcentity);

		// The client copy, which runs the physics while driven, recorded no point: back to the player.
		press(ClientKeyHandler.key_RCM_retrieve, 2);
		assertEquals(0.5D, car.t, 1e-6);
		assertEquals(0.5D, car.v, 1e-6);
		assertEquals("at the player's feet", 64.2D, car.u, 0.15D);
		assertFalse("control drops", car.activated);
		assertNull(ClientTickHandler.rcentity);
		// The server copy already matches after the two held ticks of press, with no extra tick.
		assertEquals("the server copy follows", 0.5D, server.t, 1e-6);
		assertEquals(0.5D, server.v, 1e-6);
		// Forward is still held, yet t stays 0.5 five ticks later because control dropped at the
		// retrieve.
		host.tick(5);
		assertEquals("does not drive on", 0.5D, car.t, 1e-6);

		// Now it has a point: the next retrieve goes there, wherever the player stands, and keeps control.
		host.player.b(-5.5D, 65.62D, -5.5D);
		Play.control(host, server, RCM_Main.remotecontrol4ch);
		host.rightClick(); // the remote was on, so control's click switched it off
		host.tick(20);
		assertTrue("drove off again", car.t > 3.0D);
		press(ClientKeyHandler.key_RCM_retrieve, 1);
		// This retrieve lands at the same 0.5, 0.5 although -5.5 was passed to player.b, and
		// unlike the first one it leaves activated set.
		assertEquals(0.5D, car.t, 1e-6);
		assertEquals(0.5D, car.v, 1e-6);
		assertTrue(car.activated);
	}

	@Test
	public void packetsSyncBothCopies() throws Exception
	{
		// The server sends through CommonProxy: packet 1 turns the client copy of an undriven car.
		RCM_Main.proxy = new CommonProxy();
		// player.z is 90 before placing; within 3 ticks the undriven server copy's Yaw moves by
		// more than 1 and the client copy matches it to 1e-6.
		host.player.z = 90.0F;
		RCM_EntityRcCar server = placeCar();
		RCM_EntityRcCar car = (RCM_EntityRcCar)host.clientCopy(server);
		host.tick(3);
		assertTrue("the server turned its copy", Math.abs(server.Yaw) > 1.0F);
		assertEquals("the client copy turned with it", server.Yaw, car.Yaw, 1e-6F);

		// The client drives through its own proxy: packet 2 moves the server copy.
		RCM_Main.proxy = new ClientProxy();
		Play.control(host, server, RCM_Main.remotecontrol4ch);
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(20);
		// t below -2 after 20 forward ticks: placed this way the car drives toward negative t.
		assertTrue("drove", car.t < -2.0D);
		// The server copy trails the driven client copy by at most 0.05 in t and v and matches Yaw
		// exactly, so each tick's update reaches it.
		assertEquals("the server copy follows", car.t, server.t, 0.05D);
		assertEquals(car.v, server.v, 0.05D);
		assertEquals(car.Yaw, server.Yaw, 1e-6F);

		// Another player's update for this car is not taken.
		NetworkRegistry.serverPlayer = new qg(host.serverWorld);
		host.tick(5);
		NetworkRegistry.serverPlayer = host.player;
		assertTrue("the server copy stayed", Math.abs(car.t - server.t) > 0.5D);
	}

	@Test
	public void keysSetAndClearTheirFlags() throws Exception
	{
		// One clientTick copies held keys into the static movement fields: roll left gives -1,
		// pitch up +1, and both fall back to 0 on release.
		ClientKeyHandler.key_RCM_rollleft.pressed = true;
		ClientKeyHandler.key_RCM_pitchup.pressed = true;
		host.clientTick();
		assertEquals(-1, RCM_NetworkEntity.rollMovement);
		assertEquals(1, RCM_NetworkEntity.pitchMovement);
		ClientKeyHandler.key_RCM_rollleft.pressed = false;
		ClientKeyHandler.key_RCM_pitchup.pressed = false;
		host.clientTick();
		assertEquals(0, RCM_NetworkEntity.rollMovement);
		assertEquals(0, RCM_NetworkEntity.pitchMovement);

		// Play.start leaves weaponsMode at 0, and a press there does not move it.
		press(ClientKeyHandler.key_RCM_weaponsmode, 1);
		assertEquals("mode 0 never moves", 0, RCM_NetworkEntity.weaponsMode);
		RCM_NetworkEntity.weaponsMode = 1;
		// From 1 each 3-tick press steps once: 1 to 2, 2 to 4, 4 back to 1, 1 to 2; the key never
		// gives 3.
		for (int mode : new int[] { 2, 4, 1, 2 })
		{
			press(ClientKeyHandler.key_RCM_weaponsmode, 3);
			assertEquals("once per press, held or not", mode, RCM_NetworkEntity.weaponsMode);
		}
	}

	@Test
	public void attacksKillOnTheServerButNotMissiles() throws Exception
	{
		RCM_EntityRcCar server = placeCar();
		// An attack of 1 acts on the server copy only: L is set there and one car item drops on
		// the server, none on the client, and the client copy is gone after the next tick.
		host.attack(server, 1);
		assertEquals("the client copy only waits", 0, count(host.mc.world, RCM_Main.rccar));
		assertTrue(server.L);
		assertEquals(1, count(host.serverWorld, RCM_Main.rccar));
		host.tick(1);
		assertNull(host.clientCopy(server));

		// A missile made on the server with a null last argument; a tick lets its client copy
		// appear, and an attack of 10 then leaves L unset on both copies.
		RCM_EntityMissile missile = new RCM_EntityMissile(host.serverWorld, 0.5D, 70.0D, 0.5D, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, null);
		host.serverWorld.d(missile);
		host.tick(1);
		host.attack(missile, 10);
		assertFalse(missile.L);
		assertFalse(host.clientCopy(missile).L);
	}

	@Test
	public void crashingIntoAWall() throws Exception
	{
		// A stone wall three high from 64 at the third coordinate 6, across the path of the car
		// placed at 3.
		host.fill(-30, 64, 6, 30, 66, 6, alf.stone);
		RCM_EntityRcCar server = placeCar();
		host.tick(3);
		// With y at 0.75 the car meets the wall over 15 ticks and neither dies nor makes an
		// explosion.
		server.y = 0.75D;
		host.tick(15);
		assertTrue("a slow knock is harmless", !server.L && host.serverWorld.explosions.isEmpty());

		// b gets the car's own t and u with 3.5 for v, and y goes to 1.0; within 4 ticks the car
		// dies, the only explosion names it as source and it drops 4 wheel items but no car item.
		server.b(server.t, server.u, 3.5D);
		server.y = 1.0D;
		host.tick(4);
		assertTrue(server.L);
		assertEquals(1, host.serverWorld.explosions.size());
		assertSame(server, host.serverWorld.explosions.get(0).source);
		assertEquals("its parts drop, not the car", 4, count(host.serverWorld, RCM_Main.rccarwheel));
		assertEquals(0, count(host.serverWorld, RCM_Main.rccar));
		assertNull(host.clientCopy(server));
	}
}
