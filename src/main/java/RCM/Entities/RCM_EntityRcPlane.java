/*
 * A radio-controlled plane model, stepped tick by tick. getOrientation turns control input into
 * control-surface angles that drift back to zero, and from those into pitch, yaw and roll
 * increments. getPhysics handles throttle, lift and stall. When p.J is true and this is
 * ClientTickHandler.rcentity, it also runs the weapon cycle. getDrag picks drag for water, ground
 * or flight. Subclasses set tuning in a() and fill the empty weapon hooks. In that cycle, mode 2
 * scans by radar, a found target moves the mode to 3, and losing the target steps it back to 2.
 */
package RCM.Entities;

import RCM.ClientTickHandler;
import RCM.RCM_Main;
import org.lwjgl.util.vector.Vector3f;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.alf;
import unnamed.amu;
import unnamed.amw;
import unnamed.jv;
import unnamed.ks;
import unnamed.lb;
import unnamed.tt;
import unnamed.xe;

public class RCM_EntityRcPlane extends RCM_NetworkEntity
{

	public lb targetEntity;

	/**
	 * The prev fields are copied from their current values at the start of getOrientation.
	 */
	public float PropRpm;
	public float prevPropRpm;

	public float rudderangle;
	public float elevatorangle;
	public float aileronangle;

	public float prevRudderangle;
	public float prevElevatorangle;
	public float prevAileronangle;

	public float wheelrotation;
	public float gearAngle;
	public float prevGearAngle;

	/**
	 * Gives acceleration = thrust * throttle / 100, so 6 at throttle 50 gives 3.
	 */
	protected int thrust;

	//AoA in Radians
	protected double zeroLiftAoA;

	//AoA in Radians The angle where the wing wont produce any more lift
	protected double stallAngle;

	/**
	 * Added as trim * ForwardVelocity to PitchInc on each tick in the air.
	 */
	protected double trim;

	protected double wingLift;

	//Airplane lift divided by drag, used to find drag Coefficient
	protected double liftdragRatio;

	//Highest pitch the plane can rotate to while on the ground
	protected float maxRotate;

	//How strong dihedral is when the plane rolls
	protected double dihedralEffect;

	//Control Coefficients
	protected double rollCoefficient;
	protected double pitchCoefficient;
	protected double yawCoefficient;

	protected double recoverySpeed;

	/**
	 * While true, the lift step is skipped.
	 */
	private boolean stalled;

	/**
	 * Becomes true only once gearAngle has climbed to 1.4.
	 */
	public boolean gears;

	private boolean setup;

	/**
	 * getPhysics lowers it by one per weapon tick, down to zero. The subclass hooks set it after a
	 * shot.
	 */
	protected int cooldownTime;

	public double targetposX;
	public double targetposY;
	public double targetposZ;

	public double targetprevPosX;
	public double targetprevPosY;
	public double targetprevPosZ;

	public double laserDistance;

	//Combine the total lift produced by the body and the wings
	private double AoALift;


	public RCM_EntityRcPlane(xe par1World)
	{
		super(par1World);
		m = true;
		a(1.0F, 1.0F);
		M = O / 2.5F;
		X = 0.5F;
	}

	public RCM_EntityRcPlane(xe par1World, double x, double y, double z, float yaw)
	{
		this(par1World);
		b(x, y + M + 0.1, z);
		this.z = yaw + 180.0F;
		velocity = 0.0D;
		q = x;
		r = y;
		s = z;
		retrieveX = q;
		retrieveY = r + M;
		retrieveZ = s;
	}

	@Override
	protected void a()
	{
		super.a();

		// These defaults are in radians: zero lift at -4 degrees, stall at 14 degrees, and 7
		// degrees of ground rotation.
		thrust = 6;
		zeroLiftAoA = -0.06981317007977318D;
		stallAngle = 0.24434609527920614D;
		trim = -0.002D;
		wingLift = 0.5D;
		liftdragRatio = 11.6D;

		maxRotate = 0.122173056F;
		dihedralEffect = 0.005D;

		rollCoefficient = 0.1D;
		pitchCoefficient = 0.07D;
		yawCoefficient = 0.3D;

		recoverySpeed = 0.482D;

		weaponsMode = 0;

		channelType = 8;
	}

