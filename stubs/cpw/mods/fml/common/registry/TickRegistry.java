// Stand-in for FML's tick registry: keeps the handlers of each side.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Side;
import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
	public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		// Server handlers are dropped here, where FML keeps and ticks them.
		if (side == Side.CLIENT) clientHandlers.add(handler);
	}
}
