// Stand-in for a host game type the mod names only as a type (obfuscated name wx).
package unnamed;

public class wx
{
}
