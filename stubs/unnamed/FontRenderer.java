// Stand-in for the host game's font: it keeps each string drawn this frame with its place and colour.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public static class Text
	{
		public final String text;
		public final int x, y, colour;

		Text(String text, int x, int y, int colour)
		{
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}
	}

	public final List<Text> drawn = new ArrayList<Text>();

	public int drawString(String text, int x, int y, int colour)
	{
		drawn.add(new Text(text, x, y, colour));
		// Six units per character; the game measures each glyph.
		return x + text.length() * 6;
	}
}
