/*
 * Base entity for remote-controlled vehicles that runs a vector-based flight and driving model and
 * keeps copies on both sides in step through custom packets. Each j_ tick, the copy chosen by the
 * p.J and driver test rotates its Forward/Up/Right basis, applies thrust, a constant downward
 * pull, drag and tire drag, moves, and sends its state; the other copy takes the net* values
 * filled by packetUpdate, a(...) and setRotation. Subclasses supply the forces and effects through
 * getOrientation, getPhysics, getDrag, spawnParticles, setWeaponsMode and dropItems, which do
 * nothing here. c() toggles which player drives, and the static input fields are shared by every
 * instance.
 */
package RCM.Entities;

import RCM.ClientTickHandler;
import RCM.Items.RCM_ItemRemoteControl4Ch;
import RCM.Items.RCM_ItemRemoteControl8Ch;
import RCM.PacketHandler;
import RCM.RCM_Main;
import org.lwjgl.util.vector.Vector3f;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraftforge.common.ForgeChunkManager;

import unnamed.afg;
import unnamed.amr;
import unnamed.bh;
import unnamed.da;
import unnamed.ks;
import unnamed.lb;
import unnamed.qg;
import unnamed.tv;
import unnamed.xe;

public class RCM_NetworkEntity extends lb
{
	/**
	 * Static, so all instances read one shared set of control inputs.
	 */
	public static int weaponsMode;
	public static int pitchMovement;
	public static int rollMovement;
	public static int forwardMovement;
	public static int turnMovement;
	public static boolean retrieve;
	public static boolean releaseWeapon;
	public double netX;													//Network Server X coord
	public double netY;													//Network Server Y coord
	public double netZ;													//Network Server Z coord
	public double netmotX;												//Network Server X velocity
	public double netmotY;												//Network Server Y velocity
	public double netmotZ;												//Network Server Z velocity
	public float netYaw;												//Network Server Yaw
	public float netPitch;												//Network Server Pitch
	public float netRoll;												//Network Server Roll
	public float netIncRot;												//Remaining interpolation steps towards the network position
	public boolean netState;
	public double velocity;
	private int ticker;
	public Vector3f Forward;
	public Vector3f Up;
	public Vector3f Right;
	public Vector3f Airflow;
	public float Yaw;
	public float Pitch;
	public float Roll;
	public float lastServerYaw;
	public float PitchInc;
	public float YawInc;
	public float RollInc;
	public float tempYawInc;
	public float rotateX;
	public float rotateY;
	public float rotateZ;
	public float prerotationY;
	public float rotationRoll;
	public float prevRotationRoll;
	public double retrieveX;
	public double retrieveY;
	public double retrieveZ;
	
	public qg thePlayer;
	public double ForwardVelocity = 0.0D;
	public double waterFraction = 0.0D;
    /**
     * Slices used to sample water depth; with 5, each wet slice adds 0.2 to waterFraction.
     */
    public byte segmentCount = 5;
	public boolean touched;
	public double dragfactor;
	public double tiredrag;
	public double tempmotionY;
	public double drag;
	public double acceleration;
	public boolean activated;
	public boolean isYawSet;
	public int cammode;
	public int oldcammode, timer;
    public int timer1 = 0;
	public boolean setup;
	protected boolean f_()
	{
		return false;
	}
	
	public int channelType;
	public int throttle;
	
	private ForgeChunkManager.Ticket chunkTicket;

    public RCM_NetworkEntity(xe par1World)
    {
        super(par1World);
        m = true;
    	a(1.0F, 1.0F);	

    }
    
    protected void a()
    {
        // Resets the orientation basis to forward +z, up +y, right -x and zeroes the w/x/y
        // components; setup false makes the first tick align the basis with z and A.
        Forward = new Vector3f(0.0f,0.0f,1.0f);
        Up = new Vector3f(0.0f,1.0f,0.0f);
        Right = new Vector3f(-1.0f,0.0f,0.0f);
        Pitch = 0.0f;
        Roll = 0.0f;
        w = 0.0D;
        x = 0.0D;
        y = 0.0D;
        activated = false;
        timer = 0;
        cammode = 0;
        setup = false;
    	isYawSet = false;
    	
    }
    
