// Stand-in for the game client: the one instance, with its player, world, settings, font, textures and view.
package net.minecraft.client;

import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiScreen;
import unnamed.RenderEngine;
import unnamed.RenderHelper;
import unnamed.lb;
import unnamed.qg;
import unnamed.xe;

public class Minecraft
{
	public static Minecraft instance;
	public qg player;
	public xe world;
	public GameSettings gameSettings = new GameSettings();
	public FontRenderer fontRenderer = new FontRenderer();
	public RenderEngine renderEngine = new RenderEngine();
	public RenderHelper renderHelper = new RenderHelper();
	public lb renderViewEntity;
	public GuiScreen currentScreen;
	public int displayWidth = 854;
	public int displayHeight = 480;
	public boolean inGameHasFocus = true;

	public static Minecraft getMinecraft()
	{
		return instance;
	}
}
