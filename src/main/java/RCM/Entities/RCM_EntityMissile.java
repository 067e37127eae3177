/*
 * Guided projectile whose constructors place it and set a target, either a fixed point or an
 * entity whose t, u, v are re-read on every getOrientation call. flightTime, raised once per
 * getPhysics call, gates the behaviour: lift after 10 calls, steering after 15, forced explosion
 * after 100. getOrientation turns the target offset into a unit vector and nudges PitchInc, YawInc
 * and RollInc toward it, while getPhysics and getDrag derive thrust, lift and drag from fuel, wing
 * angles and velocity.
 */
package RCM.Entities;

import org.lwjgl.util.vector.Vector3f;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import unnamed.ks;
import unnamed.lb;
import unnamed.qg;
import unnamed.xe;

public class RCM_EntityMissile extends RCM_NetworkEntity
{
	private lb targetEntity;

	/**
	 * Calls of thrust left; a() sets 75, and getPhysics applies acceleration 30 while it is
	 * positive.
	 */
	protected int fuelTime;
	protected int flightTime;
	
	public Vector3f Target;
	protected double targetPosX;
	protected double targetPosY;
	protected double targetPosZ;
	private double distance;

	private int entityID;

	public RCM_EntityMissile(xe par1World)
	{
		super(par1World);

		m = true;

		a(0.1F, 0.1F); // Hitbox size, centred on the entities position

		M = (O / 2.5F);

		X = 0.5F;
	}

	/**
	 * Homing launch: the pitch argument is unused (A is set to 0), the three extra doubles are
	 * copied into w, x, y, and the target point comes from tgEntity.
	 */
	public RCM_EntityMissile(xe par1World, double par2, double par4, double par6, float yaw, float pitch, double par7, double par8, double par9, lb tgEntity)
	{
		this(par1World);

		b(par2, par4 + M + 0.1d, par6);

		z = yaw + 180;
		A = 0;

		w = par7;
		x = par8;
		y = par9;

		velocity = 0.0;

		q = par2;
		r = par4;
		s = par6;

		retrieveX = q;
		retrieveY = r + M;
		retrieveZ = s;
		
		targetEntity = tgEntity;

	}

	public RCM_EntityMissile(xe par1World, double par2, double par4, double par6, float yaw, float pitch, double tx, double ty, double tz)
	{
		this(par1World);

		b(par2, par4 + M + 0.1d, par6);

		z = yaw + 180;
		A = -pitch;


		targetPosX = tx;
		targetPosY = ty;
		targetPosZ = tz;

		velocity = 0.0;

		q = par2;
		r = par4;
		s = par6;

		retrieveX = q;
		retrieveY = r + M;
		retrieveZ = s;

	}

	@Override
	protected void a()
	{
		super.a();
        channelType = 0;

		fuelTime = 75;
		
		Y = true;

	}

	@Override
	public boolean a(ks damagesource, int amount)
	{
		return false;
	}

	@Override
	public void getOrientation()
	{
		if (targetEntity != null)
		{
			targetPosX = targetEntity.t;
			targetPosY = targetEntity.u;
			targetPosZ = targetEntity.v;	
		}
		
		// Straight-line distance to the target, e.g. an offset of (3, 4, 0) gives 5.
		distance = (Math.sqrt(((targetPosX - t) * (targetPosX - t)) + ((targetPosY - u) * (targetPosY - u)) + ((targetPosZ - v) * (targetPosZ - v))));

		// Closer than 0.5, the previous Target is kept rather than normalising a tiny offset.
		if (distance>=0.5)
		{
			Target = new Vector3f((float) (targetPosX - t), (float) (targetPosY - u), -(float) (targetPosZ - v));
			Target.normalise();
		}		

		if (setup&&(flightTime>15))
		{
			
			// PITCH CONTROL
			if (getAirPitch(Airflow)>getTargetPitch(Target))
			{
				PitchInc -= 0.1f;
			}
			else if (getAirPitch(Airflow)<getTargetPitch(Target))
			{
				PitchInc += 0.1f;
			}
			
			// YAW CONTROL
			if (getTargetYaw(Airflow, Target)<0)
			{
				YawInc += 0.1f;
			}
			else if (getTargetYaw(Airflow, Target)>0)
			{
				YawInc -= 0.1f;
			}
			
			// ROLL CONTROL
			if ((Roll>0.1f)||(Roll<-0.1f))
			{
				RollInc -= 0.5f*Roll;
			}
			
		}

	}

