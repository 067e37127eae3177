/*
 * Drives the client view through a simulated host: each test starts a game with Play.start, stands
 * vehicles on a stone floor, takes control with a remote, then checks the player's position lock,
 * the chase cam, the HUD text and the GL calls of a rendered frame. Helpers turn key presses, view
 * cycling, HUD reads and skin-bind searches of GL11.log into single calls. Checks read shared
 * statics, ClientTickHandler.camdata and rcentity and RCM_NetworkEntity.weaponsMode, so each
 * depends on the ticks run before it.
 */
package RCM;

import static org.junit.Assert.*;

import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_NetworkEntity;
import RCM.Entities.RCM_RcCam;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.KeyBinding;
import unnamed.alf;
import unnamed.lb;
import unnamed.tt;

public class ClientViewTest
{
	private Host host;

	@Before
	public void setUp() throws Exception
	{
		host = Play.start();
		// Stone from y 60 to 63 over x and z -8 to 8 gives each placement at y 63 a block to stand
		// on.
		host.fill(-8, 60, -8, 8, 63, 8, alf.stone);
	}

	/** Places the vehicle on the block, heading the way the player looks, and returns its client copy. */
	private lb place(tt item, int x, int y, int z) throws Exception
	{
		// The client copy is returned, since the cam and HUD checks read client positions.
		lb vehicle = Play.place(host, item, x, y, z);
		host.tick(2);
		return host.clientCopy(vehicle);
	}

	private void press(KeyBinding key) throws Exception
	{
		// The key is held for exactly one tick, so each call counts as one press and leaves it
		// released.
		key.pressed = true;
		host.tick(1);
		key.pressed = false;
	}

	/** Cycles the view mode from 2 back to 0, which toggles the chase cam. */
	private void cycleView() throws Exception
	{
		host.mc.gameSettings.thirdPersonMode = 2;
		host.tick(1);
		host.mc.gameSettings.thirdPersonMode = 0;
		host.tick(1);
	}

	private List<String> hud()
	{
		host.renderFrame(0.5F);
		List<String> texts = new ArrayList<String>();
		for (FontRenderer.Text text : host.mc.fontRenderer.drawn) texts.add(text.text);
		return texts;
	}

	private String bound(String skin)
	{
		// Builds the exact log line for binding the skin's texture id, so searches match only that
		// texture.
		return "glBindTexture " + GL11.GL_TEXTURE_2D + " " + host.mc.renderEngine.getTexture(skin);
	}

	/** Model parts drawn after the skin is bound, up to the next texture. */
	private int partsDrawn(String skin)
	{
		int parts = 0;
		// The scan starts just after the first bind of the skin; if it was never bound, indexOf
		// gives -1 and the scan starts at 0.
		for (String call : GL11.log.subList(GL11.log.indexOf(bound(skin)) + 1, GL11.log.size()))
		{
			if (call.startsWith("glBindTexture")) break;
			if (call.startsWith("glCallList")) parts++;
		}
		return parts;
	}

	/** True when every translate and rotate of the frame stands inside a pushed matrix that is popped again. */
	private static boolean transformsKeptInside()
	{
		// Counts push and pop nesting; a translate or rotate at depth 0 fails at once, and the
		// frame must end with every push popped.
		int depth = 0;
		for (String call : GL11.log)
		{
			if (call.equals("glPushMatrix")) depth++;
			else if (call.equals("glPopMatrix")) depth--;
			else if (depth == 0 && (call.startsWith("glTranslatef") || call.startsWith("glRotatef"))) return false;
		}
		return depth == 0;
	}

