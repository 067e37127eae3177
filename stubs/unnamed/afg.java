// Stand-in for the host game's block material (obfuscated name afg).
package unnamed;

public class afg
{
	public static final afg h = new afg();
	public static final afg solid = new afg();
}
