// Stand-in for the host game's entity base class (obfuscated name lb), written from the mod's calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class lb
{
	private static int nextId;
	public int k;
	public boolean m;
	public xe p;
	public double q, r, s, t, u, v, w, x, y;
	public float z, A, B, C;
	public amr D = new amr(0, 0, 0, 0, 0, 0);
	public boolean E, F, G, H, L;
	public float M;
	/** width, set with the height by a(w, h) */
	public float N = 0.6F;
	public float O = 1.8F;
	public float X;
	public boolean Y;
	public Random aa = new Random();
	public boolean ad;

	public lb(xe world)
	{
		p = world;
		k = nextId++;
		b(0, 0, 0);
		a();
	}

	protected abstract void a();

	protected abstract void a(bh tag);

	protected abstract void b(bh tag);

	protected void a(float width, float height)
	{
		N = width;
		O = height;
	}

	public void b(double px, double py, double pz)
	{
		t = px;
		u = py;
		v = pz;
		float half = N / 2.0F;
		D = new amr(px - half, py - M, pz - half, px + half, py - M + O, pz + half);
	}

	/** Moves by the offset, clipped against solid blocks and the boxes other entities offer: y, then x, then z. */
	public void d(double dx, double dy, double dz)
	{
		if (Y)
		{
			D = D.c(dx, dy, dz);
		}
		else
		{
			double ox = dx, oy = dy, oz = dz;
			List<amr> boxes = p.collisionBoxes(this, D.a(dx, dy, dz));
			for (amr b : boxes) dy = b.clipY(D, dy);
			D = D.c(0, dy, 0);
			for (amr b : boxes) dx = b.clipX(D, dx);
			D = D.c(dx, 0, 0);
			for (amr b : boxes) dz = b.clipZ(D, dz);
			D = D.c(0, 0, dz);
			G = oy != dy;
			E = G && oy < 0;
			F = ox != dx || oz != dz;
			H = F || G;
			if (ox != dx) w = 0;
			if (oy != dy) x = 0;
			if (oz != dz) y = 0;
		}
		t = (D.a + D.d) / 2.0D;
		u = D.b + M;
		v = (D.c + D.f) / 2.0D;
	}

	public void x()
	{
		L = true;
	}

	public void j_()
	{
		q = t;
		r = u;
		s = v;
		B = z;
		C = A;
		ad = p.b(D, afg.h);
	}

	/** Drops a stack of the item as an item entity. */
	public EntityItem a(int itemId, int count, float dy)
	{
		EntityItem item = new EntityItem(p, t, u + dy, v, new tv(itemId, count));
		p.d(item);
		return item;
	}

	public boolean a(ks source, int amount)
	{
		return false;
	}

	public boolean c(qg player)
	{
		return false;
	}

	public boolean L()
	{
		return false;
	}

	public boolean M()
	{
		return false;
	}

	public boolean a(double distSq)
	{
		double range = D.b() * 64.0D;
		return distSq < range * range;
	}

	public amr g(lb other)
	{
		return null;
	}

	public amr E()
	{
		return null;
	}

	public float R()
	{
		return 0.0F;
	}

	protected boolean f_()
	{
		return true;
	}

	public void a(double px, double py, double pz, float yaw, float pitch, int steps)
	{
		b(px, py, pz);
		z = yaw;
		A = pitch;
	}
}