    public boolean M()
    {
        return true;
    }
    
    public RCM_NetworkEntity(xe par1World, double par2, double par4, double par6, float par9)
    {
        this(par1World);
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

    public boolean a(double par1)
    {
        // Squared comparison: if D.b() returns 1, range is 128 and the check holds for par1 below
        // 16384.
        double range = D.b() * 2D;
        range *= 64D;
        return par1 < range * range;
    }

    public amr g(lb par1Entity)
    {
        return par1Entity.D;
    }

    public amr E()
    {
        return D;
    }

    public void retrieve(qg par3EntityPlayer)
    {
    	// An all-zero retrieve point counts as unset; the player's position 1.5 below u is used
    	// and the entity is deactivated.
    	if (retrieveX == 0.0D && retrieveY == 0.0D && retrieveZ == 0.0D)
    	{
	    	retrieveX = par3EntityPlayer.t;
	        retrieveY = par3EntityPlayer.u - 1.5D;
	        retrieveZ = par3EntityPlayer.v;
	        activated = false;
    
    	}
        w = 0.0D;
        x = 0.0D;
        y = 0.0D;
        Roll = 0.0F;
        Pitch = 0.0F;
        M = O/4.5F;
        // Placed 0.2 above the retrieve point with motion, pitch and roll cleared.
        b(retrieveX, retrieveY + 0.2D, retrieveZ);
    }

    public  boolean a(ks par1DamageSource, int par2)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void a(double par1, double par3, double par5, float par7, float par8, int par9)
    {
        netX = par1;
        // Adds 0.05 to the received height; packetUpdate stores its values unchanged.
        netY = par3 + 0.05D;
        netZ = par5;
        netIncRot = par9;
    }

    @SideOnly(Side.CLIENT)
    public void setRotation(float par1, float par2, float par3)
    {
        netYaw = par1;
        netPitch = par2;
        netRoll = par3;
    }
   
    public void packetUpdate(double posX, double posY, double posZ, double motionX, double motionY, double motionZ, float yaw, float pitch, float roll)
    {
        netX = posX;
        netY = posY;
        netZ = posZ;
        netmotX = motionX;
        netmotY = motionY;
        netmotZ = motionZ;
        netYaw = yaw;
        netPitch = pitch;
        netRoll = roll;
    }

    public boolean L()
    {
        return !L;
    }

    @Override
    public void j_()
    {
        super.j_();
        double velocityXZ = 0.0D;
        double tiredrag = 0.0D;
        // Wraps the heading into [-180, 180), e.g. 190 becomes -170, so the per-tick delta near
        // the end stays small.
        prerotationY = z;
        C = A;
        prevRotationRoll = rotationRoll;
        
        while (prerotationY >= 180F)
        {
            prerotationY -= 360F;
        }
        while (prerotationY < -180F)
        {
            prerotationY += 360F;
        }

        // Exactly one side runs the physics: the p.J side when a driver is set, the other side
        // when none is.
        if ((p.J && thePlayer != null) || (!p.J && thePlayer == null))
        {
            velocity = Math.sqrt(w * w + x * x + y * y);
            // Horizontal speed from w and y only; it decides the wall-crash check.
            velocityXZ = Math.sqrt(w * w + y * y);

            if (setup && velocity >= 1.0E-5D)
            {
            	// The third component is negated to match the sign used for y, which is reduced by
            	// Forward.z thrust.
            	Airflow = new Vector3f((float)w, (float)x, -(float)y);
                Airflow.normalise();
                ForwardVelocity = getForwardVelocity(Forward,Airflow) * velocity;
            }
            else
            {
            	// With no motion or before setup, airflow follows Forward, so drag acts along the
            	// heading and rudder drag is zero.
            	Airflow = Forward;
            	ForwardVelocity = 0.0D;
            }
            
            waterFraction = 0.0D;
            
            for (int i = 0; i < segmentCount; i++) {
                // Splits the box height into equal slices, each shifted up by 0.025 (-0.125 +
                // 0.15); each slice that passes p.b with afg.h adds 1/segmentCount.
                double y0 = D.b + (D.e - D.b)
                        * (i + 0) / segmentCount - 0.125D;
                double y1 = D.b + (D.e - D.b)
                        * (i + 1) / segmentCount - 0.125D;

                amr box = amr.a().a(D.a,
                        y0 + 0.15D, D.c, D.d, y1
                                + 0.15D, D.f);

                if (p.b(box, afg.h)) {
                    waterFraction += 1.0D / segmentCount;
                }
            }
            
            PitchInc = 0.0f;
            YawInc = 0.0f;
            RollInc = 0.0f;
            
	        // Before setup, the gap between the stored radian angles and z/A in degrees (times
	        // pi/180) becomes this tick's increment, so the basis starts aligned with the entity.
	        if(Yaw != prerotationY/180F*(float)Math.PI && !setup)
	        {
	    		YawInc += Yaw-(prerotationY/180F*(float)Math.PI);
	    		isYawSet = true;
	        }

	        if(Pitch != A/180F*(float)Math.PI && !setup)
	        {	       
	    		PitchInc += A/180F*(float)Math.PI-Pitch;
	        }
	        
	        if(!isYawSet)
	        {
		        // Until isYawSet, yaw also moves by the difference from the last received yaw.
		        YawInc += Yaw-lastServerYaw;
	        }
	        
	        // Increments were zeroed above; an override may add its own before the basis is
	        // rotated.
	        getOrientation();
	        
	        // Yaw turns Forward toward Right by cos/sin of YawInc; Right is then rebuilt as
	        // Forward x Up, so the in-place scale of Right does not carry over.
	        Forward.scale((float)Math.cos(YawInc));
	        Right.scale((float)Math.sin(YawInc));		
	        Forward = Vector3f.add(Forward, Right, null);
	        Right = Vector3f.cross(Forward, Up, null);
	        Forward.normalise();
	        Right.normalise();
	        // Pitch turns Forward toward Up the same way, and Up is rebuilt from Right x Forward
	        // to stay orthogonal.
	        Forward.scale((float)Math.cos(PitchInc));
	        Up.scale((float)Math.sin(PitchInc));	
	        Forward = Vector3f.add(Forward, Up, null);
	        Up = Vector3f.cross(Right, Forward, null);
	        Forward.normalise();
	        Up.normalise();
	        // Roll turns Right toward Up about Forward.
	        Right.scale((float)Math.cos(RollInc));
	        Up.scale((float)Math.sin(RollInc));
	        Right = Vector3f.add(Right, Up, null);
	        Up = Vector3f.cross(Right, Forward, null);
	        Up.normalise();
	        Right.normalise();

	        Pitch = getPitch(Forward);
	        Yaw = getYaw(Forward);
	        Roll = getRoll(Right,Forward);
	        if(Yaw == lastServerYaw){isYawSet = true;}
	        
	        
	        acceleration = 0.0D;
	        
	        getPhysics();
	        
	    	// Thrust from getPhysics is scaled by 0.00245 along Forward; the constant 0.0240345 is
	    	// then taken from x every tick.
	    	y -= (acceleration * 0.00245D) * Forward.z;
	    	w += (acceleration * 0.00245D) * Forward.x;
	    	x += (acceleration * 0.00245D) * Forward.y;
	    	x -= 0.0240345D;
	    	
	    	dragfactor = 0.0D;
	    	tiredrag = 0.0D;
	    	
	    	getDrag();
			
	    	// Drag from getDrag opposes the airflow direction.
	    	x -= (drag * 0.00245D) * Airflow.y;
			w -= (drag * 0.00245D) * Airflow.x;
			y += (drag * 0.00245D) * Airflow.z;
			
	    	// Tire drag grows with how far Right is from perpendicular to the airflow, and pushes
	    	// sideways along Right.
	    	tiredrag = dragfactor*getRudderAngle(Right,Airflow);
	    	w += ((tiredrag * 0.00245D) * Right.x);
			y -= ((tiredrag * 0.00245D) * Right.z);
			
	    	// On the p.J side, the first activated entity claims the shared HUD slot and releases
	    	// it when deactivated.
	    	if(p.J && ClientTickHandler.rcentity == null && activated)
	    	{
	    		ClientTickHandler.rcentity = this;
        	}else
        	{
        		if(p.J && !activated && ClientTickHandler.rcentity == this)
        		{
        			ClientTickHandler.rcentity = null;
        		}
        	}
            
            // While the retrieve key is held, a driven entity is brought back instead of moving on.
            if (retrieve && activated && holdingremotecontrol(thePlayer, channelType))
            {
            	retrieve(thePlayer);
            }
             
            d(w, x, y);		
            
			try
			{
				// Send failures are swallowed so a bad packet never stops the tick.
				if(p.J)
				{
					updateServerEntityPacket(t, u, v, w, x, y, Yaw, Pitch, Roll, k);
				}else if(!p.J)
				{
					updateClientEntityPacket(Yaw, Pitch, Roll, k);	
				}
			}catch(Exception e) {;}

	    	spawnParticles();
        }
         
        if (p.J)
        {
			if(thePlayer == null)
			{
				if (netIncRot > 0)
		        {
		            // Moves 1/netIncRot of the remaining gap per tick: from t=0 toward netX=3 with
		            // netIncRot 3, t goes 1, 2, 3.
		            double interpX = t + (netX - t) / netIncRot;
		            double interpY = u + (netY - u) / netIncRot;
		            double interpZ = v + (netZ - v) / netIncRot;
		            netIncRot--;
		            b(interpX, interpY, interpZ);
		        }
		        // Orientation is not interpolated; it jumps to the received angles.
		        Yaw = netYaw;
		        Pitch = netPitch;
		        Roll = netRoll;
		        lastServerYaw = netYaw;
		        isYawSet = false;
		        spawnParticles();
        	}
        }else if(thePlayer != null)
        {
			try
			{
				// The driven copy on this side echoes the received angles back, then takes
				// position and motion from the packet.
				updateClientEntityPacket(netYaw, netPitch, netRoll, k);
			}catch(Exception e) {;}
      
	        t = netX;
	        u = netY + 0.001D;
	        v = netZ;
	        Yaw = netYaw;
	        Pitch = netPitch;
	        Roll = netRoll;

	        b(t, u, v);
	        w = netmotX;
	        x = netmotY;
	        y = netmotZ;
	        velocityXZ = Math.sqrt(w * w + y * y);
	        d(w, x, y);
	        lastServerYaw = netYaw;
	        isYawSet = false;
        }

        // tempmotionY holds the lowest x since the last reset, which happens every fourth tick,
        // and feeds the fall-crash check.
        if (tempmotionY > x) {
            tempmotionY = x;
        }

        if (ticker > 2) {
            ticker = 0;
            tempmotionY = x;
        } else {
            ticker++;
        }
        
		rotateZ = Pitch*180F/(float)Math.PI;
		rotateY = Yaw*180F/(float)Math.PI;
		rotateX = -Roll*180F/(float)Math.PI;
		
		// Adds the heading change to z in degrees, mapping jumps across the wrap: rotateY 350
		// against prerotationY -5 gives 355, so z changes by -5.
		if(rotateY-prerotationY < -270F)
		{
			z +=  360F + (rotateY - prerotationY);
        }else if(rotateY-prerotationY > 270F)
        {
        	z += rotateY - prerotationY - 360F;
        }else
        {
        	z += rotateY - prerotationY;
        }
		
        A = rotateZ;
        rotationRoll = rotateX;
		// From here on the basis is driven only by the increments, not by z and A.
		setup = true;

		// Hitting a wall above 0.7 horizontal speed, or the ground after falling faster than 0.7,
		// destroys the entity on the server; missiles and bombs are excluded.
		if(this.F && velocityXZ > 0.7D && !(this instanceof RCM_EntityMissile))
		{
			if(!p.J)
			{
				x();
	            // Crash explosion of strength 1.0, followed by the dropItems hook.
	            p.a(this, t, u, v, 1.0F, true);
	            activated = false;
				dropItems();
			}
		}else if(this.G && tempmotionY < -0.7D && !(this instanceof RCM_EntityMissile))
		{		
			if(!p.J)
			{
				x();
	            p.a(this, t, u, v, 1.0F, true);
	            activated = false;
				dropItems();
			}
		}
		if(p.J)
		{
	        setHUD();
	        setWeaponsMode();
		}
    }
    
    @Override
    public void x()
    {		           
		// Releases any held chunk ticket before the base removal.
		if (chunkTicket != null)
		{
			ForgeChunkManager.releaseTicket(chunkTicket);
		}
        super.x();
    }
    
    public void spawnParticles()
    {    
    }
    
    public void getOrientation()
    {
    }
    
    public void getPhysics()
    {
    }

    public void getDrag()
    {
    	
    }
    
    public void setWeaponsMode()
    {
    	//Set in the objects.
    }
    
    public boolean holdingremotecontrol(qg par3EntityPlayer, int par4)
    {
		// Only channel types 4 and 8 can match; they need the matching remote item in bK.g() and
		// that remote's static state true.
		if(par3EntityPlayer != null)
		{
	        tv itemstack = par3EntityPlayer.bK.g();
	        switch(par4)
	        {
	        	case 4:
			        if (itemstack != null && RCM_ItemRemoteControl4Ch.state) {
			            if (itemstack.c == RCM_Main.remotecontrol4ch.cf && RCM_ItemRemoteControl4Ch.state) {
			                return true;
			            }
			        }else {return false;}
			        break;
	        	case 8:
			        if (itemstack != null && RCM_ItemRemoteControl8Ch.state) {
			            if (itemstack.c == RCM_Main.remotecontrol8ch.cf && RCM_ItemRemoteControl8Ch.state) {
			                return true;
			            }
			        }else {return false;}
			        break;
	        	default:        	
	        }
		}
        return false;
    }
    
    public void dropItems()
    {
    }

    @SideOnly(Side.CLIENT)
	public void setHUD()
	{
		if(this == ClientTickHandler.rcentity)
		{
			float hudRotation;
			// Heading in [0, 360): z of 30 gives -60, then 300.
			hudRotation = (z-90F)%360F;
			if(hudRotation < 0F)
			{
				hudRotation += 360F;
			}
			ClientTickHandler.entityHeading = hudRotation;
			// Speed on the HUD is ForwardVelocity divided by 0.0482.
			ClientTickHandler.entitySpeed = ForwardVelocity/0.0482D;
			ClientTickHandler.entityHeight = u - p.Q();
			ClientTickHandler.entityThrottle = throttle;
		}
	}
    
    protected void b(bh par1NBTTagCompound)
    {
    }

    protected void a(bh par1NBTTagCompound)
    {
    }
    
    public void updateClientEntityPacket(float yaw, float pitch, float roll, int entityID)
    {
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            da packet = new da();
            dos.writeByte(PacketHandler.Packet_Client_RCEntity);
            dos.writeFloat(yaw);
            dos.writeFloat(pitch);
            dos.writeFloat(roll);
            dos.writeInt(entityID);
            dos.close();
            packet.a = "RCEntity1";
            // Payload is 17 bytes: 1 tag byte, three floats and an int.
            packet.c = bos.toByteArray();
            packet.b = bos.size();
            packet.r = false;
            RCM_Main.proxy.sendCustomPacket(packet);
        }
        catch(IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void updateServerEntityPacket(double posX, double posY, double posZ, double motionX, double motionY, double motionZ, float yaw, float pitch, float roll, int entityID)
    {
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            da packet = new da();
            dos.writeByte(PacketHandler.Packet_Server_RCEntity);
            dos.writeDouble(posX);
            dos.writeDouble(posY);
            dos.writeDouble(posZ);
            dos.writeDouble(motionX);
            dos.writeDouble(motionY);
            dos.writeDouble(motionZ);
            dos.writeFloat(yaw);
            dos.writeFloat(pitch);
            dos.writeFloat(roll);
            dos.writeInt(entityID);
            dos.close();
            packet.a = "RCEntity2";
            // Payload is 65 bytes: 1 tag byte, six doubles, three floats and an int.
            packet.c = bos.toByteArray();
            packet.b = bos.size();
            packet.r = false;
            RCM_Main.proxy.sendCustomPacket(packet);
        }
        catch(IOException e)
        {
            throw new RuntimeException(e);
        }
    }
	
	@SideOnly(Side.CLIENT)
    public float R()
    {
        return 10F;
    }
    
    private double getForwardVelocity(Vector3f forwardVect, Vector3f referenceVect)
    {
    	return Vector3f.dot(referenceVect, forwardVect);
    }
    
    private float getYaw(Vector3f forwardVect)
    {
		// Angle of the horizontal heading from +x, mirrored to 2*pi minus the angle when the cross
		// product points down, giving [0, 2*pi).
		Vector3f forwardVect1 = new Vector3f(forwardVect.x,0F,forwardVect.z);
		Vector3f referenceVect = new Vector3f(1.0f,0.0f,0.0f);
		float yaw = Vector3f.angle(referenceVect, forwardVect1);
		if(Vector3f.cross(referenceVect, forwardVect1, null).y < 0.0f) yaw = 6.2831853F-yaw;
		return yaw;
    }
    
    private float getPitch(Vector3f forwardVect)
    {
		Vector3f referenceVect = new Vector3f(0.0f,1.0f,0.0f);
		// pi/2 minus the angle from +y: a level heading gives 0, straight up gives pi/2.
		return 1.5707963F-Vector3f.angle(referenceVect, forwardVect);
    }
    
    private float getRoll(Vector3f rightVect, Vector3f forwardVect)
    {
    	Vector3f upVect = new Vector3f(0.0f,1.0f,0.0f);
    	// The reference is the level right direction for the current heading; the sign comes from
    	// the Right field's y, not from the parameter.
    	Vector3f referenceVect = Vector3f.cross(forwardVect, upVect, null);
    	float roll = -Vector3f.angle(referenceVect, rightVect);
    	if(Right.y > 0) roll = Vector3f.angle(referenceVect, rightVect);
    	return roll;
    }
    
    protected double getRudderAngle(Vector3f rightVect, Vector3f airVect)
    {
    	// Zero when the vector is perpendicular to the airflow; the sign shows which side the flow
    	// comes from.
    	return Vector3f.angle(rightVect, airVect)-1.5707963F;
    }

    protected float getwingAoA(Vector3f upVect, Vector3f airVect)
    {
    	return Vector3f.angle(upVect, airVect)-1.5707963F;
    }

	public boolean c(qg par3EntityPlayer)
    {
    	// With an empty hand or a non-remote item the driver toggles on or off; holding either
    	// remote leaves the state unchanged, and the result is always false.
    	tv itemstack = par3EntityPlayer.bK.g();
        if (itemstack == null) {
        	if (activated == false)
        	{
                activated = true;
                timer1 = 0;
                thePlayer = par3EntityPlayer;
                // Red dust 0.3 above the entity marks activation.
                p.a("reddust", t, u+0.3D, v, 0D, 0D, 0D);
        	}else
        	{
    			if(activated == true)
        		{
                    activated = false;
                    thePlayer = null;
        		}
        	}
        	return false;
        }
        if (activated == false && itemstack.c != RCM_Main.remotecontrol4ch.cf && itemstack.c != RCM_Main.remotecontrol8ch.cf) {
            activated = true;
            timer1 = 0;
            thePlayer = par3EntityPlayer;
            p.a("reddust", t, u+0.3D, v, 0D, 0D, 0D);
        } else {
			if(activated == true && (itemstack.c != RCM_Main.remotecontrol4ch.cf && itemstack.c != RCM_Main.remotecontrol8ch.cf))
    		{
                activated = false;
                thePlayer = null;
    		}
        }
        return false;
    }
}
