package RCM.Items;

import RCM.Entities.RCM_EntityRcCar;

import unnamed.lb;
import unnamed.qg;
import unnamed.tv;
import unnamed.xe;

/**
 * Used on a block, places its vehicle on top of it (server side only) and uses up one item. The
 * other vehicle items extend this one and name their own vehicle in newVehicle().
 */
public class RCM_ItemRcCar extends RCM_Items
{

	public RCM_ItemRcCar(int par1)
	{
		super(par1);
	}

	protected lb newVehicle(xe par1World, double x, double y, double z, float yaw)
	{
		return new RCM_EntityRcCar(par1World, x, y, z, yaw);
	}

	@Override
	public boolean a(tv par1ItemStack, qg par2EntityPlayer, xe par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
	{
		// A vehicle spawns and the stack shrinks only when J is false; true is returned on both
		// branches.
		if (!par3World.J)
		{
			// The vehicle is centred on the block (+0.5) and set one above it, taking the player's
			// yaw z.
			par3World.d(newVehicle(par3World, par4 + 0.5D, par5 + 1.0D, par6 + 0.5D, par2EntityPlayer.z));
			--par1ItemStack.a;
		}
		return true;
	}
}
