// Stand-in for the host game's server world (obfuscated name ie).
package unnamed;

public class ie extends xe
{
	public ie()
	{
		super(false);
	}
}
