// Stand-in for a host game type the mod names only as a type (obfuscated name ik).
package unnamed;

public class ik
{
}
