// Stand-in for the host game's GUI scaling: the largest scale, up to the setting, that keeps 320 by 240.
package unnamed;

public class ScaledResolution
{
	private final int width;
	private final int height;

	public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight)
	{
		int limit = settings.guiScale == 0 ? 1000 : settings.guiScale;
		int scale = 1;
		while (scale < limit && displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) scale++;
		width = displayWidth / scale;
		height = displayHeight / scale;
	}

	public int getScaledWidth()
	{
		return width;
	}

	public int getScaledHeight()
	{
		return height;
	}
}
