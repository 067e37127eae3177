/*
 * Decodes the mod's custom packets: the first byte picks a case, and each case reads its fields in
 * a fixed order that the sender must match. Type 1 runs on the client and sets an entity's
 * rotation. Types 2 to 4 run on the server, look the entity up through the sending player's ap
 * value, and act only if that entity's thePlayer is the sender. The connection callbacks do
 * nothing.
 */
package RCM;

import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcXD;
import RCM.Entities.RCM_NetworkEntity;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.ModLoader;
import unnamed.bv;
import unnamed.da;
import unnamed.do_;
import unnamed.dy;
import unnamed.ie;
import unnamed.ik;
import unnamed.lb;
import unnamed.qg;
import unnamed.wx;

public class PacketHandler implements IPacketHandler, IConnectionHandler
{

    public final static byte Packet_Client_RCEntity = 1;
    public final static byte Packet_Server_RCEntity = 2;
    public final static byte Packet_Server_Weapon = 3;
    public final static byte Packet_Server_WeaponXD = 4;

    private static wx chunkLocation;

    @Override
    public void onPacketData(bv manager, da packet, Player player)
    {

        final ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
        byte packetType = 0;
        final qg player1 = (qg) player;

        // A single catch-all covers the whole decode: an unknown entity ID (null casts fine, then
        // the method call throws), a wrong entity class or a too-short payload all end with the
        // packet silently dropped.
        try
        {

            packetType = dat.readByte();

            // Declared before the switch so types 1 and 2 can share them.
            float yaw = 0.0f;
            float pitch = 0.0f;
            float roll = 0.0f;

            switch (packetType)
            {
                // Layout after the type byte: three floats and an int, 16 bytes.
                case Packet_Client_RCEntity:

                    yaw = dat.readFloat();
                    pitch = dat.readFloat();
                    roll = dat.readFloat();
                    final int ID = dat.readInt();

                    final Minecraft mc = FMLClientHandler.instance().getClient();
                    final RCM_NetworkEntity entity = (RCM_NetworkEntity) mc.world.a(ID);
                    entity.setRotation(yaw, pitch, roll);

                    break;

                // Layout after the type byte: six doubles, three floats and an int, 64 bytes; the
                // entity is taken from the ie returned for the sender's ap value.
                case Packet_Server_RCEntity:

                    final double posX = dat.readDouble();
                    final double posY = dat.readDouble();
                    final double posZ = dat.readDouble();
                    final double motx = dat.readDouble();
                    final double moty = dat.readDouble();
                    final double motz = dat.readDouble();
                    yaw = dat.readFloat();
                    pitch = dat.readFloat();
                    roll = dat.readFloat();
                    final int ID2 = dat.readInt();

                    final ie worldServer = ModLoader.getMinecraftServerInstance().a(player1.ap);
                    final RCM_NetworkEntity entity2 = (RCM_NetworkEntity) worldServer.a(ID2);
                    // Reference comparison: updates from anyone other than the entity's thePlayer
                    // are ignored.
                    if (entity2.thePlayer == player1) entity2.packetUpdate(posX, posY, posZ, motx, moty, motz, yaw, pitch, roll);

                    break;

                case Packet_Server_Weapon:

                    final int wm = dat.readInt();

                    final ie worldServer1 = ModLoader.getMinecraftServerInstance().a(player1.ap);
                    // Only weapon modes 3 and 4 are handled; any other int reads nothing further
                    // and does nothing.
                    switch (wm)
                    {
                        // Mode 3 reads the target entity ID before the aircraft ID, then fires at
                        // that entity with zero coordinates.
                        case 3:
                            final int tgID = dat.readInt();

                            final int id = dat.readInt();

                            final lb targetEntity = worldServer1.a(tgID);
                            final RCM_EntityRcF102 rcf102 = (RCM_EntityRcF102) worldServer1.a(id);
                            if (rcf102.thePlayer == player1) rcf102.fireWeapon(wm, targetEntity, 0, 0, 0);

                            break;

                        // Mode 4 sends an integer position instead, with a null target entity.
                        case 4:
                            final int tx = dat.readInt();
                            final int ty = dat.readInt();
                            final int tz = dat.readInt();

                            final int idf102 = dat.readInt();

                            final RCM_EntityRcF102 rcf102xy = (RCM_EntityRcF102) worldServer1.a(idf102);
                            if (rcf102xy.thePlayer == player1) rcf102xy.fireWeapon(wm, null, tx, ty, tz);

                            break;
                    }

                    break;

                // Only the controlling player can trigger detonate().
                case Packet_Server_WeaponXD:
                    final int id0 = dat.readInt();
                    final ie worldServer2 = ModLoader.getMinecraftServerInstance().a(player1.ap);
                    final RCM_EntityRcXD rcxd = (RCM_EntityRcXD) worldServer2.a(id0);
                    if (rcxd.thePlayer == player1) rcxd.detonate();

                    break;

            }
        } catch (final Exception e)
        {
        }

    }

    @Override
    public void playerLoggedIn(Player player, dy netHandler, bv manager)
    {

    }

    /**
     * Returns null without inspecting the connection.
     */
    @Override
    public String connectionReceived(ik netHandler, bv manager)
    {

        return null;
    }

    @Override
    public void connectionOpened(dy netClientHandler, String server, int port, bv manager)
    {

    }

    @Override
    public void connectionOpened(dy netClientHandler, MinecraftServer server, bv manager)
    {

    }

    @Override
    public void connectionClosed(bv manager)
    {

    }

    @Override
    public void clientLoggedIn(dy clientHandler, bv manager, do_ login)
    {

    }

}
