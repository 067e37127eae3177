// Stand-in for FML's tick types (the two the mod uses).
package cpw.mods.fml.common;

public enum TickType
{
	RENDER, CLIENT
}
