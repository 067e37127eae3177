// Stand-in for Forge's client hooks: texture preloading.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient
{
	public static void preloadTexture(String path)
	{
		Minecraft.getMinecraft().renderEngine.getTexture(path);
	}
}
