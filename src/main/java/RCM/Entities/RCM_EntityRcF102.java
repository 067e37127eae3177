/*
 * An RC jet built on the parent plane's flight model, with its own tuning and two missile slots
 * plus two bomb slots, each with its own reload timer. When this plane is
 * ClientTickHandler.rcentity and p.J is true, the parent's getPhysics calls spawnMissile or
 * spawnBomb according to weaponsMode, then weaponStatus and countdown, once per tick. A shot picks
 * a random loaded slot, empties it for 100 countdown calls and sends a weapon packet. The packet
 * carries the mode, the target and this entity's k. fireWeapon creates the missile or bomb entity
 * for mode 3 or 4, and only when p.J is false.
 */
package RCM.Entities;

import RCM.ClientTickHandler;
import RCM.PacketHandler;
import RCM.RCM_Main;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import unnamed.da;
import unnamed.ks;
import unnamed.lb;
import unnamed.tt;
import unnamed.xe;

public class RCM_EntityRcF102 extends RCM_EntityRcPlane
{

	/**
	 * Each flag is true while its slot is loaded. A shot clears it, and countdown sets it again
	 * once the matching timer reaches zero.
	 */
	public boolean missile1;
	public boolean missile2;
	public boolean bomb1;
	public boolean bomb2;
	/**
	 * The timers pair in order with missile1, missile2, bomb1 and bomb2. Firing sets one to 100,
	 * and countdown lowers it by one per call.
	 */
	private int loadingTimer1;
	private int loadingTimer2;
	private int loadingTimer3;
	private int loadingTimer4;

	private boolean fired;
	private int secondSlotSign = 1;

	public RCM_EntityRcF102(xe par1World)
	{
		super(par1World);
		m = true;
		a(0.75F, 0.5F);
		M = O / 2.6F;
		X = 0.5F;
	}

	public RCM_EntityRcF102(xe par1World, double x, double y, double z, float yaw)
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

		// These tuning values replace the parent's. The angles are in radians: zeroLiftAoA is -1
		// degree, stallAngle is 30 degrees and maxRotate is 10 degrees.
		thrust = 15;
		zeroLiftAoA = -0.017453292519943295D;
		stallAngle = 0.5235987755982988D;
		trim = 0.0035D;
		wingLift = 0.12D;
		liftdragRatio = 12.1D;

		maxRotate = 0.17453294F;
		dihedralEffect = 0D;

		rollCoefficient = 0.09D;
		pitchCoefficient = 0.06D;
		yawCoefficient = 0.15D;

		recoverySpeed = 0.8194D;

