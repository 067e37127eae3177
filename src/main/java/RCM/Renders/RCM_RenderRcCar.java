/*
 * Draws an RC car. Before drawing, the model's steering is set to wheelangle blended from
 * prevWheelangle by par9, and its wheel spin to wheelrotation. A pushed matrix then gets the
 * translation, car skin, X/Y flip, yaw, X-axis rotation and roll. The a(lb, ...) override casts to
 * RCM_EntityRcCar and forwards every argument.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityRcCar;
import RCM.Models.RCM_ModelRcCar;

import org.lwjgl.opengl.GL11;

import unnamed.azx;
import unnamed.lb;

public class RCM_RenderRcCar extends azx
{

    private RCM_ModelRcCar modelRcCar;


    public RCM_RenderRcCar()
    {
        this.d = 0.5F;
        this.modelRcCar = new RCM_ModelRcCar();
    }

    public void renderRcCar(RCM_EntityRcCar par1EntityRcCar, double par2, double par4, double par6, float par8, float par9)
    {
        // Example: prevWheelangle 10, wheelangle 20 and par9 0.25 give 10 + 10 × 0.25 = 12.5.
        modelRcCar.turnWheel(par1EntityRcCar.prevWheelangle + (par1EntityRcCar.wheelangle - par1EntityRcCar.prevWheelangle) * par9);
        // Unlike the steering angle, the spin is passed without par9 blending.
        modelRcCar.rotateWheel(par1EntityRcCar.wheelrotation);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/RcCarSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        if (par1EntityRcCar.timer < 4 || par1EntityRcCar.z - par1EntityRcCar.B > 45.0F || par1EntityRcCar.z - par1EntityRcCar.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityRcCar.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityRcCar.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        // Rotates about X by the negated blend of C and A: at par9 0 the angle is -C, and at par9
        // 1 it is -A.
        GL11.glRotatef(-par1EntityRcCar.C - (par1EntityRcCar.A - par1EntityRcCar.C) * par9, 1.0F, 0.0F, 0.0F);

        if (par1EntityRcCar.rotationRoll - par1EntityRcCar.prevRotationRoll > 45.0F || par1EntityRcCar.rotationRoll - par1EntityRcCar.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityRcCar.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityRcCar.prevRotationRoll + (par1EntityRcCar.rotationRoll - par1EntityRcCar.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcCar.a(par1EntityRcCar, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderRcCar.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderRcCar((RCM_EntityRcCar)par1Entity, par2, par4, par6, par8, par9);
    }
}
