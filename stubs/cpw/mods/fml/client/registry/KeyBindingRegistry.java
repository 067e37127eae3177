// Stand-in for FML's key binding registry and its key handler base.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import unnamed.KeyBinding;

public class KeyBindingRegistry
{
	public static final List<KeyHandler> handlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler)
	{
		handlers.add(handler);
	}

	public abstract static class KeyHandler
	{
		protected final KeyBinding[] keyBindings;
		private final boolean[] repeatings;
		private final boolean[] keyDown;

		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings)
		{
			this.keyBindings = keyBindings;
			this.repeatings = repeatings;
			this.keyDown = new boolean[keyBindings.length];
		}

		/** Host side, at a client tick's start and again at its end. */
		public void keyTick(EnumSet types, boolean tickEnd)
		{
			for (int i = 0; i < keyBindings.length; i++)
			{
				// Reads the binding's pressed field, which the host sets, where FML's handler
				// polls the keyboard or mouse.
				boolean state = keyBindings[i].pressed;
				if (state && (!keyDown[i] || repeatings[i])) keyDown(types, keyBindings[i], tickEnd, keyDown[i]);
				else if (!state && keyDown[i]) keyUp(types, keyBindings[i], tickEnd);
				if (tickEnd) keyDown[i] = state;
			}
		}

		public abstract String getLabel();

		public abstract void keyDown(EnumSet types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet types, KeyBinding kb, boolean tickEnd);

		public abstract EnumSet ticks();
	}
}
