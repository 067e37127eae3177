/*
 * Gives the rc boat item its vehicle: placing it spawns an RCM_EntityRcBoat, all else from
 * RCM_ItemRcCar.
 */
package RCM.Items;

import RCM.Entities.RCM_EntityRcBoat;

import unnamed.lb;
import unnamed.xe;

public class RCM_ItemRcBoat extends RCM_ItemRcCar
{

	public RCM_ItemRcBoat(int par1)
	{
		super(par1);
	}

	@Override
	protected lb newVehicle(xe par1World, double x, double y, double z, float yaw)
	{
		return new RCM_EntityRcBoat(par1World, x, y, z, yaw);
	}
}
