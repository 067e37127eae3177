// Stand-in for the host game's entity renderer base (obfuscated name azx).
package unnamed;

import net.minecraft.client.Minecraft;
import org.lwjgl.opengl.GL11;

public abstract class azx
{
	/** shadow size */
	public float d;
	/** the render view */
	public RenderManager b;

	protected void a(String path)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.getMinecraft().renderEngine.getTexture(path));
	}

	public abstract void a(lb entity, double x, double y, double z, float yaw, float partial);
}
