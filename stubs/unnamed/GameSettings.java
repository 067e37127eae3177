// Stand-in for the host game's client settings: the movement keys, the view mode and the GUI scale.
package unnamed;

public class GameSettings
{
	public KeyBinding keyForward = new KeyBinding("key.forward", 17);
	public KeyBinding keyBack = new KeyBinding("key.back", 31);
	public KeyBinding keyLeft = new KeyBinding("key.left", 30);
	public KeyBinding keyRight = new KeyBinding("key.right", 32);
	public KeyBinding keyRelease = new KeyBinding("key.drop", 16);
	public boolean thirdPerson;
	public int thirdPersonMode;
	/** 0 is automatic */
	public int guiScale;
}
