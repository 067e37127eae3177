/*
 * Draws an RC XD vehicle in the same sequence as the car renderer here. Steering is set from a
 * par9 blend of prevWheelangle and wheelangle and wheel spin from wheelrotation. Then the
 * translation, XD skin, X/Y flip, yaw, X-axis rotation and roll are applied inside a pushed
 * matrix. The a(lb, ...) override casts to RCM_EntityRcXD and forwards every argument.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityRcXD;
import RCM.Models.RCM_ModelRcXD;

import org.lwjgl.opengl.GL11;

import unnamed.azx;
import unnamed.lb;

public class RCM_RenderRcXD extends azx
{

    private RCM_ModelRcXD modelRcXD;


    public RCM_RenderRcXD()
    {
        this.d = 0.5F;
        this.modelRcXD = new RCM_ModelRcXD();
    }

    public void renderRcXD(RCM_EntityRcXD par1EntityRcXD, double par2, double par4, double par6, float par8, float par9)
    {
        modelRcXD.turnWheel(par1EntityRcXD.prevWheelangle + (par1EntityRcXD.wheelangle - par1EntityRcXD.prevWheelangle) * par9);
        modelRcXD.rotateWheel(par1EntityRcXD.wheelrotation);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/RcXDSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        if (par1EntityRcXD.timer < 4 || par1EntityRcXD.z - par1EntityRcXD.B > 45.0F || par1EntityRcXD.z - par1EntityRcXD.B < -45.0F)
        {
            // Yaw is converted from radians to degrees through Math.PI; a Yaw of π gives 180 + 90
            // = 270.
            GL11.glRotatef((float)(par1EntityRcXD.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityRcXD.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityRcXD.C - (par1EntityRcXD.A - par1EntityRcXD.C) * par9, 1.0F, 0.0F, 0.0F);

        if (par1EntityRcXD.rotationRoll - par1EntityRcXD.prevRotationRoll > 45.0F || par1EntityRcXD.rotationRoll - par1EntityRcXD.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityRcXD.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityRcXD.prevRotationRoll + (par1EntityRcXD.rotationRoll - par1EntityRcXD.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcXD.a(par1EntityRcXD, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        // Popping undoes the translation, flip and rotations, so later drawing starts from the
        // caller's matrix.
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderRcXD.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderRcXD((RCM_EntityRcXD)par1Entity, par2, par4, par6, par8, par9);
    }
}
