package RCM.Renders;

import RCM.ClientTickHandler;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Models.RCM_ModelRcF102;

import org.lwjgl.opengl.GL11;

import unnamed.azb;
import unnamed.azx;
import unnamed.lb;

/**
 * Renders the F102 plane, and a radar marker over the target when the matching weapon mode is
 * active.
 */
public class RCM_RenderRcF102 extends azx
{
    /** instance of RCM_ModelRcF102 */
    protected RCM_ModelRcF102 modelRcF102;

    public RCM_RenderRcF102()
    {
        this.d = 0.5F;
        this.modelRcF102 = new RCM_ModelRcF102();
    }

    public void renderRcF102(RCM_EntityRcF102 par1EntityWW2Plane, double par2, double par4, double par6, float par8, float par9)
    {
    	// Mode 3 marks the tracked target entity. It needs both the camera entity and a target, or
    	// the reads below would fail on null.
    	if( ClientTickHandler.camdata != null && par1EntityWW2Plane.targetEntity != null && RCM_EntityRcF102.weaponsMode == 3)
    	{
    		// This is the target position relative to the camera. Both start from prev (q/r/s) and
    		// move by their own tick delta (t/u/v) times par9, so the marker stays fixed while the
    		// camera moves.
    		float tX = (float) ((par1EntityWW2Plane.targetEntity.q - ClientTickHandler.camdata.q) + ((par1EntityWW2Plane.targetEntity.t - par1EntityWW2Plane.targetEntity.q) - (ClientTickHandler.camdata.t - ClientTickHandler.camdata.q))
					*par9);
			float tY = (float) ((par1EntityWW2Plane.targetEntity.r - ClientTickHandler.camdata.r) + ((par1EntityWW2Plane.targetEntity.u - par1EntityWW2Plane.targetEntity.r) - (ClientTickHandler.camdata.u - ClientTickHandler.camdata.r))
					*par9);
			float tZ = (float) ((par1EntityWW2Plane.targetEntity.s - ClientTickHandler.camdata.s) + ((par1EntityWW2Plane.targetEntity.v - par1EntityWW2Plane.targetEntity.s) - (ClientTickHandler.camdata.v - ClientTickHandler.camdata.s))
					*par9);
			// The Y offset O minus M is added to the target's height.
			drawHUD(tX,tY + par1EntityWW2Plane.targetEntity.O - par1EntityWW2Plane.targetEntity.M,tZ);
    	}

    	// Mode 4 marks the laser point, only when its distance is above 10 and at most 100.
    	if( ClientTickHandler.camdata != null && par1EntityWW2Plane.laserDistance > 10 && par1EntityWW2Plane.laserDistance <= 100 && RCM_EntityRcF102.weaponsMode == 4)
    	{
			float tX = (float) ((par1EntityWW2Plane.targetprevPosX - ClientTickHandler.camdata.q) + ((par1EntityWW2Plane.targetposX - par1EntityWW2Plane.targetprevPosX) - (ClientTickHandler.camdata.t - ClientTickHandler.camdata.q))
					*par9);
			float tY = (float) ((par1EntityWW2Plane.targetprevPosY - ClientTickHandler.camdata.r) + ((par1EntityWW2Plane.targetposY - par1EntityWW2Plane.targetprevPosY) - (ClientTickHandler.camdata.u - ClientTickHandler.camdata.r))
					*par9);
			float tZ = (float) ((par1EntityWW2Plane.targetprevPosZ - ClientTickHandler.camdata.s) + ((par1EntityWW2Plane.targetposZ - par1EntityWW2Plane.targetprevPosZ) - (ClientTickHandler.camdata.v - ClientTickHandler.camdata.s))
					*par9);
			drawHUD(tX,tY,tZ);
    	}

        // All control surfaces are interpolated between prev and current by par9, in the order
        // aileron, rudder, elevator.
        this.modelRcF102.turnControlSurfaces(par1EntityWW2Plane.prevAileronangle + (par1EntityWW2Plane.aileronangle - par1EntityWW2Plane.prevAileronangle) * par9, par1EntityWW2Plane.prevRudderangle + (par1EntityWW2Plane.rudderangle - par1EntityWW2Plane.prevRudderangle) * par9, par1EntityWW2Plane.prevElevatorangle + (par1EntityWW2Plane.elevatorangle - par1EntityWW2Plane.prevElevatorangle) * par9);
        this.modelRcF102.gear(par1EntityWW2Plane.prevGearAngle + (par1EntityWW2Plane.gearAngle - par1EntityWW2Plane.prevGearAngle) * par9);
        // Gear, missiles and bombs toggle the visibility of parts. gearAngle is passed as is,
        // without interpolation.
        this.modelRcF102.hide(par1EntityWW2Plane.gears,par1EntityWW2Plane.missile1, par1EntityWW2Plane.missile2, par1EntityWW2Plane.bomb1, par1EntityWW2Plane.bomb2, par1EntityWW2Plane.gearAngle);
        this.modelRcF102.rotateWheel(par1EntityWW2Plane.wheelrotation);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/RcF102Skin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        // Uses the raw Yaw in radians for four frames or after a yaw jump of more than 45 degrees.
        if (par1EntityWW2Plane.timer < 4 || par1EntityWW2Plane.z - par1EntityWW2Plane.B > 45.0F || par1EntityWW2Plane.z - par1EntityWW2Plane.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityWW2Plane.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityWW2Plane.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityWW2Plane.C - (par1EntityWW2Plane.A - par1EntityWW2Plane.C) * par9, 1.0F, 0.0F, 0.0F);

        // A roll change of more than 45 degrees in one tick uses the current roll instead of
        // blending, which avoids a sweep across the wrap.
        if (par1EntityWW2Plane.rotationRoll - par1EntityWW2Plane.prevRotationRoll > 45.0F || par1EntityWW2Plane.rotationRoll - par1EntityWW2Plane.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityWW2Plane.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityWW2Plane.prevRotationRoll + (par1EntityWW2Plane.rotationRoll - par1EntityWW2Plane.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcF102.a(par1EntityWW2Plane, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Draws the radar marker as a camera-facing quad at the given position relative to the camera.
     */
    private void drawHUD(float par3,float par5,float par7)
    {
        // The packed RGB is split into channels in the order 16, 8 and 0 bits. The variable names
        // blue and green are swapped against those bits, but the order of arguments below keeps
        // them right.
        int sp = 0xccff33;
        float red = (float)(sp >> 16 & 255) / 255.0F;
        float blue = (float)(sp >> 8 & 255) / 255.0F;
        float green = (float)(sp & 255) / 255.0F;
    	GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    	GL11.glDisable(GL11.GL_LIGHTING);
    	GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
    	this.a("/RCM/RCMod/guiRadarHUD.png");

    	GL11.glTranslatef(par3,par5,par7);
        GL11.glScalef(-1, -1, 1);
    	// These two rotations undo the view yaw (b.i) and pitch (b.j), so the quad faces the
    	// camera.
    	GL11.glRotatef(b.i, 0, 1, 0);
    	GL11.glRotatef(-b.j, 1, 0, 0);

    	// The alpha value 255 is well above 1 and is clamped to full opacity.
    	GL11.glColor4f(red, blue, green, 255f);

    	float scale = 1.0F;
    	azb tes = azb.a;
    	tes.b();
    	// This normal points up along Y.
    	tes.b(0.0F, 1.0F, 0.0F);
    	// The UV corners map the whole texture onto a 2x2 quad centred on the target.
    	tes.a(-scale, scale, 0.0, 0.0, 1.0);
    	tes.a(scale, scale, 0.0, 1.0, 1.0);
    	tes.a(scale, -scale, 0.0, 1.0, 0.0);
    	tes.a(-scale, -scale, 0.0, 0.0, 0.0);
    	tes.a();

    	GL11.glDepthMask(true);
    	GL11.glEnable(GL11.GL_LIGHTING);
    	GL11.glEnable(GL11.GL_DEPTH_TEST);
    	GL11.glEnable(GL11.GL_ALPHA_TEST);
    	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	GL11.glDisable(GL11.GL_BLEND);
    	GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderRcF102.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderRcF102((RCM_EntityRcF102)par1Entity, par2, par4, par6, par8, par9);
    }
}
