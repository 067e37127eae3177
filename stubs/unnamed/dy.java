// Stand-in for a host game type the mod names only as a type (obfuscated name dy).
package unnamed;

public class dy
{
}
