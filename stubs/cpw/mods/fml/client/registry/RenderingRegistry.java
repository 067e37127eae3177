// Stand-in for FML's rendering registry: keeps each entity class's renderer, which gets the render view.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import unnamed.RenderManager;
import unnamed.azx;

public class RenderingRegistry
{
	public static final RenderManager view = new RenderManager();
	public static final Map<Class<?>, azx> renderers = new HashMap<Class<?>, azx>();

	public static void registerEntityRenderingHandler(Class<?> entityClass, azx renderer)
	{
		// The view is set at once here, where FML sets it when the renderers load.
		renderer.b = view;
		renderers.put(entityClass, renderer);
	}
}
