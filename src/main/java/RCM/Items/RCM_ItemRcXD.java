/*
 * Makes placing this item spawn an RCM_EntityRcXD; the placement on the block comes from
 * RCM_ItemRcCar.
 */
package RCM.Items;

import RCM.Entities.RCM_EntityRcXD;

import unnamed.lb;
import unnamed.xe;

public class RCM_ItemRcXD extends RCM_ItemRcCar
{

	public RCM_ItemRcXD(int par1)
	{
		super(par1);
	}

	@Override
	protected lb newVehicle(xe par1World, double x, double y, double z, float yaw)
	{
		return new RCM_EntityRcXD(par1World, x, y, z, yaw);
	}
}