	@Override
	public void getPhysics()
	{
		double AoALift = 0.0f;
		double AoASideLift = 0.0f;

		if (ad)
		{
			flightTime = 5; // Hold the flight timer while on the ground
		}

		if (flightTime>8)
		{
			Y = false;
		}
		
		if (setup)
		{
			if (fuelTime>0)
			{
				acceleration=30;
				fuelTime--;
			}
			else
			{
				acceleration=0;
			}
		}
		
		if (flightTime>10)
		{	
			// Lift is angle × 40 × velocity², then scaled by 0.00245 along Up; e.g. angle 0.1 at
			// velocity 2 gives 16, adding 0.0392 of motion split across Up's components.
			AoALift = getwingAoA(Up, Airflow) * 40 * Math.pow(velocity,2);
			AoASideLift = getRudderAngle(Right, Airflow) * 40 * Math.pow(velocity,2);
			
			x += (AoALift * 0.00245 * Up.y);
			w += (AoALift * 0.00245 * Up.x);
			y -= (AoALift * 0.00245 * Up.z);
			
			x += (AoASideLift * 0.00245 * Right.y);
			w += (AoASideLift * 0.00245 * Right.x);
			y -= (AoASideLift * 0.00245 * Right.z);
		}
		
		if ((H&&(flightTime>10))||(flightTime>100))
		{
			explode();
		}
		
		flightTime++;
	}

	@Override
	public void getDrag()
	{
		drag = Math.pow(velocity,2);

		drag += Math.abs((getwingAoA(Up, Airflow))) + Math.abs((getRudderAngle(Right, Airflow)));

		if (ad)
		{
			drag *= 20;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void spawnParticles()
	{
		// Bombs never emit the trail; with fuel left, each of 11 tries spawns a cloud with
		// probability one half, about 5.5 per call.
		if ((!L)&&(fuelTime>0)&&(this.getClass()!=RCM_EntityBomb.class))
		{
			for (int i = 0; i < 11; i++)
			{
				if (aa.nextBoolean())
				{
					this.p.a("cloud", t, u, v, 0D, 0D, 0D);
				}
			}
		}
		
		if (fuelTime>0)
		{
			--fuelTime;
		}
	}

	public void explode()
	{
        x();

        p.a(this, t, u, v, 3F, true);
	}

	@Override
	public boolean c(qg par1EntityPlayer)
	{
		return false;
	}

	/**
	 * Elevation in radians: π/2 minus the angle from straight up, so a horizontal vector gives 0
	 * and straight down gives −π/2.
	 */
	private float getAirPitch(Vector3f airVect)
	{
		Vector3f referenceVect = new Vector3f(0, 1, 0);

		return (float) (Math.PI / 2) - Vector3f.angle(referenceVect, airVect);
	}

	private float getTargetPitch(Vector3f targetVect)
	{
		Vector3f referenceVect = new Vector3f(0, 1, 0);

		return (float) (Math.PI / 2) - Vector3f.angle(referenceVect, targetVect);
	}

	private float getTargetYaw(Vector3f airflow, Vector3f targetVect)
	{
		Vector3f forwardVect = new Vector3f(targetVect.x, 0, targetVect.z);
		Vector3f referenceVect = new Vector3f(airflow.x, 0, airflow.z);

		float targetYaw = Vector3f.angle(referenceVect, forwardVect);

		if (Vector3f.cross(referenceVect, forwardVect, null).y<0)
		{
			targetYaw *= -1;
		}

		return targetYaw;
	}

}
