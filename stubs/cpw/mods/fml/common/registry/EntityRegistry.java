// Stand-in for FML's entity registry: keeps what is registered.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry
{
	public static final Map<Class<?>, Integer> modIds = new LinkedHashMap<Class<?>, Integer>();
	public static final Map<Class<?>, Integer> globalIds = new HashMap<Class<?>, Integer>();

	/**
	 * Keeps only class and id, unlike FML, which also registers tracking.
	 */
	public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		modIds.put(entityClass, id);
	}

	public static void registerGlobalEntityID(Class<?> entityClass, String name, int id)
	{
		globalIds.put(entityClass, id);
	}
}
