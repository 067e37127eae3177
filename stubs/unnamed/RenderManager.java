// Stand-in for the host game's render view: the view's yaw and pitch.
package unnamed;

public class RenderManager
{
	/** view yaw */
	public float i;
	/** view pitch */
	public float j;
}
