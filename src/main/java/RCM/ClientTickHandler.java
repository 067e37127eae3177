/*
 * Drives the client side of remote control. On client ticks it locks the player's view onto the
 * controlled entity and toggles a chase camera; on render ticks it draws a home arrow, a radar
 * reticle and a text HUD of the entity's status. State is shared through public static fields
 * (rcentity, the remote-active flags, the entity readings, loading) that this handler reads.
 * setCamLock snapshots the player when a lock begins, and the range readout and home arrow reuse
 * that snapshot. setChaseCam and resetRcCam must pair up: the first saves the view entity and
 * spawns a camera, and the second restores the view and clears both references.
 */
package RCM;

import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcXD;
import RCM.Entities.RCM_NetworkEntity;
import RCM.Entities.RCM_RcCam;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

import unnamed.qg;
import unnamed.GuiScreen;
import unnamed.tv;
import unnamed.ModLoader;
import unnamed.ScaledResolution;
import unnamed.Tessellator;
import unnamed.xe;

public class ClientTickHandler implements ITickHandler
{	
	/**
	 * The entity the remote currently controls. tickEnd clears it once its L flag is set, and it
	 * is checked for null before use.
	 */
	public static RCM_NetworkEntity rcentity;
	/**
	 * The chase camera entity and the player view entity it replaced. Both are non-null only
	 * between setChaseCam and resetRcCam.
	 */
	public static RCM_RcCam camdata;
	public static qg playerData;
	
	/**
	 * Whether each remote type is switched on. Together with the held item and the entity's
	 * channelType, these flags gate the view lock and the HUD.
	 */
	public static boolean remoteActive4Ch;
	public static boolean remoteActive8Ch;
	/**
	 * False until setCamLock snapshots posX to posZ and camYaw. It is cleared whenever the lock is
	 * released, so the next lock takes a fresh snapshot.
	 */
	private boolean setPos = false;
	private double posX;
	private double posY;
	private double posZ;
	private float camYaw;
	/**
	 * The last horizontal bearing to the entity, in radians, so the view turns only by the change
	 * since the previous tick.
	 */
	private float prevLookAngleYaw;
	private static boolean thirdPersonView; //true while viewing through the chase cam
	/**
	 * thirdPersonMode on this tick and on the previous locked tick; a drop of exactly 2 between
	 * them toggles the chase cam.
	 */
	private int camMode;
	private int oldCamMode;
	/**
	 * HUD readings. Only entityRange is computed in this class; the rest are read as they were
	 * set.
	 */
	public static double entityRange;
	public static float entityHeading;
	public static double entitySpeed;
	public static double entityHeight;
	public static double entityThrottle;
	public static boolean loading;
	/**
	 * Counts render ticks to make the weapon label blink while loading; both HUD methods share
	 * this counter.
	 */
	private int timer;
	
	public ClientTickHandler()
	{
		
	}

	@Override
	public void tickStart(EnumSet type, Object... tickData)
	{
		
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData)
	{
		// Compares whole sets, so a call whose set holds both tick types would match neither
		// branch.
		if(type.equals(EnumSet.of(TickType.RENDER)))
		{
			this.onRenderTick();
		}
		else if (type.equals(EnumSet.of(TickType.CLIENT)))
		{
			GuiScreen guiscreen = Minecraft.getMinecraft().currentScreen;
			if (guiscreen != null)
			{
				this.onTickInGUI(guiscreen);
			}
			else
			{
				this.onTickInGame();
			}
		}
		// Runs after either kind of tick and drops the entity reference once its L flag is true.
		if (rcentity != null)
		{
			if (rcentity.L) rcentity = null;
		}
	}

	@Override
	public EnumSet ticks()
	{
		return EnumSet.of(TickType.RENDER, TickType.CLIENT);
	}

	@Override
	public String getLabel()
	{
		return null;
	}
	
	/**
	 * Draws the arrow inside the overlay GL state, then draws the text HUD and the radar after
	 * that state is restored. With no player the held stack stays null, so only the arrow can be
	 * drawn.
	 */
	public void onRenderTick()
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
		
		tv itemstack = null;
        if (mc.player != null)
        {
        	itemstack = mc.player.bK.g();
        }
        
        ScaledResolution scaledresolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
        int width = scaledresolution.getScaledWidth();
        int height = scaledresolution.getScaledHeight();
        this.enableOverlay();
        
