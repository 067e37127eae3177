/*
 * Turns key presses into control values for the remote-controlled entity by writing static fields
 * on RCM_NetworkEntity, which are the only link between this handler and the entity code. keyDown
 * sets pitch, roll, retrieve and the weapons mode, and keyUp zeroes each axis again. ticks() also
 * polls the vanilla movement and release keys on every call and copies them into the same static
 * fields.
 */
package RCM;

import RCM.Entities.RCM_NetworkEntity;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import unnamed.KeyBinding;

public class ClientKeyHandler extends KeyBindingRegistry.KeyHandler
{
	/**
	 * Bindings are matched by reference in keyDown and keyUp, so these same static instances must
	 * be the ones passed to the constructor.
	 */
	static KeyBinding key_RCM_rollleft = new KeyBinding("RCM Roll Left", 203);	//left arrow key as default binding
	
	static KeyBinding key_RCM_rollright = new KeyBinding("RCM Roll Right", 205);//right arrow key as default binding

	static KeyBinding key_RCM_pitchup = new KeyBinding("RCM Pitch Up", 208);//down arrow key as default binding
	
	static KeyBinding key_RCM_pitchdown = new KeyBinding("RCM Pitch Down", 200);//up arrow key as default binding
	
	static KeyBinding key_RCM_retrieve = new KeyBinding("RCM Retrieve", 19);//"r" key as default binding
	
	static KeyBinding key_RCM_weaponsmode = new KeyBinding("RCM Weapons Mode", 33);//"f" key as default binding
	private boolean set;
	
	

	public ClientKeyHandler()
	{
		// The flag array pairs with the bindings by index: the four pitch and roll keys are
		// registered as repeating while held, and retrieve and weapons mode are not.
		super(new KeyBinding[] { 
				key_RCM_rollleft,
				key_RCM_rollright,
				key_RCM_pitchup,
				key_RCM_pitchdown,
				key_RCM_retrieve,
				key_RCM_weaponsmode
				}, new boolean[] { 
					true, 
					true,
					true,
					true,
					false,
					false
					});
	}

	@Override
	public String getLabel() {
		return "keybindings";
	}

	@Override
	public void keyDown(EnumSet types, KeyBinding keybinding, boolean tickEnd, boolean isRepeat)
	{
		if (keybinding == key_RCM_weaponsmode)
		{
			// Only every other qualifying call advances the mode, because set flips on each call.
			// A mode of 0 is never advanced, so cycling starts only once the mode is nonzero.
			if ((RCM_NetworkEntity.weaponsMode != 0) && (!this.set)){
				RCM_NetworkEntity.weaponsMode++;
				this.set = true;
			}	
			else this.set = false;
			
			// Wraps the mode and skips 3, so advances from 1 run 1, 2, 4, 1: from 2 the increment
			// gives 3, which is rewritten to 4, and from 4 it gives 5, which wraps to 1.
			if (RCM_NetworkEntity.weaponsMode > 4) RCM_NetworkEntity.weaponsMode = 1;
			if (RCM_NetworkEntity.weaponsMode == 3) RCM_NetworkEntity.weaponsMode = 4;
		}
		
		if (keybinding == key_RCM_pitchup)
		{
			RCM_NetworkEntity.pitchMovement = 1;
		}
		else if (keybinding == key_RCM_pitchdown)
		{
			RCM_NetworkEntity.pitchMovement = -1;
		}
		
		if (keybinding == key_RCM_rollleft)
		{
			RCM_NetworkEntity.rollMovement = -1;
		}
		else if (keybinding == key_RCM_rollright)
		{
			RCM_NetworkEntity.rollMovement = 1;
		}
		
		if (keybinding == key_RCM_retrieve)
		{
			RCM_NetworkEntity.retrieve = true;
		}
	}

	@Override
	public void keyUp(EnumSet types, KeyBinding keybinding, boolean tickEnd)
	{
		// Releasing either key of an axis zeroes that axis, even if the opposite key is still
		// held.
		if (keybinding == key_RCM_pitchup)
		{
			RCM_NetworkEntity.pitchMovement = 0;
		}
		else if (keybinding == key_RCM_pitchdown)
		{
			RCM_NetworkEntity.pitchMovement = 0;
		}
		
		if (keybinding == key_RCM_rollleft)
		{
			RCM_NetworkEntity.rollMovement = 0;
		}
		else if (keybinding == key_RCM_rollright)
		{
			RCM_NetworkEntity.rollMovement = 0;
		}
		
		if (keybinding == key_RCM_retrieve)
		{
			RCM_NetworkEntity.retrieve = false;
		}
	}

	@Override
	public EnumSet ticks()
	{
		// Polls on every call rather than in a tick callback. Forward wins over back, and left
		// wins over right, when both are held.
		Minecraft mc = FMLClientHandler.instance().getClient();
		
		if (mc.gameSettings.keyForward.pressed) RCM_NetworkEntity.forwardMovement = 1;
		else if (mc.gameSettings.keyBack.pressed) RCM_NetworkEntity.forwardMovement = -1;
		else RCM_NetworkEntity.forwardMovement = 0;
		
		if (mc.gameSettings.keyLeft.pressed) RCM_NetworkEntity.turnMovement = 1;
		else if (mc.gameSettings.keyRight.pressed) RCM_NetworkEntity.turnMovement = -1;
		else RCM_NetworkEntity.turnMovement = 0;
		
		
		if (mc.gameSettings.keyRelease.pressed) RCM_NetworkEntity.releaseWeapon = true;
		else RCM_NetworkEntity.releaseWeapon = false;
		
		return EnumSet.of(TickType.CLIENT);
	}

}
