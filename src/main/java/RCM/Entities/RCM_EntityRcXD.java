/*
 * Defines a remote-controlled car whose weapon is its own blast, built on the car base with a 0.75
 * by 0.5 size and its own tuning in a(). setWeaponsMode wraps the mode and, in mode 2 with an
 * active driver and releaseWeapon set, sends a detonation packet; detonate then raises the
 * explosion when its guards pass. Attacks never deal damage but trigger the drop-and-remove path.
 */
package RCM.Entities;

import RCM.ClientTickHandler;
import RCM.PacketHandler;
import RCM.RCM_Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.da;
import unnamed.ks;
import unnamed.xe;

public class RCM_EntityRcXD extends RCM_EntityRcCar
{

	public RCM_EntityRcXD(xe par1World)
	{
		super(par1World);
		m = true;
		a(0.75F, 0.5F);
		M = O/2.6F;
		X = 0.5F;
	}

	public RCM_EntityRcXD(xe par1World, double par2, double par4, double par6, float par9)
	{
		this(par1World);
		// Spawns M + 0.1 above the given height, and the retrieve point keeps the spawn
		// coordinates, raised by M, so retrieve() brings the car back here.
		b(par2, par4 + M + 0.1D, par6);
		z = par9 + 180F;
		velocity = 0.0D;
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
		// Called after super.a() so these values replace the base defaults.
		torquePitchCoefficient = 0.0f;
		forwardThrust = 11.0f;
		reverseThrust = 7.0f;
		yOffsetCoefficient = 2.6f;
		maxWheelAngle = 0.299f;
		weaponsMode = 1;
		channelType = 8;
	}
	
	/**
	 * Called when the entity is attacked; drops the item and removes the entity.
	 */
    @Override
	public boolean a(ks par1DamageSource, int par2)
	{
		if (!p.J && !L)
		{
			a(RCM_Main.rcxd.cf, 1, 0.0F);

	        x();

	        activated = false;
		}
		// Returns false in every case, after the drop when the guard passes.
		return false;
	}
    
    @Override
	public void setWeaponsMode()
	{
		// Modes run 1 and 2; a value of 3 wraps back to 1.
		if(weaponsMode > 2)
		{
			weaponsMode = 1;
			if(p.J) ClientTickHandler.loading = false;
		}
		// The driver's release in mode 2 asks the server to detonate.
		if(thePlayer != null && activated && weaponsMode == 2 && releaseWeapon) detonatePacket();
	}

	/**
	 * Layout: byte 0x04, then the XD's entity id.
	 */
	public void detonatePacket()
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			da packet = new da();
			dos.writeByte(PacketHandler.Packet_Server_WeaponXD);
			dos.writeInt(k);
			dos.close();
			packet.a = "RCEntityWeapon";
			packet.c = bos.toByteArray();
			// Length is read after close so it covers the whole 5-byte payload: 1 tag byte plus a
			// 4-byte int.
			packet.b = bos.size();
			packet.r = false;
			RCM_Main.proxy.sendCustomPacket(packet);
		}
		catch (IOException ex)
		{
			throw new RuntimeException(ex);
		}
	}
    
    public void detonate()
    {
		if(!p.J && activated && !L)
		{
			x();

            // Strength 4.0, four times the 1.0 used for crash explosions in the base entity.
            p.a(this, t, u, v, 4.0F, true);
		}
    }
}
