// Stand-in for the host game's network packet base.
package unnamed;

public abstract class Packet
{
}
