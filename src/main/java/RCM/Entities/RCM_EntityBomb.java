/*
 * Missile variant launched with a given motion and a fixed target point but no fuel, so the
 * inherited getPhysics never applies thrust and the inherited steering only shapes its glide; its
 * explode() passes 4F where the missile passes 3F.
 */
package RCM.Entities;

import unnamed.xe;

public class RCM_EntityBomb extends RCM_EntityMissile
{

	public RCM_EntityBomb(xe par1World)
	{
		super(par1World);

		m = true;

		a(0.1F, 0.1F); // Hitbox size, centred on the entities position

		M = (O / 2.5F);
	}

	public RCM_EntityBomb(xe par1World, double par2, double par4, double par6, float yaw, float pitch, double motX, double motY, double motZ, double targetX, double targetY, double targetZ)
	{
		this(par1World);
		b(par2, par4 + M + 0.1d, par6);
		w = motX;
		x = motY;
		y = motZ;

		z = yaw + 180;
		A = -pitch;

		Yaw = 0.0f;
		Pitch = 0.0f;

		targetPosX = targetX;
		targetPosY = targetY;
		targetPosZ = targetZ;

		// With fuelTime at 0, getPhysics sets acceleration to 0 from the first call.
		fuelTime = 0;

		Y = true;

	}

	@Override
	public boolean L()
	{
		if (flightTime <= 5)
		{
			return false;
		}

		return !L;
	}

	@Override
	public boolean a(double par1)
	{
		double viewDistance = D.b();

		viewDistance = (viewDistance * 2.0D);
		viewDistance = (viewDistance * 64.0D);

		return (par1 < (viewDistance * viewDistance));
	}

	@Override
	public void explode()
	{
		x();

		p.a(this, t, u, v, 4F, true);
	}

}