	@Override
	public boolean a(ks source, int i)
	{
		if (!p.J && !L)
		{
			a(RCM_Main.rctrainer.cf, 1, 0.0F);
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

		prevRudderangle = rudderangle;
		prevElevatorangle = elevatorangle;
		prevAileronangle = aileronangle;
		prevPropRpm = PropRpm;

		prevGearAngle = gearAngle;

		targetprevPosX = targetposX;
		targetprevPosY = targetposY;
		targetprevPosZ = targetposZ;

		// Input moves a surface 0.2 per tick, clamped to ±0.68 for the rudder and ±0.5 for the
		// other two. With no input it eases back and snaps to zero near center, so a rudder at
		// 0.25 drops to 0.05 and then to 0.
		if (activated && holdingremotecontrol(thePlayer, channelType))
		{
			if (turnMovement != 0)
			{

				rudderangle += 0.2 * turnMovement;

				if (rudderangle > 0.68)
				{
					rudderangle = 0.68F;
				}

				if (rudderangle < -0.68)
				{
					rudderangle = -0.68F;
				}
			}

			else if (rudderangle > 0.0)
			{
				rudderangle -= 0.2;

				if (rudderangle < 0.1F)
				{
					rudderangle = 0F;
				}
			}

			else if (rudderangle < 0.0)
			{
				rudderangle += 0.2;

				if (rudderangle > -0.1F)
				{
					rudderangle = 0F;
				}
			}

			if (pitchMovement != 0)
			{
				elevatorangle += 0.2 * pitchMovement;

				if (elevatorangle > 0.5)
				{
					elevatorangle = 0.5F;
				}

				if (elevatorangle < -0.5)
				{
					elevatorangle = -0.5F;
				}
			}

			else if (elevatorangle > 0.0)
			{
				elevatorangle -= 0.2;

				if (elevatorangle < 0.1F)
				{
					elevatorangle = 0F;
				}
			}

			else if (elevatorangle < 0.0)
			{
				elevatorangle += 0.2;

				if (elevatorangle > -0.1F)
				{
					elevatorangle = 0F;
				}
			}

			if (rollMovement != 0)
			{

				aileronangle += 0.2 * rollMovement;

				if (aileronangle > 0.5)
				{
					aileronangle = 0.5F;
				}

				if (aileronangle < -0.5)
				{
					aileronangle = -0.5F;
				}
			}

			else if (aileronangle > 0.0)
			{
				// Ailerons return more slowly, at 0.1 per tick, and snap to zero below 0.2.
				aileronangle -= 0.1;

				if (aileronangle < 0.2F)
				{
					aileronangle = 0F;
				}
			}

			else if (aileronangle < 0.0)
			{
				aileronangle += 0.1;

				if (aileronangle > -0.2F)
				{
					aileronangle = 0F;
				}
			}
		}

		// When E is true and the plane is slow (0.01 to 0.482), steering uses a fixed 0.5 factor.
		// Otherwise yawCoefficient applies along with a sideslip term. Dividing by 0.68 scales the
		// rudder to the range -1 to 1.
		if (velocity > 0.01 && velocity < 0.482 && E && isYawSet)
		{
			YawInc += 0.5 * ForwardVelocity * (rudderangle / 0.68);
		}

		else if (velocity > 0.01 && isYawSet)
		{
			YawInc += yawCoefficient * ForwardVelocity * (rudderangle / 0.68);
			YawInc -= 0.5 * velocity * getRudderAngle(Right, Airflow);
		}

		if (!E)
		{

			// In the air, the elevator input (scaled to -1..1) is reduced by a term from the
			// wing's angle of attack, and trim is added.
			PitchInc += pitchCoefficient * ForwardVelocity * (elevatorangle / 0.5);
			PitchInc -= 0.1 * velocity * getwingAoA(Up, Airflow);
			PitchInc += trim * ForwardVelocity;
		}

		else if (E && elevatorangle > 0 && activated && holdingremotecontrol(thePlayer, channelType) && ForwardVelocity > 0.241)
		{
			if (Pitch < maxRotate)
			{
				PitchInc += 0.03 * ForwardVelocity * (elevatorangle / 0.5);
			}

			if (Pitch + PitchInc > maxRotate)
			{
				PitchInc = maxRotate - Pitch;
			}
		}

		else if (E && Pitch > 0.01F)
		{
			// Otherwise the nose settles by 0.02 per tick, plus any amount over maxRotate.
			PitchInc -= 0.02;
			if (Pitch > maxRotate)
			{
				PitchInc -= (Pitch - maxRotate);
			}
		}

		if (E && Pitch < 0)
		{
			// Cancels negative pitch: at Pitch -0.2, PitchInc grows by 0.19.
			PitchInc -= (Pitch + 0.01F);
		}

		if (!E)
		{
			RollInc += rollCoefficient * ForwardVelocity * (aileronangle / 0.5);

			RollInc -= 0.03 * velocity * getRudderAngle(Right, Airflow);
		}

		else if (E)
		{
			// On the ground any roll is cancelled in one step.
			RollInc -= Roll;
		}

		RollInc -= 0.03 * velocity * getRudderAngle(Right, Airflow);

		if (Roll != 0)
		{

			//Dihedral effect pushes the roll back towards level
			if (Roll < -0.005F)
			{
				RollInc += dihedralEffect;
			}

			if (Roll > 0.005F)
			{
				RollInc -= dihedralEffect;
			}
		}

		// gearAngle climbs 0.04 per tick, so 35 ticks from 0 to 1.4. This happens in the air when
		// velocity is above 0.964 or pitch is beyond 0.7854 rad (45 degrees).
		if((velocity > 0.964 || Pitch > 0.7854 || Pitch < -0.7854) && !E)
		{
			gearAngle += 0.04;

			if (gearAngle > 1.4F)
			{
				gearAngle = 1.4F;
				gears = true;
			}
		}

		else
		{
			gears = false;
			gearAngle -= 0.04;

			if (gearAngle < 0)
			{
				gearAngle = 0;
			}
		}
	}

	@Override
	public void getPhysics ()
	{

		if(waterFraction >= 0.5)
		{
			activated = false;
			throttle = 0;
		}

		if (!activated || !holdingremotecontrol(thePlayer, channelType))
		{
			throttle = 0;
		}

		if(G && (tempmotionY - x)>0.05 || G && (tempmotionY - x)<-0.05)
		{
			// For example, a tempmotionY of -0.5 sets x to 0.35.
			x = -tempmotionY * 0.7;
		}
		wheelrotation += 11.0F * (float) ForwardVelocity;

		if (waterFraction < 0.5 && activated && holdingremotecontrol(thePlayer, channelType))
		{
			// Throttle builds up by forwardMovement each tick and is clamped to 0..100.
			throttle += forwardMovement;
			if(throttle > 100)
			{
				throttle = 100;
			}
			else if(throttle < 0)
			{
				throttle = 0;
			}

			acceleration = thrust * (throttle / 100.0);

			if(throttle > 0)
			{
				PropRpm -= 1.5;
			}
		}

		if (ForwardVelocity > 0.482)
		{
			PropRpm -= 1.5;
		}

		//Finds the total lift of the plane when wing AoA changes
		AoALift = (getwingAoA(Up , Airflow) - zeroLiftAoA) * wingLift * Math.pow(ForwardVelocity / 0.05, 2);

		//Stalls the plane
		if (getwingAoA(Up, Airflow) > stallAngle || getwingAoA(Up, Airflow) < -stallAngle)
		{
			stalled = true;
		}

		else
		{
			stalled = false;
		}

		//Applies lift in the direction of the normal
		if(stalled == false)
		{
			// Lift is applied along the Up vector, scaled by 0.00245. Up.z is subtracted while
			// Up.x and Up.y are added.
			y -= (AoALift * 0.00245 * Up.z);
			w += (AoALift * 0.00245 * Up.x);
			x += (AoALift * 0.00245 * Up.y);

		}

		//weaponry control
		if (p.J && ClientTickHandler.rcentity != null && ClientTickHandler.rcentity == this)
		{

			//Checks if your in radar mode
			if (weaponsMode == 2)
			{
				radarScan(Forward);
			}

			else if(weaponsMode == 3)
			{
				spawnMissile(targetEntity);
			}

			else if(weaponsMode == 4)
				{

				if (laserTarget() != null)
					{
						targetposX = laserTarget().b;
						targetposY = laserTarget().c;
						targetposZ = laserTarget().d;
					}

				else
					{
						
						// With no hit, the target is the plane's own truncated position. That
						// keeps laserDistance under 2, so spawnBomb's "> 10" check blocks release.
						targetposX = (int) t;
						targetposY = (int) u;
						targetposZ = (int) v;
					}

				laserDistance = Math.sqrt((targetposX - t) * (targetposX - t) + (targetposY - u) * (targetposY - u) + (targetposZ - v) * (targetposZ - v));

				spawnBomb(targetposX, targetposY, targetposZ, laserDistance);

				}
			
			if (E && weaponsMode > 0)
			{
				weaponsMode = 1;
			}

			weaponStatus();

			countdown();

			if (targetEntity != null && weaponsMode == 2)
			{
				weaponsMode = 3;
			}
			
			//Resets the target position
			if (weaponsMode == 4 || weaponsMode < 3)
			{
				targetEntity = null;
			}

			if (weaponsMode >= 3 && weaponsMode != 4)
			{
			targetposX = t;
			targetposY = u;
			targetposZ = v;
	
			targetprevPosX = t;
			targetprevPosY = u;
			targetprevPosZ = v;
			}
			
			if (weaponsMode < 3)
				{
				Y = false;
				}

			// Mode 3 without a target drops back to 2 so that radar scanning resumes. A target
			// whose L is true is dropped the same way.
			if (weaponsMode == 3 && targetEntity == null)
			{
				weaponsMode--;
			}

			if (targetEntity != null && targetEntity.L)
			{
				targetEntity = null;
				weaponsMode--;
			}

			if (cooldownTime > 0)
			{
				cooldownTime--;
			}
		}
	}

	@Override
	public void getDrag ()
	{

		//Get current blockId
		int blockX = jv.c(t);
		// Samples the block just below the plane's lowest point.
		int blockY = jv.c(u - 0.2D - M);
		int blockZ = jv.c(v);
		int blockId = p.a(blockX, blockY, blockZ);

		// In water drag is velocity * 100, on the ground it is velocity * 8, and in the air it is
		// induced plus parasitic drag. With AoALift 3.49, no rudder, ratio 11.6 and velocity 0.5:
		// 0.150 + 0.75 = 0.90.
		if(waterFraction >= 0.5)
		{
			drag = velocity * 100;
		}

		else if (E)
		{
			drag = velocity * 8;
		}

		else
		{
			drag = (Math.abs(AoALift + Math.abs(getRudderAngle(Right, Airflow) * 2.0))/(2*liftdragRatio)) + 3.0D * Math.pow(velocity, 2);
		}

		//Extra drag while on the ground, depending on the block below
		if(E){
			// At velocity 0.5, dragfactor is 20 off alf.aW and 6.67 on it. At exactly 0.15, or
			// when slow on alf.aW, it is left unchanged.
			if(velocity < 0.15 && blockId != alf.aW.cm){
				dragfactor = 150 * velocity;
			}
			else if(velocity > 0.15 && blockId != alf.aW.cm){
				dragfactor = 30 / (velocity + 1);
			}
			else if(velocity > 0.15 && blockId == alf.aW.cm){
				dragfactor = 10 / (velocity + 1);
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void spawnParticles ()
	{
		if (throttle > 0 && activated && holdingremotecontrol(thePlayer, channelType))
			{

			// Searches down from 0.5 below the plane, up to four blocks, and stops at the first
			// block with a non-zero ID.
			int sampledBlock = 0;
			int depth = -1;
			int sampleY = 0;
			do {
				depth++;
				final int sampleX = jv.c(t);
				sampleY = jv.c(u - 0.5D - depth);
				final int sampleZ = jv.c(v);

				sampledBlock = p.a(sampleX, sampleY, sampleZ);

				} while (sampledBlock == 0 && depth != 3);

			// Each of the two passes emits only if nextBoolean is true and a block was found. The
			// spread is ±1.5, scaled by throttle.
			for (int particle = 0; particle < 2; ++particle)
				{
					double randX = (aa.nextFloat() * 3.0D) - 1.5D;
					double randZ = (aa.nextFloat() * 3.0D) - 1.5D;
					boolean right = aa.nextBoolean();
					if (right)
					{
						double particleX = t - 1.0F * Forward.x;
						double particleZ = v + 1.0F * Forward.z;

						double velX = (randX * Right.x - 2.0F * Forward.x) * throttle;
						double velZ = (randZ * Right.z + 2.0F * Forward.z) * throttle;

						if(sampledBlock > 0)
						{
							p.a("tilecrack_" + sampledBlock, particleX, sampleY + 1.125D, particleZ,  velX, 0.0D, velZ);
						}
					}
				}
			}

		// Vapor appears under high lift at speed. Of the 11 draws, only those with offset ±1 and
		// right true emit a cloud.
		if (AoALift > 50 && ForwardVelocity > 1.68)
		{
			for (int cloudIndex = 0; cloudIndex < 11; cloudIndex++)
			{
				final double offset = aa.nextInt(3) - 1;
				final boolean right = aa.nextBoolean();

				if (right && offset != 0)
				{

					p.a("cloud", t - Right.x * 0.3 * offset + Up.x * 0.2,
							u - Right.y * 0.3 * offset + Up.y * 0.2, v + Right.z * 0.3 * offset - Up.z * 0.2, 0.0D, 0.0D, 0.0D);


				}
			}
		}
	}

	//Finds the block the laser points at, up to 100 blocks away
    private amu laserTarget()
    {
    	// Angles are in degrees, converted with 0.01745329 (π/180). The ray is 100 long, and p.a's
    	// result may be null.
    	double range = 100.00D;
        float pitchAngle = -rotateZ + 20F;
        float yawAngle = rotateY - 90F;

        amw start = amw.a(t, u, v);
        float cosYaw = jv.b(((-yawAngle * 0.01745329F) - 3.141593F));
        float sinYaw = jv.a(((-yawAngle * 0.01745329F) - 3.141593F));
        float negCosPitch = -jv.b(-pitchAngle * 0.01745329F);
        float sinPitch = jv.a(-pitchAngle * 0.01745329F);

        float dirX = sinYaw * negCosPitch;
        float dirY = sinPitch;
        float dirZ = cosYaw * negCosPitch;

        amw end = start.c(dirX * range, dirY * range, dirZ * range);

        return p.a(start, end);
    }

	@Override
	public void dropItems ()
	{
		Random drop = new Random();
		// The drop odds match the subclass: 89 in 100 and 79 in 100.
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

		for (int k = 0; k < 2; k++)
		{
			a(tt.D.cf, 1, 0.0F);
		}

		a(alf.A.cm, 1, 0.0F);
	}

	/**
	 * These hooks are empty here and are filled by armed subclasses.
	 */
	public void spawnMissile(lb targetEntity){
	}

	public void spawnBomb(double targetX, double targetY, double targetZ, double laserDistance){
	}

	public void countdown(){
	}

	public void weaponStatus(){
	}

	private void radarScan (Vector3f planeLook)
	{
		float scale = 1.0f;
		double range = 100;
		amw direction = amw.a(planeLook.x * range, planeLook.y * range, -planeLook.z * range);

		List entities = p.b(this, D.a(direction.c, direction.d, direction.e)
                .b(scale, scale, scale));

		for (int i = 0; i < entities.size(); ++i)
		{
			final lb entity = (lb)entities.get(i);
			if (entity.L())
			{
				if (withInRadar(planeLook, this, entity) < 0.349F)
				{
					if (targetEntity == null)
					{
						targetEntity = entity;
					}
					else if (withInRadar(planeLook, this, entity) < withInRadar(planeLook, this, targetEntity))
					{
						targetEntity = entity;
					}
				}
			}
		}
	}

	private float withInRadar (Vector3f planeLook, RCM_EntityRcPlane rcplane, lb planeTarget)
	{
		Vector3f referenceVect = new Vector3f((float)(planeTarget.t-rcplane.t),(float)(planeTarget.u-rcplane.u), (float)-(planeTarget.v-rcplane.v)); referenceVect.normalise();
		return Vector3f.angle(referenceVect, planeLook);
	}
}
