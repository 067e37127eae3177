// Stand-in for a host game type the mod names only as a type (obfuscated name ks).
package unnamed;

public class ks
{
}
