package RCM.Entities;

import unnamed.bh;
import unnamed.lb;
import unnamed.xe;

/**
 * Chase camera: a no-clip entity that the view is rendered from while it sits on its RC entity.
 */
public class RCM_RcCam extends lb
{
	private lb rcentity;

	public RCM_RcCam(xe par1World, lb par2Entity)
	{
		super(par1World);
		Y = true;
		rcentity = par2Entity;
		follow();
	}

	/**
	 * The camera keeps no data of its own; follow() copies everything it needs.
	 */
	protected void a()
	{
	}

	@Override
	public void j_()
	{
		super.j_();
		// Runs after super.j_() so the copied place and angles are the final values for this tick.
		follow();
	}

	/**
	 * Takes the entity's current and previous place, so frames between ticks move smoothly. The
	 * body yaw z points the nose along (cos z, sin z), which is the view yaw z - 90; the view pitch
	 * is negative looking up, so it is the entity's pitch negated.
	 */
	private void follow()
	{
		q = rcentity.q;
		r = rcentity.r;
		s = rcentity.s;
		b(rcentity.t, rcentity.u, rcentity.v);
		B = rcentity.B - 90F;
		C = -rcentity.C;
		z = rcentity.z - 90F;
		A = -rcentity.A;
	}

	/**
	 * Nothing is written or read here.
	 */
	protected void a(bh par1NBTTagCompound)
	{
	}

	protected void b(bh par1NBTTagCompound)
	{
	}
}
