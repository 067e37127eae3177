// Stand-in for the host game's lighting helper.
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderHelper
{
	public void enableLighting()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}
