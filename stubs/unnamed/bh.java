// Stand-in for a host game type the mod names only as a type (obfuscated name bh).
package unnamed;

public class bh
{
}
