// Stand-in for the host game's custom payload packet (obfuscated name da).
package unnamed;

public class da extends Packet
{
	/** channel */
	public String a;
	/** length */
	public int b;
	/** data */
	public byte[] c;
	public boolean r;
}
