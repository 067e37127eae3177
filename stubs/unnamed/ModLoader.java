// Stand-in for the host's ModLoader: the client, the integrated server and global entity ids.
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class ModLoader
{
	private static int nextEntityId = 200;

	public static int getUniqueEntityId()
	{
		return nextEntityId++;
	}

	public static MinecraftServer getMinecraftServerInstance()
	{
		return MinecraftServer.instance;
	}

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.getMinecraft();
	}
}