        if (thirdPersonView) //if in 3rd person view
        {
        	if ((mc.gameSettings.thirdPerson) && (mc.inGameHasFocus)) 
        	{
                this.renderHomeArrow(mc, width, height);
        	}
       	}
        this.disableOverlay();
        
        if ((itemstack != null) && (mc.inGameHasFocus))
        {
        	// The held stack's c field is compared with each remote item's cf to choose the HUD;
        	// any other item shows no text.
        	if (itemstack.c == RCM_Main.remotecontrol4ch.cf)
            {
            	this.handle4ChInfoData(mc, itemstack, width, height);
            }
            else if (itemstack.c == RCM_Main.remotecontrol8ch.cf)
            {
            	this.handle8ChInfoData(mc, itemstack, width, height);
            }
        	
        	// The radar reticle shows only in weapons mode 2, for an exact RCM_EntityRcF102, in
        	// the chase view with thirdPersonMode 0 or 1.
        	if ((RCM_NetworkEntity.weaponsMode == 2) && (rcentity != null))
            {
            	if (rcentity.getClass() == RCM_EntityRcF102.class)
            	{
            		if ((thirdPersonView) && (mc.gameSettings.thirdPersonMode <= 1) && (mc.inGameHasFocus))
            		{
            			renderRadar(mc, width, height);
            		}
            	}
            }
        }

	}
	/**
	 * Turns on alpha blending and turns off the depth test, depth writes and alpha test, so the
	 * arrow draws over the scene; disableOverlay undoes each change.
	 */
	private void enableOverlay()
	{
		GL11.glEnable(GL11.GL_BLEND);
    	GL11.glDisable(GL11.GL_DEPTH_TEST);
    	GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
	}
	
	private void renderHomeArrow(Minecraft mc, int width, int height)
	{
		float arrowDirection;

		// Java's % keeps the sign of the dividend, hence the fix-up below. camYaw 90 gives -90 %
		// 360 = -90, which becomes 270; camYaw 540 gives 360 % 360 = 0.
		arrowDirection = this.camYaw - 180.0F; //0 degrees addition facing south (+z) and compass decreases on right, whereas camYaw increases on right
		arrowDirection = arrowDirection % 360.0F;
		
		if (arrowDirection < 0.0F)
        {
            arrowDirection += 360.0F;
        }

		mc.renderHelper.enableLighting();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/RCM/RCMod/HomeArrow.png"));
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // A 30 by 30 quad centred on the origin, so the rotation below turns it about its own
        // centre.
        tessellator.addVertexWithUV(-15D, 15D, -90D, 0.0D, 1D);
        tessellator.addVertexWithUV(15D, 15D, -90D, 1D, 1D);
        tessellator.addVertexWithUV(15D, -15D, -90D, 1D, 0D);
        tessellator.addVertexWithUV(-15D, -15D, -90D, 0.0D, 0D);
        
        // 0xccff33 splits into r = 204/255 = 0.8, g = 1.0 and b = 51/255 = 0.2.
        int color = 0xccff33;
        float r = (color >> 16 & 0xff)/255.0f;
        float g = (color >> 8 & 0xff)/255.0f;
        float b = (color & 0xff)/255.0f;
        
        // The translate and rotate are applied before draw(), so they still affect the buffered
        // quad; the pushed matrix keeps them off the HUD drawn after the arrow.
        GL11.glPushMatrix();
        // Puts the arrow's centre 90 scaled pixels above the screen centre, then turns it by the
        // saved bearing minus the entity's heading.
        GL11.glTranslatef(width / 2.0f, height / 2.0f - 90.0f, 0.0F); //move location of arrow
        GL11.glRotatef((arrowDirection-entityHeading), 0.0F, 0.0F, 1.0F);
        GL11.glColor4f(r, g, b, 255.0F);
	
        tessellator.draw();
        GL11.glPopMatrix();
	}
	
	/**
	 * Draws a 21 by 21 reticle around the screen centre. Halves use integer division, so width 427
	 * gives x from 203 to 224.
	 */
	private void renderRadar(Minecraft mc, int width, int height)
	{
		int color = 0xccff33;
        float r = (color >> 16 & 0xff)/255.0f;
        float g = (color >> 8 & 0xff)/255.0f;
        float b = (color & 0xff)/255.0f;
        
        mc.renderHelper.enableLighting();
        GL11.glColor4f(r, g, b, 255.0F);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/RCM/RCMod/guiRadarHUD.png"));
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(width/2 - 10, height/2 + 11, -90D, 0.0D, 1D);
        tessellator.addVertexWithUV(width/2 + 11, height/2 + 11, -90D, 1D, 1D);
        tessellator.addVertexWithUV(width/2 + 11, height/2 - 10, -90D, 1D, 0D);
        tessellator.addVertexWithUV(width/2 - 10, height/2 - 10, -90D, 0.0D, 0D);
        
        tessellator.draw();
	}
	
	/**
	 * Restores the state that enableOverlay changed: depth writes and both tests back on, blending
	 * off.
	 */
	private void disableOverlay()
	{
		GL11.glDepthMask(true);
    	GL11.glEnable(GL11.GL_DEPTH_TEST);
    	GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
	}
	
	public void onTickInGUI(GuiScreen guiscreen)
	{
		
	}
	
	/**
	 * The lock holds only while the entity is activated and the held remote, its active flag and
	 * the entity's channelType all agree. Otherwise the snapshot is dropped and any chase cam is
	 * torn down.
	 */
	public void onTickInGame()
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
		tv itemstack = null;
        if (mc.player != null)
        {
        	itemstack = mc.player.bK.g();
        }
        if (rcentity != null)
        {
        	if (rcentity.activated)
        	{
        		if ((itemstack != null) && (((itemstack.c == RCM_Main.remotecontrol4ch.cf) && (remoteActive4Ch) && (rcentity.channelType == 4)) || ((itemstack.c == RCM_Main.remotecontrol8ch.cf) && (remoteActive8Ch) && (rcentity.channelType == 8))))
                {
        			this.setCamLock(mc, itemstack);
        			camMode = mc.gameSettings.thirdPersonMode;
        			// A drop of 2, for example thirdPersonMode 2 on the last locked tick and 0
        			// now, switches the chase cam on if it is off and off if it is on.
        			if ((!thirdPersonView) && (oldCamMode-camMode == 2))
        			{
        				thirdPersonView = true;
        				setChaseCam(mc.world, mc, rcentity);
        			}
        			else if ((thirdPersonView) && (oldCamMode-camMode == 2))
        			{
        				resetRcCam();
        				setPos = false;
        			}

        			// Updated only while locked, so the comparison always spans back to the last
        			// locked tick.
        			oldCamMode = camMode;
                }
        		else
        		{
        			// Losing the remote (an empty hand too), its match or activation releases the lock
        			// and tears down any chase cam.
        			setPos = false;
        			if (camdata != null) resetRcCam();
        		}
        	}
        	else
        	{
        		setPos = false;
        		if (camdata != null) resetRcCam();
        	}
        }
	}
	
	private void setCamLock(Minecraft mc, tv itemstack)
	{
		float lookAngle;
		
		// The snapshot is taken once per lock: the player's t, u, v and z are kept, and z, treated
		// as degrees and converted to radians, seeds the bearing. The loops pull that value into
		// [-2π, 2π); for example, 450 gives 7.85 rad, which is reduced to 1.57.
		if (!setPos){ //when started pointing at rc entity
        	posX = mc.player.t;
        	posY = mc.player.u;
        	posZ = mc.player.v;
        	camYaw = mc.player.z; //used for HUD home arrow
        	setPos = true;
        	
        	prevLookAngleYaw = ((mc.player.z / 180.0F) * (float)Math.PI);
            
            while (prevLookAngleYaw >= 2.0F * (float)Math.PI)
            {
            	prevLookAngleYaw -= 2.0F * (float)Math.PI;
            }
            
            while (prevLookAngleYaw < -2.0F * (float)Math.PI)
            {
            	prevLookAngleYaw += 2.0F * (float)Math.PI;
            }
        }
		
		Vector3f lookVec = new Vector3f((float)(rcentity.t - mc.player.t), (float)((rcentity.u) - mc.player.u), (float)(rcentity.v - mc.player.v));
		lookVec.normalise();
		
		Vector3f referenceVec = new Vector3f(0.0F, 1.0F, 0.0F);
		// The angle to +y minus π/2: a level target gives 0, a target straight above gives -π/2,
		// and one straight below gives +π/2.
		float lookAnglePitch = Vector3f.angle(lookVec, referenceVec) - (float)Math.PI/2;
        
		Vector3f lookVec1 = new Vector3f((float)(rcentity.t - mc.player.t), 0.0F, (float)(rcentity.v - mc.player.v));
		lookVec1.normalise();
		Vector3f referenceVec1 = new Vector3f(0.0F, 0.0F, 1.0F);
		
		// Vector3f.angle is unsigned, so the sign comes from the x component: a negative x gives a
		// positive bearing measured from +z.
		if (lookVec.x < 0.0F)
		{
			lookAngle = Vector3f.angle(lookVec1, referenceVec1);
		}
		else
		{
			lookAngle = -Vector3f.angle(lookVec1, referenceVec1);
		}
		
        float lookYawDiff;
        
        // Wraps the change into [-π, π] so that crossing ±π does not spin the view. For example,
        // prev 3.0 and new -3.0 give -6.0 + 2π ≈ 0.28.
        if (lookAngle - prevLookAngleYaw > (float)Math.PI)
        {
        	lookYawDiff = lookAngle - prevLookAngleYaw - (2.0F * (float)Math.PI);
        }
        else if (lookAngle - prevLookAngleYaw < -(float)Math.PI)
        {
        	lookYawDiff = lookAngle - prevLookAngleYaw + (2.0F * (float)Math.PI);
        }
        else
        {
        	lookYawDiff = lookAngle - prevLookAngleYaw;
        }
        
        // The pitch goes into A in degrees: plus 5 in mode 0, plus 15 in mode 1, and unchanged
        // otherwise.
        if (mc.gameSettings.thirdPersonMode == 0)
        {
        	mc.player.A = (lookAnglePitch * 180.0F / (float)Math.PI) + 5.0F;
        }
        else if (mc.gameSettings.thirdPersonMode == 1)
        {
        	mc.player.A = (lookAnglePitch * 180.0F / (float)Math.PI) + 15.0F;
        }
        else
        {
        	mc.player.A = lookAnglePitch * 180.0F / (float)Math.PI;
        }
        
        // z and camYaw take the same yaw change in degrees, which keeps the home arrow in step
        // with the view.
        mc.player.z += (lookYawDiff * 180.0F / (float)Math.PI);
        
        camYaw += (lookYawDiff * 180.0F / (float)Math.PI); //used for HUD home arrow
        
        // Zeroes w, x and y and passes the snapshot saved at lock start to b on every locked tick.
        mc.player.w = 0.0D;
        mc.player.x = 0.0D;
        mc.player.y = 0.0D;
        
        mc.player.b(posX, posY, posZ);
        
        // Stored so that the next tick turns only by the new change.
        prevLookAngleYaw = lookAngle;		
	}
	
	/**
	 * Saves the player as the view entity to restore later, spawns an RCM_RcCam for the entity
	 * through world.d, and makes it the render view in third-person mode 0.
	 */
	public void setChaseCam(xe world, Minecraft mc, RCM_NetworkEntity entity)
	{
		playerData = mc.player;
        camdata = new RCM_RcCam(world, entity);
        
        world.d(camdata);
        mc.renderViewEntity = camdata;
        mc.gameSettings.thirdPerson = true;
        mc.gameSettings.thirdPersonMode = 0;
	}
	
	/**
	 * Static so that other classes can end the chase view. It needs camdata to be non-null, which
	 * callers ensure by checking it or by relying on thirdPersonView, which is set true only
	 * together with setChaseCam.
	 */
	public static void resetRcCam()
	{
		Minecraft mc = ModLoader.getMinecraftInstance();
		mc.renderViewEntity = playerData;
		mc.gameSettings.thirdPerson = false;
		mc.gameSettings.thirdPersonMode = 0;
		
		// Calls x on the camera before both references are dropped.
		camdata.x();
		thirdPersonView = false;
		playerData = null;
		camdata = null;
	}
	
	/**
	 * Two independent blocks. The first shows setup status when the remote is off, no entity is
	 * bound, or the entity's channelType is not 4. The second shows flight readings once the
	 * remote is on and an activated channelType 4 entity is bound.
	 */
	private void handle4ChInfoData(Minecraft mc, tv itemstack, int width, int height)
	{
		String rcr = "Off";
        String ent = "Off";
        String setup = "Not Ready";
        String weap = "N/A";
        
        // Colours are RGB: 0xff0000 is red, 0xcc00 (0x00cc00) is green, 0xffffff is white and
        // 0xffcc00 is amber.
        int xcr = 0xff0000;
        int xent = 0xff0000;
        int xset = 0xff0000;
        int xwep = 0xffffff;
		
        mc.renderHelper.enableLighting();
        
        if ((!remoteActive4Ch) || (((rcentity != null) && (rcentity.channelType != 4)) || (rcentity == null)))
        {
        	if (remoteActive4Ch)
            {
            	rcr = "On";
            	xcr = 0xcc00;
            }
         
            if ((rcentity != null) && (rcentity.activated) && (rcentity.channelType == 4))
            {
            	ent = "On";
            	xent = 0xcc00;
            }
         
            mc.fontRenderer.drawString("Setup:", width-105, height-40, 0xffffff);
            mc.fontRenderer.drawString(setup, width-71, height-40, xset);
            mc.fontRenderer.drawString("Radio Control:", width-105, height-30, 0xffffff);
            mc.fontRenderer.drawString(rcr, width-32, height-30, xcr);
            mc.fontRenderer.drawString("R/C Entity:", width-105, height-20, 0xffffff);
            mc.fontRenderer.drawString(ent, width-49, height-20, xent);
         
        }
        
        if ((rcentity != null) && (remoteActive4Ch) && (rcentity.activated) && (rcentity.channelType == 4))
        {
        	setup = "Ready";
        	xset = 0xcc00;
        	int xrng = 0xffffff;
        	
        	// While loading, the timer counts render ticks from 0 to 59 and then wraps. Values 0
        	// to 30 show the label and 31 to 59 blank it, which makes it blink; when not loading,
        	// the timer stays at 0.
        	if (loading)
        	{
        		timer++;
        	}
        	else
        	{
        		timer = 0;
        	}
        	
        	if (timer == 60)timer = 0;
        	
        	// Mode 1 shows Off, while mode 0 leaves the label at N/A.
        	if (RCM_NetworkEntity.weaponsMode == 1)
        	{
        		weap = "Off";
        		xwep = 0xcc00;
        	}
        	else if ((RCM_NetworkEntity.weaponsMode > 1) && (timer <= 30))
        	{
        		weap = "Armed";
        		xwep = 0xff0000;
        		
        		if (loading)
        		{
        			weap = "Loading...";
        			xwep = 0xffcc00;
        		}
        	}
        	else if (timer > 30)
        	{
        		weap = " ";
        	}
        	
        	// Measured from the snapshot taken when the lock began, not from the player's current
        	// fields; for example, offsets 3, 4 and 12 give 13.0.
        	entityRange = Math.sqrt(((this.posX-rcentity.t)*(this.posX-rcentity.t)) + ((this.posY-rcentity.u)*(this.posY-rcentity.u)) + ((this.posZ-rcentity.v)*(this.posZ-rcentity.v))); 
			
			String head = String.format("%.0f", entityHeading);
			String spd = String.format("%.1f", entitySpeed);
			String hei = String.format("%.1f", entityHeight);
			String range = String.format("%.1f", entityRange);
		
			mc.fontRenderer.drawString("Setup:", width-95, height-60, 0xffffff);
			mc.fontRenderer.drawString(setup, width-61, height-60, xset);
			
			// Pads the rounded heading to three digits. For example, 7 is shown as 007, 45 as 045
			// and 9.7 as 010.
			if (entityHeading < 9.5f)
			{
				mc.fontRenderer.drawString("Heading: 00" + head, width-95, height-50, 0xffffff);
			}
			else if (entityHeading < 99.5f)
			{
				mc.fontRenderer.drawString("Heading: 0" + head, width-95, height-50, 0xffffff);
			}
			else
			{
				mc.fontRenderer.drawString("Heading: " + head, width-95, height-50, 0xffffff);
			}
			
			mc.fontRenderer.drawString("Speed: " + spd + "m/s", width-95, height-40, 0xffffff);
			mc.fontRenderer.drawString("Height: " + hei + "m", width-95, height-30, 0xffffff);
			mc.fontRenderer.drawString("Weapon:", width-95, height-20, 0xffffff);
			mc.fontRenderer.drawString(weap, width-53, height-20, xwep);
			mc.fontRenderer.drawString("Range:", 20, height-20, 0xffffff);
			mc.fontRenderer.drawString(range + "m", 56, height-20, xrng);
        }
	}
	
	/**
	 * Same layout and rules as the 4-channel HUD, checked against remoteActive8Ch and channelType
	 * 8, with an added throttle line.
	 */
	private void handle8ChInfoData(Minecraft mc, tv itemstack, int width, int height)
	{
		String rcr = "Off";
        String ent = "Off";
        String setup = "Not Ready";
        String weap = "N/A";
        
        int xcr = 0xff0000;
        int xent = 0xff0000;
        int xset = 0xff0000;
        int xwep = 0xffffff;
		
        mc.renderHelper.enableLighting();
        
        if ((!remoteActive8Ch) || (((rcentity != null) && (rcentity.channelType != 8)) || (rcentity == null)))
        {
        	if (remoteActive8Ch)
            {
            	rcr = "On";
            	xcr = 0xcc00;
            }
         
            if ((rcentity != null) && (rcentity.activated) && (rcentity.channelType == 8))
            {
            	ent = "On";
            	xent = 0xcc00;
            }
         
            mc.fontRenderer.drawString("Setup:", width-105, height-40, 0xffffff);
            mc.fontRenderer.drawString(setup, width-71, height-40, xset);
            mc.fontRenderer.drawString("Radio Control:", width-105, height-30, 0xffffff);
            mc.fontRenderer.drawString(rcr, width-32, height-30, xcr);
            mc.fontRenderer.drawString("R/C Entity:", width-105, height-20, 0xffffff);
            mc.fontRenderer.drawString(ent, width-49, height-20, xent);
         
        }
        
        if ((rcentity != null) && (remoteActive8Ch) && (rcentity.activated) && (rcentity.channelType == 8))
        {
        	setup = "Ready";
        	xset = 0xcc00;
        	int xrng = 0xffffff;
        	
        	if (loading)
        	{
        		timer++;
        	}
        	else
        	{
        		timer = 0;
        	}
        	
        	// timer is the same field that the 4-channel HUD uses.
        	if (timer == 60)timer = 0;
        	
        	if (RCM_NetworkEntity.weaponsMode == 1)
        	{
        		weap = "Off";
        		xwep = 0xcc00;
        	}
        	else if ((RCM_NetworkEntity.weaponsMode > 1) && (timer <= 30))
        	{
        		weap = "Armed";
        		xwep = 0xff0000;
        		
        		if (loading)
        		{
        			weap = "Loading...";
        			xwep = 0xffcc00;
        		}
        	}
        	else if (timer > 30)
        	{
        		weap = " ";
        	}
        	
        	entityRange = Math.sqrt(((this.posX-rcentity.t)*(this.posX-rcentity.t)) + ((this.posY-rcentity.u)*(this.posY-rcentity.u)) + ((this.posZ-rcentity.v)*(this.posZ-rcentity.v))); 
			
			String head = String.format("%.0f", entityHeading);
			String spd = String.format("%.1f", entitySpeed);
			String hei = String.format("%.1f", entityHeight);
			String range = String.format("%.1f", entityRange);
			// Throttle is shown as a whole number, so 72.6 appears as 73, followed by a percent
			// sign.
			String thr = String.format("%.0f", entityThrottle);
		
			mc.fontRenderer.drawString("Setup:", width-95, height-60, 0xffffff);
			mc.fontRenderer.drawString(setup, width-61, height-60, xset);
			
			if (entityHeading < 9.5f)
			{
				mc.fontRenderer.drawString("Heading: 00" + head, width-95, height-50, 0xffffff);
			}
			else if (entityHeading < 99.5f)
			{
				mc.fontRenderer.drawString("Heading: 0" + head, width-95, height-50, 0xffffff);
			}
			else
			{
				mc.fontRenderer.drawString("Heading: " + head, width-95, height-50, 0xffffff);
			}
			
			mc.fontRenderer.drawString("Speed: " + spd + "m/s", width-95, height-40, 0xffffff);
			mc.fontRenderer.drawString("Height: " + hei + "m", width-95, height-30, 0xffffff);
			mc.fontRenderer.drawString("Weapon:", width-95, height-20, 0xffffff);
			mc.fontRenderer.drawString(weap, width-53, height-20, xwep);
			// Exact class match, so only RCM_EntityRcXD itself hides the throttle line, not any
			// subclass.
			if (rcentity.getClass() != RCM_EntityRcXD.class)
			{
				mc.fontRenderer.drawString("Throttle:", 20, height-30, 0xffffff);
				mc.fontRenderer.drawString(thr + "%", 67, height-30, xrng);
			}
			mc.fontRenderer.drawString("Range:", 20, height-20, 0xffffff);
			mc.fontRenderer.drawString(range + "m", 56, height-20, xrng);
        }
	}

}
