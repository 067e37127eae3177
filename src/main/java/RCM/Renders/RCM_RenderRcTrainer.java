/*
 * Draws the RC trainer plane from an RCM_EntityRcPlane. The ailerons, rudder and elevator are set
 * to par9 blends of their prev and current angles, the propeller from prevPropRpm toward PropRpm,
 * and the wheels from wheelrotation. A pushed matrix then gets the translation, plane skin, X/Y
 * flip, yaw, X-axis rotation and roll before the model draws. The a(lb, ...) override casts to
 * RCM_EntityRcPlane and forwards the call.
 */
package RCM.Renders;

import RCM.Entities.RCM_EntityRcPlane;
import RCM.Models.RCM_ModelRcTrainer;

import org.lwjgl.opengl.GL11;

import unnamed.azx;
import unnamed.lb;

public class RCM_RenderRcTrainer extends azx
{

    private RCM_ModelRcTrainer modelRcTrainer;

    public RCM_RenderRcTrainer()
    {
        this.d = 0.5F;
        this.modelRcTrainer = new RCM_ModelRcTrainer();
    }

    /**
     * Renders the RC trainer plane. Args: entity, x, y, z, entityYaw, partialTickTime
     */
    public void renderRcTrainer(RCM_EntityRcPlane par1EntityRcTrainer, double par2, double par4, double par6, float par8, float par9)
    {
        // The arguments go in the order aileron, rudder, elevator. Each is prev + (current − prev)
        // × par9, so par9 0 gives the prev angle and par9 1 the current one.
        this.modelRcTrainer.turnControlSurfaces(par1EntityRcTrainer.prevAileronangle + (par1EntityRcTrainer.aileronangle - par1EntityRcTrainer.prevAileronangle) * par9, par1EntityRcTrainer.prevRudderangle + (par1EntityRcTrainer.rudderangle - par1EntityRcTrainer.prevRudderangle) * par9, par1EntityRcTrainer.prevElevatorangle + (par1EntityRcTrainer.elevatorangle - par1EntityRcTrainer.prevElevatorangle) * par9);
        // Interpolated from prevPropRpm to PropRpm. Example: prev 10, current 12, par9 0.5 gives 11.
        this.modelRcTrainer.turnProp(par1EntityRcTrainer.prevPropRpm + (par1EntityRcTrainer.PropRpm - par1EntityRcTrainer.prevPropRpm) * par9);
        this.modelRcTrainer.rotateWheel(par1EntityRcTrainer.wheelrotation);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        this.a("/RCM/RCMod/RcPlaneSkin.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        // Because timer is raised in the branch below, this check counts rendered frames. A render
        // that arrives with timer 3 bumps it to 4, and later renders use par8 unless z and B
        // differ by more than 45.
        if (par1EntityRcTrainer.timer < 4 || par1EntityRcTrainer.z - par1EntityRcTrainer.B > 45.0F || par1EntityRcTrainer.z - par1EntityRcTrainer.B < -45.0F)
        {
            GL11.glRotatef((float)(par1EntityRcTrainer.Yaw * 180.0D / Math.PI) + 90.0F, 0.0F, 1.0F, 0.0F);
            ++par1EntityRcTrainer.timer;
        }
        else
        {
            GL11.glRotatef(par8 + 90.0F, 0.0F, 1.0F, 0.0F);
        }

        GL11.glRotatef(-par1EntityRcTrainer.C - (par1EntityRcTrainer.A - par1EntityRcTrainer.C) * par9, 1.0F, 0.0F, 0.0F);

        if (par1EntityRcTrainer.rotationRoll - par1EntityRcTrainer.prevRotationRoll > 45.0F || par1EntityRcTrainer.rotationRoll - par1EntityRcTrainer.prevRotationRoll < -45.0F)
        {
            GL11.glRotatef(par1EntityRcTrainer.rotationRoll, 0.0F, 0.0F, 1.0F);
        }
        else
        {
            GL11.glRotatef(par1EntityRcTrainer.prevRotationRoll + (par1EntityRcTrainer.rotationRoll - par1EntityRcTrainer.prevRotationRoll) * par9, 0.0F, 0.0F, 1.0F);
        }

        this.modelRcTrainer.a(par1EntityRcTrainer, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Standard entity renderer. Applies transformations before calling renderRcTrainer.
     * Args: entity, x, y, z, yaw, partialTickTime
     */
    public void a(lb par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderRcTrainer((RCM_EntityRcPlane)par1Entity, par2, par4, par6, par8, par9);
    }
}
