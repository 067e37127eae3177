package RCM;

import RCM.Entities.RCM_EntityRcCar;

import cpw.mods.fml.common.Side;

import host.Host;

import unnamed.FontRenderer;
import unnamed.alf;
import unnamed.lb;

/**
 * The start: plays the host's part. It loads the mod, builds a flat world with a pond, places an
 * RC car, switches the 4-channel remote on, drives the car forward and prints the result.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Host host = new Host();
		host.load(RCM_Main.class, Side.CLIENT);
		host.fill(-40, 63, -40, 40, 63, 40, alf.stone);
		host.fill(10, 63, 10, 20, 63, 20, alf.water);

		host.give(RCM_Main.rccar, 1);
		host.useItemOn(0, 63, 3, 1);
		host.tick(5);
		// The car is taken as the first entity in the client world's list, so nothing may be
		// spawned before it.
		lb car = host.mc.world.entities.get(0);
		System.out.printf("Placed %s at %.2f %.2f %.2f%n", car.getClass().getSimpleName(), car.t, car.u, car.v);

		host.interact(car);
		host.give(RCM_Main.remotecontrol4ch, 1);
		host.rightClick();
		host.tick(5);

		// Forward is held for 40 ticks and then let go for 2 more, so the printed place includes
		// the short coast after release.
		host.mc.gameSettings.keyForward.pressed = true;
		host.tick(40);
		host.mc.gameSettings.keyForward.pressed = false;
		host.tick(2);
		System.out.printf("After 40 ticks of forward: the car is at %.2f %.2f %.2f (server copy at %.2f %.2f %.2f)%n", car.t, car.u, car.v, host.serverCopy(car).t, host.serverCopy(car).u, host.serverCopy(car).v);

		host.renderFrame(0.5F);
		StringBuilder hud = new StringBuilder();
		for (FontRenderer.Text text : host.mc.fontRenderer.drawn)
		{
			// A label ending in a colon is joined to its value by a space, and every other text is
			// followed by a bar.
			hud.append(text.text).append(text.text.endsWith(":") ? " " : " | ");
		}
		System.out.println("HUD: " + hud);
	}
}
