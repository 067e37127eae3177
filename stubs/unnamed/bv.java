// Stand-in for a host game type the mod names only as a type (obfuscated name bv).
package unnamed;

public class bv
{
}
