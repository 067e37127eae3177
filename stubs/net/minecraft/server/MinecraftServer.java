// Stand-in for the integrated server: one world per dimension.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import unnamed.ie;

public class MinecraftServer
{
	public static MinecraftServer instance;
	public final Map<Integer, ie> worlds = new HashMap<Integer, ie>();

	public ie a(int dimension)
	{
		return worlds.get(dimension);
	}
}
