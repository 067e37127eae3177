// Stand-in for the host game's texture manager: loads each PNG from the classpath once and fails when it is missing.
package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class RenderEngine
{
	private final Map<String, Integer> textures = new HashMap<String, Integer>();

	public int getTexture(String path)
	{
		Integer id = textures.get(path);
		if (id != null) return id;
		try (InputStream in = RenderEngine.class.getResourceAsStream(path))
		{
			if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("missing texture " + path);
		}
		catch (java.io.IOException e)
		{
			throw new IllegalStateException("unreadable texture " + path, e);
		}
		textures.put(path, textures.size() + 1);
		return textures.size();
	}
}