	@Test
	public void camLockAndChaseCam() throws Exception
	{
		host.player.z = 45F;
		lb car = place(RCM_Main.rccar, 0, 63, 3);
		// Turned to 90 after placing, so the check after control shows the player turned back to
		// 0, facing the car.
		host.player.z = 90F;
		Play.control(host, car, RCM_Main.remotecontrol4ch);
		host.tick(1);
		assertEquals("turned to face the car, due +z", 0F, host.player.z % 360F, 1e-3F);
		assertTrue("looking down at it", host.player.A > 5F);
		// Moved away, the player is put back at 0.5, 65.62, 0.5 within one tick.
		host.player.b(4D, 70D, 4D);
		host.tick(1);
		assertEquals(0.5D, host.player.t, 1e-9);
		assertEquals(65.62D, host.player.u, 1e-9);
		assertEquals(0.5D, host.player.v, 1e-9);

		cycleView();
		RCM_RcCam cam = ClientTickHandler.camdata;
		assertSame(cam, host.mc.renderViewEntity);
		assertTrue(host.mc.world.entities.contains(cam));
		assertEquals("on the car from the first frame", car.s, cam.s, 1e-9);
		assertEquals(car.v, cam.v, 1e-9);
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(20);
		host.mc.gameSettings.keyForward.pressed = false;
		// The last move from previous to current position gives the heading; for yaw z the cam
		// looks along (-sin z, cos z), so both parts must match dx and dz over step within 0.01.
		double dx = car.t - car.q, dz = car.v - car.s, step = Math.sqrt(dx * dx + dz * dz);
		assertTrue("the car drives off", step > 0.1D);
		assertEquals(car.t, cam.t, 1e-9);
		assertEquals(car.u, cam.u, 1e-9);
		assertEquals(car.v, cam.v, 1e-9);
		assertEquals(car.q, cam.q, 1e-9);
		assertEquals(car.s, cam.s, 1e-9);
		assertEquals("the view looks the way the car goes", dx / step, -Math.sin(Math.toRadians(cam.z)), 1e-2);
		assertEquals(dz / step, Math.cos(Math.toRadians(cam.z)), 1e-2);
		assertEquals(-car.A, cam.A, 1e-4F);
		host.renderFrame(0.5F);
		assertTrue("the home arrow was drawn", GL11.log.contains(bound("/RCM/RCMod/HomeArrow.png")));
		assertTrue("its turn does not shift the HUD drawn after it", transformsKeptInside());

		cycleView();
		assertSame(host.player, host.mc.renderViewEntity);
		// Toggling back restores the player view, clears camdata and leaves L set on the old cam.
		assertNull(ClientTickHandler.camdata);
		assertTrue(cam.L);
	}

	/** The lock needs the remote that matches the vehicle, switched on; switching it off drops the chase cam too. */
	@Test
	public void lockNeedsTheMatchingRemoteSwitchedOn() throws Exception
	{
		lb plane = place(RCM_Main.rctrainer, 0, 63, 3);
		Play.control(host, plane, RCM_Main.remotecontrol4ch);
		host.tick(1);
		host.player.b(4D, 70D, 4D);
		host.tick(1);
		// With the 4-channel remote the trainer gives no lock, so the player stays where it was
		// moved.
		assertEquals("no lock with the 4-channel remote", 4D, host.player.t, 1e-9);

		host.give(RCM_Main.remotecontrol8ch, 1);
		host.rightClick();
		cycleView();
		assertNotNull(ClientTickHandler.camdata);
		host.rightClick();
		host.tick(1);
		assertSame(host.player, host.mc.renderViewEntity);
		assertNull(ClientTickHandler.camdata);

		// An empty hand drops the lock and the chase cam too, and a new lock starts where the player then stands.
		host.rightClick();
		cycleView();
		host.player.bK.currentItem = 1;
		host.tick(1);
		assertSame(host.player, host.mc.renderViewEntity);
		assertNull(ClientTickHandler.camdata);
		host.player.b(-4D, 70D, -4D);
		// Back on slot 0 the lock takes the spot the player now stands on, -4 and -4.
		host.player.bK.currentItem = 0;
		host.tick(1);
		assertEquals(-4D, host.player.t, 1e-9);
		assertEquals(-4D, host.player.v, 1e-9);
	}

	@Test
	public void hudShowsSetupThenFlightData() throws Exception
	{
		host.player.z = 45F;
		lb car = place(RCM_Main.rccar, 0, 63, 3);
		host.give(RCM_Main.remotecontrol4ch, 1);
		List<String> texts = hud();
		// Labels and values are drawn as separate texts, so each value is read as the entry after
		// its label.
		assertEquals("Not Ready", texts.get(texts.indexOf("Setup:") + 1));
		assertEquals("Off", texts.get(texts.indexOf("Radio Control:") + 1));
		assertEquals("Off", texts.get(texts.indexOf("R/C Entity:") + 1));
		host.rightClick();
		texts = hud();
		assertEquals("On", texts.get(texts.indexOf("Radio Control:") + 1));
		assertEquals("Off", texts.get(texts.indexOf("R/C Entity:") + 1));

		Play.control(host, car, RCM_Main.remotecontrol4ch);
		host.tick(1);
		host.rightClick();
		host.tick(1);
		texts = hud();
		assertEquals("Ready", texts.get(texts.indexOf("Setup:") + 1));
		assertFalse(texts.contains("Radio Control:"));
		assertTrue(texts.toString(), texts.contains("Heading: 045"));
		assertTrue(texts.contains("Speed: 0.0m/s"));
		assertTrue(texts.contains(String.format("Height: %.1fm", car.u - 63D)));
		assertEquals("N/A", texts.get(texts.indexOf("Weapon:") + 1));
		// Range is measured from 0.5, 65.62, 0.5, the spot the lock holds the player at.
		assertEquals(String.format("%.1fm", Math.sqrt(Math.pow(car.t - 0.5D, 2) + Math.pow(car.u - 65.62D, 2) + Math.pow(car.v - 0.5D, 2))), texts.get(texts.indexOf("Range:") + 1));
		assertFalse(texts.contains("Throttle:"));
	}

