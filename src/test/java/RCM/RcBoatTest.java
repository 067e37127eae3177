/*
 * Floats, drives, steers and breaks the RC boat on a small pond in a Host. setUp builds the pond,
 * and place uses the item, then runs 80 ticks so the boat settles before any check. assertFloating
 * bounds the hull box, so one check covers the boat at rest, under power and while coasting.
 */
package RCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RCM.Entities.RCM_EntityRcBoat;

import host.Host;

import org.junit.Before;
import org.junit.Test;

import unnamed.EntityItem;
import unnamed.alf;
import unnamed.lb;

public class RcBoatTest
{
	private Host host;

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		// A pond, water from 60 to 62 (surface at 63) on a stone bed, with a stone bank at x 0 to 3.
		host.fill(0, 59, 0, 30, 59, 60, alf.stone);
		host.fill(4, 60, 0, 30, 62, 60, alf.water);
		host.fill(0, 60, 0, 3, 62, 60, alf.stone);
	}

	/** Places a boat with the item on the block, lets it settle, and returns the server entity. */
	private RCM_EntityRcBoat place(int bx, int by, int bz) throws Exception
	{
		// 80 ticks let the fall and bobbing die out; the first test checks that the next 20 change
		// u by under 1e-4.
		RCM_EntityRcBoat boat = (RCM_EntityRcBoat)Play.place(host, RCM_Main.rcboat, bx, by, bz);
		host.tick(80);
		return boat;
	}

	private static void assertFloating(lb boat)
	{
		// Bottom between 62.7 and 63 and top above 63.2: partly below the surface at 63 but not
		// sunk.
		assertTrue("hull under water, bottom " + boat.D.b, boat.D.b < 63.0D && boat.D.b > 62.7D);
		assertTrue("not sunk, top " + boat.D.e, boat.D.e > 63.2D);
	}

	@Test
	public void boatPlacedOnPondFloatsAndIsDrivenAndSteered() throws Exception
	{
		RCM_EntityRcBoat boat = place(10, 62, 10);
		assertFloating(boat);
		// Settled: no bobbing left over the last ticks.
		double low = 99, high = 0;
		for (int i = 0; i < 20; i++)
		{
			host.tick(1);
			low = Math.min(low, boat.u);
			high = Math.max(high, boat.u);
		}
		assertEquals(0.0D, high - low, 1.0E-4D);

		Play.control(host, boat, RCM_Main.remotecontrol4ch);
		lb driven = host.clientCopy(boat);
		double startX = driven.t, startZ = driven.v;
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(40);
		// Distance over t and v together, so any heading counts.
		double moved = Math.hypot(driven.t - startX, driven.v - startZ);
		assertTrue("moved " + moved, moved > 3.0D);
		assertFloating(driven);

		float heading = driven.z;
		host.mc.gameSettings.keyLeft.pressed = true;
		host.tick(20);
		// Left held 20 ticks while driving must change z by more than 30.
		assertTrue("heading change " + (driven.z - heading), Math.abs(driven.z - heading) > 30.0F);
		assertFloating(driven);

		// Released, it coasts to a stop on the water.
		host.mc.gameSettings.keyForward.pressed = false;
		host.mc.gameSettings.keyLeft.pressed = false;
		host.tick(100);
		// After 100 released ticks w and y together fall below 0.001.
		assertEquals(0.0D, Math.hypot(driven.w, driven.y), 0.001D);
		assertFloating(driven);
	}

	@Test
	public void rudderStepsWithinItsLimitAndCentresWithoutInput() throws Exception
	{
		RCM_EntityRcBoat boat = place(10, 62, 10);
		Play.control(host, boat, RCM_Main.remotecontrol4ch);
		RCM_EntityRcBoat driven = (RCM_EntityRcBoat)host.clientCopy(boat);
		host.mc.gameSettings.keyRight.pressed = true;
		host.tick(1);
		// The rudder steps 0.2 per tick: -0.2 after one tick, then held at -0.68 after 10 more
		// rather than -2.2; 4 released ticks return it to exactly 0.
		assertEquals(-0.2F, driven.rudderAngle, 1.0E-4F);
		host.tick(10);
		assertEquals(-0.68F, driven.rudderAngle, 1.0E-4F);
		// Without forward speed the rudder does not turn the boat.
		assertEquals(0.0F, driven.z - driven.B, 1.0E-3F);
		host.mc.gameSettings.keyRight.pressed = false;
		host.tick(4);
		assertEquals(0.0F, driven.rudderAngle, 0.0F);
	}

	@Test
	public void onLandItRestsAndTheMotorDoesNothing() throws Exception
	{
		// x 1 is on the stone bank from 0 to 3, so the boat rests with D.b exactly 63 and E set,
		// and 40 ticks of forward move it by no more than 1e-6.
		RCM_EntityRcBoat boat = place(1, 62, 10);
		assertEquals(63.0D, boat.D.b, 1.0E-6D);
		assertTrue(boat.E);
		Play.control(host, boat, RCM_Main.remotecontrol4ch);
		lb driven = host.clientCopy(boat);
		double startX = driven.t, startZ = driven.v;
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(40);
		assertEquals(0.0D, Math.hypot(driven.t - startX, driven.v - startZ), 1.0E-6D);
		assertEquals(63.0D, driven.D.b, 1.0E-6D);
		host.mc.gameSettings.keyForward.pressed = false;
	}

	@Test
	public void attackOnTheServerDropsTheBoatItemAndKillsIt() throws Exception
	{
		RCM_EntityRcBoat boat = place(10, 62, 10);
		// An attack of 1 sets L on the server copy at once while the client copy keeps it unset;
		// exactly one boat item drops, and a tick later neither copy remains.
		host.attack(boat, 1);
		assertTrue(boat.L);
		assertFalse(host.clientCopy(boat).L);
		int drops = 0;
		for (lb e : host.serverWorld.entities)
			if (e instanceof EntityItem && ((EntityItem)e).stack.c == RCM_Main.rcboat.cf) drops++;
		assertEquals(1, drops);
		host.tick(1);
		assertNull(host.serverCopy(boat));
		assertNull(host.clientCopy(boat));
	}
}
