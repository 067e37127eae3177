package RCM.Items;

import unnamed.tt;

/**
 * Base of every mod item: the icon comes from the mod's item sheet.
 */
public class RCM_Items extends tt
{

	public RCM_Items(int par1)
	{
		super(par1);
	}

	@Override
	public String getTextureFile()
	{
		// Every subclass shares this sheet unless it overrides getTextureFile.
		return "/RCM/RCMod/Items.png";
	}
}
