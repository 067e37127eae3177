// Stand-in for the host game's dropped-item entity: it holds the stack and falls to the ground.
package unnamed;

public class EntityItem extends lb
{
	public tv stack;

	public EntityItem(xe world, double px, double py, double pz, tv stack)
	{
		super(world);
		a(0.25F, 0.25F);
		b(px, py, pz);
		this.stack = stack;
	}

	protected void a()
	{
	}

	protected void a(bh tag)
	{
	}

	protected void b(bh tag)
	{
	}

	public void j_()
	{
		super.j_();
		x -= 0.04D;
		d(w, x, y);
	}
}
