package RCM.Entities;

import RCM.RCM_Main;

import unnamed.ks;
import unnamed.xe;

/**
 * Base car: four wheels on the ground, steered by the front wheels; subclasses change the
 * constants in a().
 */
public class RCM_EntityRcCar extends RCM_NetworkEntity
{

	//How far the nose tips with the push of the wheels
	protected float torquePitchCoefficient;

	protected float forwardThrust;
	protected float reverseThrust;

	//The y offset is the height divided by this
	protected float yOffsetCoefficient;

	//Steering limit in radians
	protected float maxWheelAngle;

	public float wheelangle;
	public float prevWheelangle;
	public float wheelrotation;

	public RCM_EntityRcCar(xe par1World)
	{
		super(par1World);
		m = true;
		a(0.5F, 0.5F);
		M = O / yOffsetCoefficient;
		X = 0.5F;
	}

	public RCM_EntityRcCar(xe par1World, double x, double y, double z, float yaw)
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

		torquePitchCoefficient = 0.004F;
		forwardThrust = 10.0F;
		reverseThrust = 6.0F;
		yOffsetCoefficient = 2.5F;
		maxWheelAngle = 0.35F;

		weaponsMode = 0;

		channelType = 4;
	}

	@Override
	public boolean a(ks source, int i)
	{
		// When p.J or L is set, this returns false and drops nothing.
		if (!p.J && !L)
		{
			a(RCM_Main.rccar.cf, 1, 0.0F);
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
		prevWheelangle = wheelangle;

		// Each input step turns the wheels 0.1, held within plus or minus maxWheelAngle. With no
		// input they come back 0.1 a step and stop at centre.
		if (activated && holdingremotecontrol(thePlayer, channelType) && turnMovement != 0)
		{
			// From 0.3 with turnMovement 1, the sum 0.4 is clamped to 0.35.
			wheelangle = Math.max(-maxWheelAngle, Math.min(maxWheelAngle, wheelangle + 0.1F * turnMovement));
		}
		else
		{
			// Within 0.1 of centre the whole angle is taken off, so it lands exactly on 0: 0.35
			// goes to 0.25, 0.15, 0.05, then 0.
			wheelangle -= Math.max(-0.1F, Math.min(0.1F, wheelangle));
		}

		if (E)
		{
			// Left wheels turn the heading left going forward and right in reverse.
			YawInc += ForwardVelocity * wheelangle;

			// Level on the ground, but the last push tips the nose up (and the reverse push down).
			PitchInc += torquePitchCoefficient * acceleration - Pitch;
			RollInc -= Roll;
		}
	}

	@Override
	public void getPhysics ()
	{
		// Nothing in this class sets activated back to true once it has been cleared here.
		if (waterFraction >= 0.5)
		{
			activated = false;
		}

		// A running total with no wrap-around: 11 for each unit of forward speed.
		wheelrotation += 11.0F * (float) ForwardVelocity;

		// The wheels push only on the ground.
		if (E && activated && holdingremotecontrol(thePlayer, channelType))
		{
			// Reverse pushes with 6 against 10 forward, and the sign of forwardMovement is kept.
			acceleration = forwardMovement * (forwardMovement > 0 ? forwardThrust : reverseThrust);
		}
	}

	@Override
	public void getDrag ()
	{
		if (waterFraction > 0.0)
		{
			drag = velocity * 100;
		}

		else if (E)
		{
			// Rolling drag: thrust 10 tops out at speed 0.45, and as it never takes more than the
			// speed itself the car coasts to a stop.
			drag = Math.min(velocity * 20 + 1, velocity / 0.00245);
		}

		else
		{
			drag = velocity * 2;
		}

		//Side grip: the tyres take most of a sideways slide each tick
		if (E)
		{
			dragfactor = 250 * velocity;
		}
	}

	@Override
	public void dropItems ()
	{
		// The same chances as the planes: 89 percent for the motor, 79 for the receiver.
		if (1 + aa.nextInt(100) < 90)
		{
			a(RCM_Main.electricmotor.cf, 1, 0.0F);
		}

		if (1 + aa.nextInt(100) < 80)
		{
			a(RCM_Main.receiver.cf, 1, 0.0F);
		}

		// The four wheels always drop, with no chance roll.
		a(RCM_Main.rccarwheel.cf, 4, 0.0F);
	}
}
