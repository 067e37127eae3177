// Stand-in for FML's connection handler interface.
package cpw.mods.fml.common.network;

import net.minecraft.server.MinecraftServer;
import unnamed.bv;
import unnamed.do_;
import unnamed.dy;
import unnamed.ik;

public interface IConnectionHandler
{
	void playerLoggedIn(Player player, dy netHandler, bv manager);

	String connectionReceived(ik netHandler, bv manager);

	void connectionOpened(dy netClientHandler, String server, int port, bv manager);

	void connectionOpened(dy netClientHandler, MinecraftServer server, bv manager);

	void connectionClosed(bv manager);

	void clientLoggedIn(dy clientHandler, bv manager, do_ login);
}
