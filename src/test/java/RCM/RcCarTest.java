/*
 * Drives the RC car and the RC XD on a stone slab and checks speed, heading, steering, coasting,
 * reverse steering, the remote and water cut-offs, breaking by attack or fall, and the XD's
 * detonation. placeAndTakeControl places a vehicle at block 0,63,3, takes control and runs 3 more
 * ticks. heading turns Forward into a 2D vector; dot products with it test straight travel and a
 * cross product of two headings tells which way the car turned.
 */
package RCM;

import static org.junit.Assert.*;

import RCM.Entities.RCM_EntityRcCar;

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

public class RcCarTest
{
	private Host host;

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		host.fill(-30, 60, -30, 30, 63, 30, alf.stone);
		host.player.z = 0.0F;
	}

	private lb placeAndTakeControl(tt vehicle, tt remote) throws Exception
	{
		lb server = Play.placeAndControl(host, vehicle, remote);
		host.tick(3);
		return server;
	}

	private static double[] heading(RCM_EntityRcCar car)
	{
		// The second component is -Forward.z; the dot products below expect this pair to line up
		// with a world displacement (dx, dz).
		return new double[] { car.Forward.x, -car.Forward.z };
	}

	@Test
	public void drivingACar() throws Exception
	{
		lb server = placeAndTakeControl(RCM_Main.rccar, RCM_Main.remotecontrol4ch);
		RCM_EntityRcCar car = (RCM_EntityRcCar)host.clientCopy(server);
		double x0 = car.t, z0 = car.v;
		double[] d0 = heading(car);

		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(40);
		double dx = car.t - x0, dz = car.v - z0;
		double moved = Math.sqrt(dx * dx + dz * dz);
		assertTrue("drives a good way: " + moved, moved > 8.0D);
		// Displacement dotted with the starting heading over its length: 1 within 1e-3 means no
		// drift over 40 ticks.
		assertEquals("straight along its heading", 1.0D, (dx * d0[0] + dz * d0[1]) / moved, 1e-3);
		assertTrue("rests on the ground", car.E);
		// Resting on the slab top, u is exactly 64 plus M.
		assertEquals(64.0D + car.M, car.u, 1e-6);
		double speed = car.ForwardVelocity / 0.0482D;
		assertTrue("a sensible speed in m/s: " + speed, speed > 6.0D && speed < 10.0D);
		assertEquals("the server copy follows", car.t, server.t, 0.5D);
		assertEquals(car.v, server.v, 0.5D);

		host.mc.gameSettings.keyLeft.pressed = true;
		host.tick(8);
		double[] d1 = heading(car);
		// Left of a heading (x, z) is (z, -x) in the world.
		assertTrue("the left key turns it left", d0[1] * d1[0] - d0[0] * d1[1] > 0.5D);
		// wheelangle is 0.35 while left is held and exactly 0 four ticks after release.
		assertEquals(0.35F, car.wheelangle, 1e-6F);
		host.mc.gameSettings.keyLeft.pressed = false;
		host.tick(4);
		assertEquals("wheels back at centre", 0.0F, car.wheelangle, 0.0F);
		double[] d2 = heading(car);
		// Velocity (w, y) dotted with the new heading over its length is 1: after the turn the car
		// moves along its nose.
		assertEquals("the tyres hold it from sliding sideways", 1.0D, (car.w * d2[0] + car.y * d2[1]) / Math.hypot(car.w, car.y), 1e-3);
	}

	@Test
	public void coastsToAStopAndSteersTheOtherWayInReverse() throws Exception
	{
		RCM_EntityRcCar car = (RCM_EntityRcCar)host.clientCopy(placeAndTakeControl(RCM_Main.rccar, RCM_Main.remotecontrol4ch));
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(30);
		host.mc.gameSettings.keyForward.pressed = false;
		// 60 coasting ticks, then 5 more in which ForwardVelocity is exactly 0 and t and v do not
		// move.
		host.tick(60);
		double x = car.t, z = car.v;
		host.tick(5);
		assertEquals("stopped", 0.0D, car.ForwardVelocity, 0.0D);
		assertEquals(x, car.t, 1e-9);
		assertEquals(z, car.v, 1e-9);

		double[] d0 = heading(car);
		host.mc.gameSettings.keyBack.pressed = true;
		host.mc.gameSettings.keyLeft.pressed = true;
		host.tick(20);
		assertTrue("backs up", car.ForwardVelocity < -0.1D);
		double[] d1 = heading(car);
		// The same cross product as in drivingACar, negative now: with back and left held the nose
		// swings right.
		assertTrue("in reverse the left key turns the nose right", d0[1] * d1[0] - d0[0] * d1[1] < -0.1D);
	}

	@Test
	public void drivesOnlyWithTheRemoteOnAndOutOfWater() throws Exception
	{
		RCM_EntityRcCar car = (RCM_EntityRcCar)host.clientCopy(placeAndTakeControl(RCM_Main.rccar, RCM_Main.remotecontrol4ch));
		// The remote was on after control; this click switches it off, so forward gives no push,
		// and the next click turns it on again.
		host.rightClick();
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(10);
		assertEquals("remote off: no push", 0.0D, car.ForwardVelocity, 0.0D);

		host.rightClick();
		// Water at 64 around the car at block 0,3 reaches it within 10 ticks; activated clears and
		// the speed stays 0.
		host.fill(-2, 64, 1, 2, 64, 5, alf.water);
		host.tick(10);
		assertFalse("half under water switches it off", car.activated);
		assertEquals(0.0D, car.ForwardVelocity, 0.0D);
	}

	@Test
	public void attackedOrCrashed() throws Exception
	{
		lb car = Play.place(host, RCM_Main.rccar, 0, 63, 3);
		host.serverTick();
		host.attack(car, 1);
		assertTrue(car.L);
		// The car is the first server entity, so its drop sits at index 1.
		assertEquals(RCM_Main.rccar.cf, ((EntityItem)host.serverWorld.entities.get(1)).stack.c);
		host.serverTick();
		assertTrue("the client copy dies too", host.clientCopy(car) == null || host.clientCopy(car).L);

		// Dropped from 36 blocks up it lands faster than 0.7 and breaks.
		host.fill(0, 100, 3, 0, 100, 3, alf.stone);
		// The car stands on a block at 100 that is then removed, so it falls to the slab top at
		// 64; it breaks with power 1 near 64 and drops four wheels.
		lb falling = Play.place(host, RCM_Main.rccar, 0, 100, 3);
		host.fill(0, 100, 3, 0, 100, 3, null);
		host.tick(80);
		assertTrue(falling.L);
		xe.Explosion boom = host.serverWorld.explosions.get(0);
		assertEquals(1.0F, boom.power, 0.0F);
		assertEquals(64.0D, boom.y, 1.0D);
		int wheels = 0;
		for (lb e : host.serverWorld.entities)
		{
			if (e instanceof EntityItem && ((EntityItem)e).stack.c == RCM_Main.rccarwheel.cf) wheels += ((EntityItem)e).stack.a;
		}
		assertEquals(4, wheels);
	}

	@Test
	public void theXDDetonatesOnReleaseInMode2() throws Exception
	{
		lb xd = placeAndTakeControl(RCM_Main.rcxd, RCM_Main.remotecontrol8ch);
		// N is 0.75 on the server, and the client copy's box is as wide as the server's.
		assertEquals("placed with the XD's own size", 0.75F, xd.N, 0.0F);
		assertEquals(host.clientCopy(xd).D.d - host.clientCopy(xd).D.a, xd.D.d - xd.D.a, 1e-9);
		// In mode 1, release held 2 ticks leaves the XD whole.
		host.mc.gameSettings.keyRelease.pressed = true;
		host.tick(2);
		assertFalse("mode 1: release does nothing", xd.L);
		host.mc.gameSettings.keyRelease.pressed = false;

		// One client tick with weaponsmode held moves the mode from 1 to 2, with no explosion yet.
		ClientKeyHandler.key_RCM_weaponsmode.pressed = true;
		host.clientTick();
		ClientKeyHandler.key_RCM_weaponsmode.pressed = false;
		host.tick(2);
		assertEquals(2, RCM.Entities.RCM_NetworkEntity.weaponsMode);
		assertTrue(host.serverWorld.explosions.isEmpty());

		host.mc.gameSettings.keyRelease.pressed = true;
		// Release seen from another player on the server does nothing; from the real player the
		// next client tick kills the XD with power 4 at its own t, u and v.
		NetworkRegistry.serverPlayer = new qg(host.serverWorld);
		host.clientTick();
		assertFalse("another player cannot set it off", xd.L);
		NetworkRegistry.serverPlayer = host.player;
		host.clientTick();
		assertTrue("dead on the server", xd.L);
		xe.Explosion boom = host.serverWorld.explosions.get(0);
		assertEquals(4.0F, boom.power, 0.0F);
		assertSame(xd, boom.source);
		assertEquals(xd.t, boom.x, 1e-9);
		assertEquals(xd.u, boom.y, 1e-9);
		assertEquals(xd.v, boom.z, 1e-9);
		// After a server tick the client copy is gone or also has L set.
		host.serverTick();
		assertTrue(host.clientCopy(xd) == null || host.clientCopy(xd).L);
	}
}
