package RCM.Items;

import RCM.ClientTickHandler;

import unnamed.qg;
import unnamed.tv;
import unnamed.xe;

/**
 * The 8Ch remote: right-clicking switches it on or off. A click reaches the client side first and
 * then the server side, which share these statics, so only the client side flips them.
 */
public class RCM_ItemRemoteControl8Ch extends RCM_Items
{
	public static boolean state;

	public RCM_ItemRemoteControl8Ch(int par1)
	{
		super(par1);
	}

	@Override
	public tv a(tv par1ItemStack, xe par2World, qg par3EntityPlayer)
	{
		if (par2World.J)
		{
			// The flag in ClientTickHandler is copied from state, so each click toggles both from
			// state's value.
			state = !state;
			ClientTickHandler.remoteActive8Ch = state;
		}
		return par1ItemStack;
	}
}
