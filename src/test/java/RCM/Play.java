package RCM;

import RCM.Entities.RCM_NetworkEntity;
import RCM.Items.RCM_ItemRemoteControl4Ch;
import RCM.Items.RCM_ItemRemoteControl8Ch;

import cpw.mods.fml.common.Side;

import host.Host;

import unnamed.KeyBinding;
import unnamed.lb;
import unnamed.tt;

/** The steps the tests share: a new client with the mod loaded, and the player placing and taking over vehicles. */
public final class Play
{
	/** Clears the mod's static state, which outlives a Host (a chase cam left on would break the next test), and loads the mod in a new client. */
	static Host start() throws Exception
	{
		// resetRcCam runs only when a chase cam is set.
		if (ClientTickHandler.camdata != null) ClientTickHandler.resetRcCam();
		ClientTickHandler.rcentity = null;
		ClientTickHandler.remoteActive4Ch = ClientTickHandler.remoteActive8Ch = ClientTickHandler.loading = false;
		RCM_ItemRemoteControl4Ch.state = RCM_ItemRemoteControl8Ch.state = false;
		RCM_NetworkEntity.weaponsMode = RCM_NetworkEntity.pitchMovement = RCM_NetworkEntity.rollMovement = RCM_NetworkEntity.forwardMovement = RCM_NetworkEntity.turnMovement = 0;
		RCM_NetworkEntity.releaseWeapon = RCM_NetworkEntity.retrieve = false;
		for (KeyBinding key : new KeyBinding[] { ClientKeyHandler.key_RCM_pitchup, ClientKeyHandler.key_RCM_pitchdown, ClientKeyHandler.key_RCM_rollleft, ClientKeyHandler.key_RCM_rollright, ClientKeyHandler.key_RCM_retrieve, ClientKeyHandler.key_RCM_weaponsmode })
		{
			key.pressed = false;
		}
		Host host = new Host();
		host.load(RCM_Main.class, Side.CLIENT);
		return host;
	}

	/** Uses the vehicle item on the block and returns the server entity it placed. */
	static lb place(Host host, tt item, int x, int y, int z)
	{
		host.give(item, 1);
		host.useItemOn(x, y, z, 1);
		// The last server entity is taken as the placed one. This holds only if nothing else
		// spawned during the use.
		return host.serverWorld.entities.get(host.serverWorld.entities.size() - 1);
	}

	/** Right-clicks the vehicle with an empty hand, then takes the remote and clicks it (on, if it was off). */
	static void control(Host host, lb vehicle, tt remote)
	{
		// Empties the current slot, so the interaction is made with an empty hand.
		host.player.bK.slots[host.player.bK.currentItem] = null;
		host.interact(vehicle);
		host.give(remote, 1);
		// This click toggles the remote, so a remote that was already on turns off.
		host.rightClick();
	}

	/** Places the vehicle 3 blocks from the player, lets the server tick once, and takes control with the remote. */
	static lb placeAndControl(Host host, tt item, tt remote) throws Exception
	{
		lb vehicle = place(host, item, 0, 63, 3);
		// One server tick first, so the client copy exists before the interaction.
		host.serverTick();
		control(host, vehicle, remote);
		return vehicle;
	}
}
