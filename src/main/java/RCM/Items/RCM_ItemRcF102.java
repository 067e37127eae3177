/*
 * Makes placing this item spawn an RCM_EntityRcF102; the placing and item use come from
 * RCM_ItemRcCar.
 */
package RCM.Items;

import RCM.Entities.RCM_EntityRcF102;

import unnamed.lb;
import unnamed.xe;

public class RCM_ItemRcF102 extends RCM_ItemRcCar
{

	public RCM_ItemRcF102(int par1)
	{
		super(par1);
	}

	@Override
	protected lb newVehicle(xe par1World, double x, double y, double z, float yaw)
	{
		return new RCM_EntityRcF102(par1World, x, y, z, yaw);
	}
}
