// Stand-in for the host game's open screen.
package unnamed;

public class GuiScreen
{
}