	@Test
	public void eightChannelHudShowsThrottleButNotForTheXD() throws Exception
	{
		lb plane = place(RCM_Main.rctrainer, 0, 63, 3);
		lb xd = place(RCM_Main.rcxd, 3, 63, 0);
		Play.control(host, plane, RCM_Main.remotecontrol8ch);
		host.tick(1);
		List<String> texts = hud();
		// With the 8-channel remote the trainer shows throttle 0% and weapon Off, where the
		// 4-channel car above shows N/A.
		assertEquals("0%", texts.get(texts.indexOf("Throttle:") + 1));
		assertEquals("Off", texts.get(texts.indexOf("Weapon:") + 1));

		host.attack(plane, 1);
		host.tick(1);
		Play.control(host, xd, RCM_Main.remotecontrol8ch);
		host.rightClick(); // the remote was on, so control's click switched it off
		host.tick(1);
		texts = hud();
		assertSame(xd, ClientTickHandler.rcentity);
		assertTrue(texts.contains("Range:"));
		assertFalse(texts.contains("Throttle:"));
	}

	/**
	 * The F-102 falls from a pillar with its radar on; as its nose drops it locks the car ahead
	 * (mode 3), then fires a missile at it and, in mode 4, a bomb at the laser spot. The XD comes
	 * last: a client XD puts any mode above 2 back to 1.
	 */
	@Test
	public void everyRendererDrawsAndTheF102MarksItsTarget() throws Exception
	{
		// The floor reaches z 40 for the car at 28, and a pillar from y 64 to 84 holds the jet
		// until it is removed below.
		host.fill(-8, 63, -8, 8, 63, 40, alf.stone);
		host.fill(-1, 64, -1, 1, 84, 1, alf.stone);
		host.player.b(-5.5D, 65.62D, -5.5D);
		lb car = place(RCM_Main.rccar, 0, 63, 28);
		place(RCM_Main.rcboat, 4, 63, 0);
		place(RCM_Main.rctrainer, -5, 63, 3);
		RCM_EntityRcF102 jet = (RCM_EntityRcF102)place(RCM_Main.rcf102, 0, 84, 0);
		Play.control(host, jet, RCM_Main.remotecontrol8ch);
		host.tick(1);
		cycleView();
		host.fill(-1, 64, -1, 1, 84, 1, null);
		host.tick(1);
		press(ClientKeyHandler.key_RCM_weaponsmode);
		assertEquals(2, RCM_NetworkEntity.weaponsMode);
		// Waits at most 20 ticks for the mode to leave 2, stopping as soon as it does.
		for (int i = 0; i < 20 && RCM_NetworkEntity.weaponsMode == 2; i++) host.tick(1);
		assertEquals(3, RCM_NetworkEntity.weaponsMode);
		assertSame(car, jet.targetEntity);

		host.renderFrame(0.5F);
		int marker = GL11.log.indexOf(bound("/RCM/RCMod/guiRadarHUD.png"));
		assertTrue("radar marker drawn", marker >= 0 && GL11.log.subList(marker, GL11.log.size()).contains("draw quads 1"));
		// Counts the jet's parts with all weapons loaded, to compare once a missile and a bomb are
		// fired.
		int loaded = partsDrawn("/RCM/RCMod/RcF102Skin.png");

		press(host.mc.gameSettings.keyRelease);
		press(ClientKeyHandler.key_RCM_weaponsmode);
		host.tick(8);
		assertEquals("cooled down, laser on the ground", 4, RCM_NetworkEntity.weaponsMode);
		press(host.mc.gameSettings.keyRelease);
		place(RCM_Main.rcxd, 5, 63, 5);
		host.renderFrame(0.5F);
		assertFalse(jet.missile1 && jet.missile2);
		assertFalse(jet.bomb1 && jet.bomb2);
		assertEquals("a fired missile and bomb are no longer drawn", loaded - 2, partsDrawn("/RCM/RCMod/RcF102Skin.png"));
		// Every renderer's skin must have been bound in the frame, the missile and bomb included.
		for (String skin : new String[] { "RcCar", "RcBoat", "RcPlane", "RcXD", "RcF102", "Missile", "Bomb" })
		{
			assertTrue(skin, GL11.log.contains(bound("/RCM/RCMod/" + skin + "Skin.png")));
		}
	}
}
