package RCM.Entities;

import RCM.RCM_Main;

import java.util.Random;

import unnamed.ks;
import unnamed.xe;

/**
 * Rc boat: floats on the water fraction of its box, is pushed only while in water and steers with
 * a rudder; a 4-channel vehicle with no weapons.
 */
public class RCM_EntityRcBoat extends RCM_NetworkEntity
{

	public float rudderAngle;
	public float prevRudderAngle;

	public RCM_EntityRcBoat(xe par1World)
	{
		super(par1World);
		m = true;
		a(0.75F, 0.5F);
		M = O / 2.5F;
		X = 0.5F;
	}

	public RCM_EntityRcBoat(xe par1World, double x, double y, double z, float yaw)
	{
		this(par1World);
		// The spawn height is y plus M plus 0.1, while q, r and s keep the raw arguments.
		b(x, y + M + 0.1, z);
		this.z = yaw + 180.0F;
		velocity = 0.0D;
		q = x;
		r = y;
		s = z;
		retrieveX = q;
		// retrieveY adds the same M offset as the spawn height.
		retrieveY = r + M;
		retrieveZ = s;
	}

	@Override
	protected void a()
	{
		super.a();

		rudderAngle = 0.0F;
		prevRudderAngle = 0.0F;

		weaponsMode = 0;

		// Passed to holdingremotecontrol on every check, so the boat answers only to the remote
		// with this channel count.
		channelType = 4;
	}

	@Override
	public boolean a(ks source, int i)
	{
		// When p.J or L is set, this returns false with no drop.
		if (!p.J && !L)
		{
			a(RCM_Main.rcboat.cf, 1, 0.0F);
			x();
			activated = false;
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public void getOrientation ()
	{
		prevRudderAngle = rudderAngle;

		if (activated && holdingremotecontrol(thePlayer, channelType))
		{
			// Each input step moves the rudder 0.2, held within plus or minus 0.68; with no input
			// it eases back by 0.2 and snaps to 0 near centre.
			if (turnMovement != 0)
			{
				rudderAngle += 0.2 * turnMovement;

				if (rudderAngle > 0.68)
				{
					rudderAngle = 0.68F;
				}

				if (rudderAngle < -0.68)
				{
					rudderAngle = -0.68F;
				}
			}

			else if (rudderAngle > 0.0)
			{
				// Easing from 0.68 runs 0.48, 0.28, 0.08, and then snaps to 0 because 0.08 is
				// under 0.1.
				rudderAngle -= 0.2;

				if (rudderAngle < 0.1F)
				{
					rudderAngle = 0F;
				}
			}

			else if (rudderAngle < 0.0)
			{
				rudderAngle += 0.2;

				if (rudderAngle > -0.1F)
				{
					rudderAngle = 0F;
				}
			}
		}

		// The rudder only turns the heading while water flows past it: at a forward speed of
		// 0.25 full rudder turns 0.05 rad a tick.
		if (isYawSet)
		{
			YawInc += 0.2 * ForwardVelocity * (rudderAngle / 0.68);
		}
	}

	@Override
	public void getPhysics ()
	{
		// Out of water, neither x nor acceleration is touched here, so the boat gets no thrust on
		// land.
		if (waterFraction > 0.0D)
		{
			// Lift grows with the wet fraction and equals the pull with 2 of the 5 slices wet,
			// so the boat comes to rest with that part of the box under water; vertical motion
			// loses 30% a tick so the bobbing dies out.
			x *= 0.7D;
			x += 0.0240345D * waterFraction / 0.4D;

			if (activated && holdingremotecontrol(thePlayer, channelType))
			{
				// Against the water drag of 40 this gives a top speed of 0.25.
				acceleration = 10.0D * forwardMovement;
			}
		}
	}

	@Override
	public void getDrag ()
	{
		// drag * 0.00245 is the share of speed lost each tick: about 10% in water, 73% on land.
		if (waterFraction > 0.0D)
		{
			drag = velocity * 40;
		}

		else if (E)
		{
			drag = velocity * 300;
		}

		else
		{
			drag = 0.0D;
		}
	}

	@Override
	public void dropItems ()
	{
		// A new Random on every call, where the car draws from aa.
		Random drop = new Random();
		// 1 + nextInt(100) gives 1 to 100, so "< 90" passes 89 times in 100 and "< 80" passes 79.
		int chanceofdrop = 1 + drop.nextInt(100);
		if (chanceofdrop < 90)
		{
			a(RCM_Main.electricmotor.cf, 1, 0.0F);
		}

		chanceofdrop = 1 + drop.nextInt(100);
		if (chanceofdrop < 80)
		{
			a(RCM_Main.receiver.cf, 1, 0.0F);
		}
	}
}