		// All four slots start loaded.
		missile1 = true;
		missile2 = true;
		bomb1 = true;
		bomb2 = true;
		fired = false;
		weaponsMode = 1;
	}

	@Override
	public boolean a(ks source, int i)
	{
		if (!p.J && !L)
		{
			a(RCM_Main.rcf102.cf, 1, 0.0F);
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
	public void dropItems()
	{
		Random drop = new Random();
		// 1 + nextInt(100) gives 1 to 100, so "< 90" passes 89 times in 100 and "< 80" passes 79
		// times in 100.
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

		a(tt.o.cf, 1, 0.0F);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void spawnMissile(lb targetEntity)
	{
		Random fire = new Random();
		// Picks slot 1 or 2 at random.
		int fireWeapon = 1 + fire.nextInt(2);

		if (cooldownTime == 0)
		{
			Y = false;
		}

		// A missile needs the release input, a cooldown of zero, E false and a target.
		if(releaseWeapon && cooldownTime == 0 && !E && targetEntity != null)
		{
			Y = true;
	
			// The loop redraws a slot until it takes a loaded one. It stops early once
			// ClientTickHandler.loading is true, which weaponStatus sets when both missile slots
			// are empty.
			do
				{
				if (fireWeapon == 2 && missile2)
					{
					secondSlotSign *= -1;

					missile2 = false;
					loadingTimer2 = 100;
					fired = true;
					}

				else if (fireWeapon == 1 && missile1)
					{
					missile1 = false;
					loadingTimer1 = 100;
					fired = true;	
					}

				fireWeapon = 1 + fire.nextInt(2);
				}
			while (!fired && !ClientTickHandler.loading);
	
			if (fired && !ClientTickHandler.loading && targetEntity != null)
			{
				try
				{
					// Sends the target's k and this plane's k. Any failure is swallowed, and the
					// 8-tick cooldown is still set.
					fireWeaponPacket(weaponsMode, 0, 0, 0, targetEntity.k, k);
				}
				catch (Exception e)
				{
				}

				cooldownTime = 8;
			}

			// Cleared so the next call starts with no shot recorded.
			fired = false;
		}
	}

	@Override
	public void spawnBomb(double targetposX, double targetposY, double targetposZ, double laserDistance)
	{
		Random fire = new Random();
		int fireWeapon = 1 + fire.nextInt(2);

		if (cooldownTime == 0)
		{
			Y = false;
		}

		// Bombs are only released when the laser point is more than 10 and at most 100 away.
		if(releaseWeapon && cooldownTime <= 0 && !E && laserDistance > 10 && laserDistance <= 100)
		{
			Y = true;

			do
			{
				if (fireWeapon == 2 && bomb2)
				{
					secondSlotSign *= -1;

					bomb2 = false;
					loadingTimer4 = 100;
					fired = true;
				}

				else if (fireWeapon == 1 && bomb1)
				{
					bomb1 = false;
					loadingTimer3 = 100;
					fired = true;
				}

				fireWeapon = 1 + fire.nextInt(2);
			}
			while (!fired && !ClientTickHandler.loading);

			if (fired && !ClientTickHandler.loading && weaponsMode == 4 && laserDistance > 10)
			{
				try{
					// The casts truncate toward zero, so 12.7 becomes 12 and -3.4 becomes -3.
					fireWeaponPacket(weaponsMode, (int)targetposX, (int)targetposY, (int)targetposZ, 0, k);
				}
				catch (Exception e){
				}
				cooldownTime = 8;
			}

			fired = false;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void countdown ()
	{
		// Each timer stops at zero and keeps its slot loaded from then on. A slot fired on one
		// call is reloaded 100 calls later.
		if (loadingTimer1 == 0){
			missile1 = true;
		}
		else{
			loadingTimer1--;
		}

		if (loadingTimer2 == 0){
			missile2 = true;
		}
		else{
			loadingTimer2--;
		}

		if (loadingTimer3 == 0){
			bomb1 = true;
		}
		else{
			loadingTimer3--;
		}

		if (loadingTimer4 == 0){
			bomb2 = true;
		}
		else{
			loadingTimer4--;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void weaponStatus (){
		// Sets the loading flag shared through ClientTickHandler. Modes 2 and 3 follow the missile
		// slots, mode 4 follows the bomb slots, and other modes leave the flag as it was.
		if (weaponsMode == 2||weaponsMode == 3)
				{
				if (!missile1 && !missile2)
				{
					ClientTickHandler.loading = true;
				}

				else
				{
					ClientTickHandler.loading = false;
				}
			}

		if (weaponsMode == 4)
		{
			if (!bomb1 && !bomb2)
			{
				ClientTickHandler.loading = true;
			}

			else
			{
				ClientTickHandler.loading = false;
			}
		}
	}

	public void fireWeapon(int weaponMode, lb targetEntity, int targetPosX, int targetPosY, int targetPosZ )
	{

		// Modes other than 3 and 4 spawn nothing. Both projectiles start 2.0 below u, with z
		// offset by 270.
		if(!p.J && activated && !L)
		{
			switch (weaponMode){

				case 3: //missiles
					p.d(new RCM_EntityMissile(p, t, u - 2.0D, v, z + 270.0F, A, w, x, y, targetEntity));
				break;
				case 4: //bombs
					p.d(new RCM_EntityBomb(p, t, u - 2.0D, v, z + 270.0F, A, w, x, y, targetPosX, targetPosY, targetPosZ));
				break;
			}
		}

	}

	/**
	 * The payload is a type byte, then the mode, then either the target ID (mode 3) or three
	 * coordinates (mode 4), then numbPlane. Mode 3 gives 13 bytes and mode 4 gives 21 bytes.
	 */
	public void fireWeaponPacket(int weaponMode, int targetPosX, int targetPosY, int targetPosZ, int targetID, int numbPlane)
	{
		try{		
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			da packet = new da();

			dos.writeByte(PacketHandler.Packet_Server_Weapon);

			dos.writeInt(weaponMode);

			switch (weaponMode)
			{
				case 3:
					dos.writeInt(targetID);
				break;
				case 4:
					dos.writeInt(targetPosX);
					dos.writeInt(targetPosY);
					dos.writeInt(targetPosZ);
				break;
			}

			dos.writeInt(numbPlane);		// entity ID

			dos.close();

			packet.a = "RCEntityWeapon";
			packet.c = bos.toByteArray();
			// The length field matches the byte count of the payload.
			packet.b = bos.size();
			packet.r = false;
			RCM_Main.proxy.sendCustomPacket(packet);
		}
		catch (IOException ex)
		{
			// IOException is rethrown unchecked, so the caller sees it as a RuntimeException.
			throw new RuntimeException(ex);
		}
	}
}
