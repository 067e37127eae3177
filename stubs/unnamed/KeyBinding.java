// Stand-in for the host game's key binding: the host sets pressed.
package unnamed;

public class KeyBinding
{
	public final String description;
	public final int keyCode;
	public boolean pressed;

	public KeyBinding(String description, int keyCode)
	{
		this.description = description;
		this.keyCode = keyCode;
	}
}
