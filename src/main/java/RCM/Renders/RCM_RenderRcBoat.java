/*
 * Draws an RC boat. It first sets the model's rudder to the par9 blend of prevRudderAngle and
 * rudderAngle. It then pushes a matrix, translates, binds the boat skin, flips X and Y, and
 * applies the yaw, X-axis and roll rotations before the model draws. The a(lb, ...) override casts
 * to RCM_EntityRcBoat and forwards the call.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityRcBoat;
import RCM.Models.RCM_ModelRcBoat;

import org.lwjgl.opengl.GL11;

import unnamed.avl;
import unnamed.azx;
import unnamed.lb;

public class RCM_RenderRcBoat extends azx
{
    /** instance of RCM_ModelRcBoat */
    protected avl modelRcBoat;

    public RCM_RenderRcBoat()
    {
        this.d = 0.5F;
        // The field is declared as avl but is set to an RCM_ModelRcBoat here, and the cast in
        // renderBoat depends on that.
        this.modelRcBoat = new RCM_ModelRcBoat();
    }

    public void renderBoat(RCM_EntityRcBoat par1EntityRcBoat, double par2, double par4, double par6, float par8, float par9)
    {
    	   ((RCM_ModelRcBoat)this.modelRcBoat).turnRudder(par1EntityRcBoat.prevRudderAngle + (par1EntityRcBoat.rudderAngle - par1EntityRcBoat.prevRudderAngle) * par9);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/RcBoatSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        if (par1EntityRcBoat.timer < 4 || par1EntityRcBoat.z - par1EntityRcBoat.B > 45.0F || par1EntityRcBoat.z - par1EntityRcBoat.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityRcBoat.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityRcBoat.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityRcBoat.C - (par1EntityRcBoat.A - par1EntityRcBoat.C) * par9, 1.0F, 0.0F, 0.0F);

        // Roll is blended by par9 unless it changed by more than 45 since prevRotationRoll; in
        // that case the current value is used as is. Example: a prev of 170 and a current of -170
        // would blend at par9 0.5 to 0, a swing the wrong way round.
        if (par1EntityRcBoat.rotationRoll - par1EntityRcBoat.prevRotationRoll > 45.0F || par1EntityRcBoat.rotationRoll - par1EntityRcBoat.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityRcBoat.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityRcBoat.prevRotationRoll + (par1EntityRcBoat.rotationRoll - par1EntityRcBoat.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcBoat.a(par1EntityRcBoat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderBoat.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderBoat((RCM_EntityRcBoat)par1Entity, par2, par4, par6, par8, par9);
    }
}
