/*
 * Draws a bomb entity inside a pushed matrix. It moves to the given offset, binds the bomb skin,
 * flips X and Y, turns about Y and then X, and has the model draw. The a(lb, ...) override is the
 * entry point; it casts to RCM_EntityBomb and forwards every argument. Rendering also writes to
 * the entity by raising its timer.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityBomb;
import RCM.Models.RCM_ModelBomb;

import org.lwjgl.opengl.GL11;

import unnamed.azx;
import unnamed.lb;

public class RCM_RenderBomb extends azx
{
    protected RCM_ModelBomb modelBomb;

    public RCM_RenderBomb()
    {
        this.d = 0.5F;
        this.modelBomb = new RCM_ModelBomb();
    }

    public void renderBomb(RCM_EntityBomb par1EntityBomb, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/BombSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        // The entity's Yaw is used while timer is below 4, or when z and B differ by over 45
        // either way; otherwise par8 is used. A timer of 0 takes this branch for four renders.
        if (par1EntityBomb.timer < 4 || par1EntityBomb.z - par1EntityBomb.B > 45.0F || par1EntityBomb.z - par1EntityBomb.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityBomb.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityBomb.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityBomb.C - (par1EntityBomb.A - par1EntityBomb.C) * par9, 1.0F, 0.0F, 0.0F);
        this.modelBomb.a(par1EntityBomb, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderBomb.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderBomb((RCM_EntityBomb)par1Entity, par2, par4, par6, par8, par9);
    }
}
