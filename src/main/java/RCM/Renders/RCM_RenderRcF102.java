/*
 * Draws an RC F102 plane and, in weapons modes 3 and 4, a radar marker. renderRcF102 first places
 * the marker relative to ClientTickHandler.camdata and calls drawHUD. It then poses the model's
 * control surfaces, gear, hidden parts and wheels from the entity. Finally it draws the model in a
 * pushed matrix with translation, skin, X/Y flip, yaw, X-axis rotation and roll. drawHUD keeps its
 * own matrix and switches blending, depth and lighting, setting them back before it returns. The
 * a(lb, ...) override casts to RCM_EntityRcF102.
 */
package RCM.Renders;

import RCM.ClientTickHandler;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Models.RCM_ModelRcF102;

import org.lwjgl.opengl.GL11;

import unnamed.azb;
import unnamed.azx;
import unnamed.lb;

public class RCM_RenderRcF102 extends azx
{
    /** instance of RCM_ModelRcF102 */
    protected RCM_ModelRcF102 modelRcF102;

    public RCM_RenderRcF102()
    {
        this.d = 0.5F;
        this.modelRcF102 = new RCM_ModelRcF102();
    }

    public void renderRcF102(RCM_EntityRcF102 par1EntityRcF102, double par2, double par4, double par6, float par8, float par9)
    {
    	// Mode 3 marks targetEntity and needs both it and camdata to be non-null. weaponsMode is
    	// static, so its value is shared by every RCM_EntityRcF102.
    	if( ClientTickHandler.camdata != null && par1EntityRcF102.targetEntity != null && RCM_EntityRcF102.weaponsMode == 3)
    	{
    		// The result is the target's blended position minus the camera's, each blended from q
    		// toward t by par9. Example: target q 10, t 12, camera q 0, t 1 and par9 0.5 give 10 +
    		// (2 − 1) × 0.5 = 10.5, which is 11 − 0.5.
    		float tX = (float) ((par1EntityRcF102.targetEntity.q - ClientTickHandler.camdata.q) + ((par1EntityRcF102.targetEntity.t - par1EntityRcF102.targetEntity.q) - (ClientTickHandler.camdata.t - ClientTickHandler.camdata.q))
					*par9);
			float tY = (float) ((par1EntityRcF102.targetEntity.r - ClientTickHandler.camdata.r) + ((par1EntityRcF102.targetEntity.u - par1EntityRcF102.targetEntity.r) - (ClientTickHandler.camdata.u - ClientTickHandler.camdata.r))
					*par9);
			float tZ = (float) ((par1EntityRcF102.targetEntity.s - ClientTickHandler.camdata.s) + ((par1EntityRcF102.targetEntity.v - par1EntityRcF102.targetEntity.s) - (ClientTickHandler.camdata.v - ClientTickHandler.camdata.s))
					*par9);
			drawHUD(tX,tY + par1EntityRcF102.targetEntity.O - par1EntityRcF102.targetEntity.M,tZ);
    	}

    	// Mode 4 marks the point held in the targetpos and targetprevPos fields, and only when
    	// laserDistance is above 10 and at most 100.
    	if( ClientTickHandler.camdata != null && par1EntityRcF102.laserDistance > 10 && par1EntityRcF102.laserDistance <= 100 && RCM_EntityRcF102.weaponsMode == 4)
    	{
			float tX = (float) ((par1EntityRcF102.targetprevPosX - ClientTickHandler.camdata.q) + ((par1EntityRcF102.targetposX - par1EntityRcF102.targetprevPosX) - (ClientTickHandler.camdata.t - ClientTickHandler.camdata.q))
					*par9);
			float tY = (float) ((par1EntityRcF102.targetprevPosY - ClientTickHandler.camdata.r) + ((par1EntityRcF102.targetposY - par1EntityRcF102.targetprevPosY) - (ClientTickHandler.camdata.u - ClientTickHandler.camdata.r))
					*par9);
			float tZ = (float) ((par1EntityRcF102.targetprevPosZ - ClientTickHandler.camdata.s) + ((par1EntityRcF102.targetposZ - par1EntityRcF102.targetprevPosZ) - (ClientTickHandler.camdata.v - ClientTickHandler.camdata.s))
					*par9);
			drawHUD(tX,tY,tZ);
    	}

        // Each angle is blended by par9 from its prev value, while hide receives the raw gearAngle
        // and rotateWheel the raw wheelrotation.
        this.modelRcF102.turnControlSurfaces(par1EntityRcF102.prevAileronangle + (par1EntityRcF102.aileronangle - par1EntityRcF102.prevAileronangle) * par9, par1EntityRcF102.prevRudderangle + (par1EntityRcF102.rudderangle - par1EntityRcF102.prevRudderangle) * par9, par1EntityRcF102.prevElevatorangle + (par1EntityRcF102.elevatorangle - par1EntityRcF102.prevElevatorangle) * par9);
        this.modelRcF102.gear(par1EntityRcF102.prevGearAngle + (par1EntityRcF102.gearAngle - par1EntityRcF102.prevGearAngle) * par9);
        this.modelRcF102.hide(par1EntityRcF102.gears,par1EntityRcF102.missile1, par1EntityRcF102.missile2, par1EntityRcF102.bomb1, par1EntityRcF102.bomb2, par1EntityRcF102.gearAngle);
        this.modelRcF102.rotateWheel(par1EntityRcF102.wheelrotation);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        // This skin is bound after drawHUD has bound the radar texture, so the model is drawn with
        // its own skin.
        this.a("/RCM/RCMod/RcF102Skin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        if (par1EntityRcF102.timer < 4 || par1EntityRcF102.z - par1EntityRcF102.B > 45.0F || par1EntityRcF102.z - par1EntityRcF102.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityRcF102.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityRcF102.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityRcF102.C - (par1EntityRcF102.A - par1EntityRcF102.C) * par9, 1.0F, 0.0F, 0.0F);

        if (par1EntityRcF102.rotationRoll - par1EntityRcF102.prevRotationRoll > 45.0F || par1EntityRcF102.rotationRoll - par1EntityRcF102.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityRcF102.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityRcF102.prevRotationRoll + (par1EntityRcF102.rotationRoll - par1EntityRcF102.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcF102.a(par1EntityRcF102, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Draws the radar marker as a camera-facing quad at the given position relative to the camera.
     */
    private void drawHUD(float par3,float par5,float par7)
    {
        // The packed RGB is split into channels in the order 16, 8 and 0 bits.
        int color = 0xccff33;
        // The channels 0xcc, 0xff and 0x33 give red 204/255 = 0.8, green 1.0 and blue 51/255 =
        // 0.2.
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
    	GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // With the depth test off and depth writes masked, the marker draws over what is already
        // there and leaves the depth buffer unchanged.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    	GL11.glDisable(GL11.GL_LIGHTING);
    	GL11.glDepthMask(false);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	GL11.glDisable(GL11.GL_ALPHA_TEST);
    	this.a("/RCM/RCMod/guiRadarHUD.png");

    	// The translation is relative to the matrix current when drawHUD is called, which is
    	// before renderRcF102 pushes its entity translation.
    	GL11.glTranslatef(par3,par5,par7);
        GL11.glScalef(-1, -1, 1);
    	GL11.glRotatef(b.i, 0, 1, 0);
    	GL11.glRotatef(-b.j, 1, 0, 0);

    	GL11.glColor4f(red, green, blue, 255f);

    	float scale = 1.0F;
    	azb tes = azb.a;
    	tes.b();
    	tes.b(0.0F, 1.0F, 0.0F);
    	tes.a(-scale, scale, 0.0, 0.0, 1.0);
    	tes.a(scale, scale, 0.0, 1.0, 1.0);
    	tes.a(scale, -scale, 0.0, 1.0, 0.0);
    	tes.a(-scale, -scale, 0.0, 0.0, 0.0);
    	tes.a();

    	// Depth writes, lighting, depth test and alpha test are switched back on, blending off and
    	// the color back to white, so the model drawn afterward is not tinted or blended.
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
