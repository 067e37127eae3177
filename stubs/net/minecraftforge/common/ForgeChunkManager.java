// Stand-in for Forge's chunk loading tickets.
package net.minecraftforge.common;

public class ForgeChunkManager
{
	public static class Ticket
	{
	}

	/**
	 * Does nothing here; Forge frees the ticket and stops forcing its chunks.
	 */
	public static void releaseTicket(Ticket ticket)
	{
	}
}
