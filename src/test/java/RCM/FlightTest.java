/*
 * Flies the trainer and the F-102 over long stone runways in a Host and checks throttle, control
 * surfaces, landing gear, the water cut-off and the F-102's missiles, bombs and HUD weapon line.
 * setUp wraps the mod's "RCEntityWeapon" handler so each weapon packet the client sends is decoded
 * into weaponPackets before the original handler runs. takeOff places and activates a plane with
 * the 8-channel remote and holds forward, and fly then steps one tick at a time. The weapon tests
 * read the shared RCM_NetworkEntity.weaponsMode and the server world's explosions list to see what
 * each release did.
 */
package RCM;

import static org.junit.Assert.*;

import RCM.Entities.RCM_EntityBomb;
import RCM.Entities.RCM_EntityMissile;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcPlane;
import RCM.Entities.RCM_NetworkEntity;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import unnamed.FontRenderer;
import unnamed.KeyBinding;
import unnamed.alf;
import unnamed.lb;
import unnamed.tt;
import unnamed.xe;

public class FlightTest
{
	private Host host;
	/** the weapon packets the client sent: the type byte, then the ints */
	private final List<int[]> weaponPackets = new ArrayList<int[]>();

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		// The original handler is read before put replaces it, so the wrapper can still forward to
		// it; read afterwards, it would be the wrapper itself.
		final IPacketHandler handler = NetworkRegistry.handlers.get("RCEntityWeapon");
		NetworkRegistry.handlers.put("RCEntityWeapon", (manager, packet, player) -> {
			ByteArrayDataInput in = ByteStreams.newDataInput(packet.c);
			// One slot for the type byte, then one per whole 4-byte int: a missile packet of 1 + 3
			// * 4 = 13 bytes gives 1 + 13 / 4 = 4 slots, a bomb packet of 1 + 5 * 4 = 21 bytes
			// gives 6.
			int[] ints = new int[1 + packet.c.length / 4];
			ints[0] = in.readByte();
			for (int i = 1; i < ints.length; i++) ints[i] = in.readInt();
			weaponPackets.add(ints);
			// Forwarding keeps the mod's own server-side handling, so missiles and bombs still
			// spawn.
			handler.onPacketData(manager, packet, player);
		});
		host.player.z = 0.0F;
	}

	/** Places the plane on the runway (it heads +x), activates it with an empty hand, switches the 8-channel remote on, holds the throttle up and flies. */
	private RCM_EntityRcPlane takeOff(tt item, int ticks) throws Exception
	{
		lb server = Play.placeAndControl(host, item, RCM_Main.remotecontrol8ch);
		host.mc.gameSettings.keyForward.pressed = true;
		// The tests read the client copy; the server copy is only checked through host.serverCopy.
		RCM_EntityRcPlane plane = (RCM_EntityRcPlane)host.clientCopy(server);
		fly(plane, ticks);
		return plane;
	}

	/** Ticks on, pulling the elevator while the wheels are on the ground. */
	private void fly(RCM_EntityRcPlane plane, int ticks) throws Exception
	{
		for (int i = 0; i < ticks; i++)
		{
			ClientKeyHandler.key_RCM_pitchup.pressed = plane.E;
			host.tick(1);
		}
		ClientKeyHandler.key_RCM_pitchup.pressed = false;
	}

	/**
	 * One tick held and one released, so weaponsmode steps once per call.
	 */
	private void press(KeyBinding key) throws Exception
	{
		key.pressed = true;
		host.tick(1);
		key.pressed = false;
		host.tick(1);
	}

	@Test
	public void theTrainerTakesOffClimbsAndStopsInWater() throws Exception
	{
		// Stone 66 long from -5 to 60 and 7 wide, along the direction the plane heads.
		host.fill(-5, 63, 0, 60, 63, 6, alf.stone);
		RCM_EntityRcPlane plane = takeOff(RCM_Main.rctrainer, 60);
		assertTrue("rolls", plane.E && plane.t > 4.0D);
		// v stays 3.5 during the roll, so the plane runs straight down the runway.
		assertEquals(3.5D, plane.v, 1e-3);
		// throttle reads 60 after 60 held ticks and 100 after 150; the asserts fit a rise of one
		// per tick that stops at 100.
		assertEquals(60, plane.throttle);
		assertEquals("the elevator pulled", 0.5F, plane.elevatorangle, 1e-6F);
		// gearAngle is 0 while rolling; once the gear folds at a velocity above 0.964 it reads
		// exactly 1.4.
		assertEquals(0.0F, plane.gearAngle, 0.0F);
		fly(plane, 90);
		assertFalse("takes off", plane.E);
		assertEquals(100, plane.throttle);
		fly(plane, 80);
		assertTrue("gear folded at speed " + plane.velocity, plane.gears && plane.velocity > 0.964D);
		assertEquals(1.4F, plane.gearAngle, 0.0F);
		// Keeps u so the next 40 ticks can be shown to gain more than 2.
		double u = plane.u;
		fly(plane, 40);
		assertTrue("climbs", plane.u > u + 2.0D);
		// The server copy follows the client copy within 0.1 in t and u.
		lb server = host.serverCopy(plane);
		assertEquals("the server copy follows", plane.t, server.t, 0.1D);
		assertEquals(plane.u, server.u, 0.1D);

		// Pitch down held 3 ticks sets elevatorangle to -0.5 and lowers Pitch by more than 0.1; 3
		// ticks after release the surface is exactly 0.
		float pitch = plane.Pitch;
		ClientKeyHandler.key_RCM_pitchdown.pressed = true;
		host.tick(3);
		assertEquals(-0.5F, plane.elevatorangle, 1e-6F);
		assertTrue("the nose goes down", plane.Pitch < pitch - 0.1F);
		ClientKeyHandler.key_RCM_pitchdown.pressed = false;
		host.tick(3);
		assertEquals(0.0F, plane.elevatorangle, 0.0F);

		// Roll right held 3 ticks sets aileronangle to 0.5 and Roll above 0.2; over the 10 ticks
		// after release the surface recentres and v grows by more than 0.5.
		double z = plane.v;
		ClientKeyHandler.key_RCM_rollright.pressed = true;
		host.tick(3);
		assertEquals(0.5F, plane.aileronangle, 1e-6F);
		assertTrue("banks right", plane.Roll > 0.2F);
		ClientKeyHandler.key_RCM_rollright.pressed = false;
		host.tick(10);
		assertEquals(0.0F, plane.aileronangle, 0.0F);
		assertTrue("turns right, to +z: " + (plane.v - z), plane.v > z + 0.5D);

		// Floors of t, u and v give block coordinates; water fills 12 blocks ahead in the first
		// coordinate, from 5 below to 2 above, so the plane is in it within 6 ticks and switches
		// off with throttle 0.
		int bx = (int)Math.floor(plane.t), by = (int)Math.floor(plane.u), bz = (int)Math.floor(plane.v);
		host.fill(bx + 1, by - 5, bz - 3, bx + 12, by + 2, bz + 6, alf.water);
		host.tick(6);
		assertFalse("half under water it switches off", plane.activated);
		assertEquals(0, plane.throttle);
	}

	@Test
	public void theF102LocksOnFiresAMissileAndReloads() throws Exception
	{
		// A runway 476 long and a stone pillar from 64 to 71 at 380,3, which the target car stands
		// on.
		host.fill(-5, 63, 0, 470, 63, 6, alf.stone);
		host.fill(380, 64, 3, 380, 71, 3, alf.stone);
		// The target car on a pillar ahead, placed first: building a car sets the shared weaponsMode to 0.
		lb car = Play.place(host, RCM_Main.rccar, 380, 71, 3);
		// After 125 ticks the jet is airborne with weaponsMode at 1, and one press moves it to 2.
		RCM_EntityRcF102 jet = (RCM_EntityRcF102)takeOff(RCM_Main.rcf102, 125);
		assertFalse(jet.E);
		assertEquals(1, RCM_NetworkEntity.weaponsMode);
		press(ClientKeyHandler.key_RCM_weaponsmode);
		assertEquals(2, RCM_NetworkEntity.weaponsMode);

		host.mc.gameSettings.keyRelease.pressed = true;
		// With release held, up to 200 ticks for mode 2 to become 3, the lock, with targetEntity
		// set to the car's client copy.
		for (int i = 0; i < 200 && RCM_NetworkEntity.weaponsMode == 2; i++) host.tick(1);
		assertEquals("the car ahead is locked", 3, RCM_NetworkEntity.weaponsMode);
		assertSame(host.clientCopy(car), jet.targetEntity);
		// No weapon packet goes out on the lock tick; the next tick sends type 3, mode 3, the
		// car's k and the jet's k, and a missile is the newest server entity.
		assertTrue(weaponPackets.isEmpty());
		host.tick(1);
		assertArrayEquals(new int[] { 3, 3, car.k, jet.k }, weaponPackets.get(0));
		assertEquals("a missile on the server", RCM_EntityMissile.class, host.serverWorld.entities.get(host.serverWorld.entities.size() - 1).getClass());
		// missile1 and missile2 differ once one slot has fired; firstSlot is the one that became
		// false.
		assertTrue("one slot fired", jet.missile1 != jet.missile2);
		boolean firstSlot = !jet.missile1;
		// 8 more ticks with release held fire the other slot, leaving both false and loading set.
		host.tick(8);
		assertEquals("the second slot fires after the cooldown", 2, weaponPackets.size());
		assertTrue(!jet.missile1 && !jet.missile2 && ClientTickHandler.loading);
		host.mc.gameSettings.keyRelease.pressed = false;

		// The first frame draws "Loading..." after "Weapon:"; 30 frames later the line is a single
		// space, the blink.
		host.renderFrame(0.0F);
		assertEquals("Loading...", weaponText());
		for (int i = 0; i < 30; i++) host.renderFrame(0.0F);
		assertEquals("blinks", " ", weaponText());

		xe.Explosion boom = null;
		// ticks starts at 8, the ticks already run since the firing tick, and rises with each tick
		// spent waiting, up to 70, for the first server explosion.
		int ticks = 8;
		for (; ticks < 70 && boom == null; ticks++)
		{
			host.tick(1);
			if (!host.serverWorld.explosions.isEmpty()) boom = host.serverWorld.explosions.get(0);
		}
		assertEquals("one of the two missiles", RCM_EntityMissile.class, boom.source.getClass());
		assertEquals(3.0F, boom.power, 0.0F);
		// The sum of absolute differences to the car below 1.5 shows the missile, at power 3,
		// struck the car.
		assertTrue("hits the car", Math.abs(boom.x - car.t) + Math.abs(boom.y - car.u) + Math.abs(boom.z - car.v) < 1.5D);

		// Brings the count since the firing tick to 99: if the blast came on the 20th wait, ticks
		// is 28 and 71 more follow. The slot is still empty at 99 and back at 100, and a tick
		// later the HUD reads "Armed".
		host.tick(99 - ticks);
		assertFalse("the slot comes back 100 ticks after it fired", firstSlot ? jet.missile1 : jet.missile2);
		host.tick(1);
		assertTrue(firstSlot ? jet.missile1 : jet.missile2);
		host.tick(1);
		host.renderFrame(0.0F);
		assertEquals("Armed", weaponText());
	}

	/** The weapon line of the 8-channel HUD. */
	private String weaponText()
	{
		// Returns the text drawn right after the "Weapon:" label; the loop stops one short of the
		// end so get(i + 1) stays in range, and null means the label was not drawn.
		List<FontRenderer.Text> drawn = host.mc.fontRenderer.drawn;
		for (int i = 0; i < drawn.size() - 1; i++)
		{
			if (drawn.get(i).text.equals("Weapon:")) return drawn.get(i + 1).text;
		}
		return null;
	}

	@Test
	public void theF102BombsTheLaserPointOnlyFromFarEnough() throws Exception
	{
		host.fill(-5, 63, 0, 470, 63, 6, alf.stone);
		RCM_EntityRcF102 jet = (RCM_EntityRcF102)takeOff(RCM_Main.rcf102, 125);
		// Two presses from 1 step through 2 to 4, the bomb mode.
		press(ClientKeyHandler.key_RCM_weaponsmode);
		press(ClientKeyHandler.key_RCM_weaponsmode);
		assertEquals("1, 2, then 4", 4, RCM_NetworkEntity.weaponsMode);

		host.mc.gameSettings.keyRelease.pressed = true;
		// For 50 held ticks low over the runway, targetposY stays 63 and laserDistance under 10,
		// no packet is sent and both bomb slots stay true.
		for (int i = 0; i < 50; i++)
		{
			host.tick(1);
			assertTrue("low over the runway the laser meets the ground near", jet.targetposY == 63.0D && jet.laserDistance < 10.0D);
		}
		assertTrue("nearer than 10 no bomb", weaponPackets.isEmpty() && jet.bomb1 && jet.bomb2);
		host.mc.gameSettings.keyRelease.pressed = false;

		// Waits up to 200 ticks with release up until laserDistance reaches 60, then a single
		// release tick drops one bomb.
		for (int i = 0; i < 200 && jet.laserDistance < 60.0D; i++) host.tick(1);
		host.mc.gameSettings.keyRelease.pressed = true;
		host.tick(1);
		host.mc.gameSettings.keyRelease.pressed = false;
		assertEquals("ground 60 blocks along the laser", 63.0D, jet.targetposY, 0.0D);
		int[] packet = weaponPackets.get(0);
		// The packet holds type 3, mode 4, the target's X and Z cast to int, 63 and the jet's k;
		// the newest server entity is the bomb, and one bomb slot is used.
		assertArrayEquals(new int[] { 3, 4, (int)jet.targetposX, 63, (int)jet.targetposZ, jet.k }, packet);
		lb bomb = host.serverWorld.entities.get(host.serverWorld.entities.size() - 1);
		assertEquals(RCM_EntityBomb.class, bomb.getClass());
		assertTrue(jet.bomb1 != jet.bomb2);

		xe.Explosion boom = null;
		// Up to 80 ticks for the first explosion, which must come from that bomb within 4 of the
		// target's X centre, 1 of Z and 0.5 of 64.
		for (int i = 0; i < 80 && boom == null; i++)
		{
			host.tick(1);
			if (!host.serverWorld.explosions.isEmpty()) boom = host.serverWorld.explosions.get(0);
		}
		assertSame(bomb, boom.source);
		assertEquals("the bomb's own blast, not an RC crash (1)", 4.0F, boom.power, 0.0F);
		assertEquals("near the laser point", packet[2] + 0.5D, boom.x, 4.0D);
		assertEquals(packet[4] + 0.5D, boom.z, 1.0D);
		assertEquals(64.0D, boom.y, 0.5D);
	}
}
