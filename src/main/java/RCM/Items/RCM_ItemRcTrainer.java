/*
 * Makes this item place an RCM_EntityRcPlane rather than a car; RCM_ItemRcCar does the placing and
 * item use.
 */
package RCM.Items;

import RCM.Entities.RCM_EntityRcPlane;

import unnamed.lb;
import unnamed.xe;

public class RCM_ItemRcTrainer extends RCM_ItemRcCar
{

	public RCM_ItemRcTrainer(int par1)
	{
		super(par1);
	}

	@Override
	protected lb newVehicle(xe par1World, double x, double y, double z, float yaw)
	{
		return new RCM_EntityRcPlane(par1World, x, y, z, yaw);
	}
}
