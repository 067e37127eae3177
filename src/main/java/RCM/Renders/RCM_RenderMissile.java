/*
 * Draws a missile entity in the same steps as the other renderers here: push a matrix, translate
 * to the given offset, bind the missile skin, flip X and Y, turn about Y and X, draw the model,
 * then pop. Entry is the a(lb, ...) override, which casts to RCM_EntityMissile.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityMissile;
import RCM.Models.RCM_ModelMissile;

import org.lwjgl.opengl.GL11;

import unnamed.azx;
import unnamed.lb;

public class RCM_RenderMissile extends azx
{
    protected RCM_ModelMissile modelMissile;

    public RCM_RenderMissile()
    {
        this.d = 0.5F;
        modelMissile = new RCM_ModelMissile();
    }

    public void renderMissile(RCM_EntityMissile par1EntityMissile, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/MissileSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        if (par1EntityMissile.timer < 4 || par1EntityMissile.z - par1EntityMissile.B > 45.0F || par1EntityMissile.z - par1EntityMissile.B < -45.0F)
        {
            // Yaw is treated as radians and converted to degrees, then a quarter turn is added.
            // Example: a Yaw of π/2 gives 90 + 90 = 180 degrees.
            GL11.glRotatef((float)(par1EntityMissile.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            // The count rises once per render call, not per tick. Once timer reaches 4, only a gap
            // of more than 45 between z and B brings this branch back.
            ++par1EntityMissile.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        // Pitch is blended from C toward A by the partial tick par9.
        GL11.glRotatef(-par1EntityMissile.C - (par1EntityMissile.A - par1EntityMissile.C) * par9, 1.0F, 0.0F, 0.0F);
        this.modelMissile.a(par1EntityMissile, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderMissile.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderMissile((RCM_EntityMissile)par1Entity, par2, par4, par6, par8, par9);
    }
}
