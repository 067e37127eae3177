// Stand-in for the host game's player inventory: a hot bar with the held slot.
package unnamed;

public class InventoryPlayer
{
	/**
	 * Only the hot bar; the game's inventory also has main and armour slots.
	 */
	public final tv[] slots = new tv[9];
	public int currentItem;

	/** The held stack; a used-up stack is gone. */
	public tv g()
	{
		if (slots[currentItem] != null && slots[currentItem].a <= 0) slots[currentItem] = null;
		return slots[currentItem];
	}
}
