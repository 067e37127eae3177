// Stand-in for a host game type the mod names only as a type (obfuscated name do_).
package unnamed;

public class do_
{
}
