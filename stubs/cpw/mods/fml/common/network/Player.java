// Stand-in for FML's network player marker.
package cpw.mods.fml.common.network;

public interface Player
{
}
