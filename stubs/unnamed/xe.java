// Stand-in for the host game's world (obfuscated name xe): blocks, entities, explosions and particles.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the game world: block ids sit in a map under packed coordinates, and entities,
 * explosions and particle names are kept in lists.
 */
public class xe
{
	/** client side */
	public boolean J;
	public double horizon = 63.0D;
	public final List<lb> entities = new ArrayList<lb>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public final List<String> particles = new ArrayList<String>();
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();

	public static class Explosion
	{
		public final lb source;
		public final double x, y, z;
		public final float power;

		Explosion(lb source, double x, double y, double z, float power)
		{
			this.source = source;
			this.x = x;
			this.y = y;
			this.z = z;
			this.power = power;
		}
	}

	public xe(boolean clientSide)
	{
		J = clientSide;
	}

	private static long key(int bx, int by, int bz)
	{
		return ((long)bx & 0x3FFFFFF) << 38 | ((long)by & 0xFFF) << 26 | ((long)bz & 0x3FFFFFF);
	}

	public int a(int bx, int by, int bz)
	{
		Integer id = blocks.get(key(bx, by, bz));
		return id == null ? 0 : id;
	}

	public void setBlock(int bx, int by, int bz, int id)
	{
		if (id == 0) blocks.remove(key(bx, by, bz));
		else blocks.put(key(bx, by, bz), id);
	}

	private afg material(int bx, int by, int bz)
	{
		int id = a(bx, by, bz);
		return id == 0 ? null : alf.p[id].material;
	}

	/** Whether any block of the material meets the box. */
	public boolean b(amr box, afg material)
	{
		for (int bx = jv.c(box.a); bx < box.d; bx++)
			for (int by = jv.c(box.b); by < box.e; by++)
				for (int bz = jv.c(box.c); bz < box.f; bz++)
					if (material(bx, by, bz) == material) return true;
		return false;
	}

	/** Boxes that a mover meets within the area: solid blocks and what other entities offer. */
	List<amr> collisionBoxes(lb mover, amr area)
	{
		List<amr> boxes = new ArrayList<amr>();
		for (int bx = jv.c(area.a); bx < area.d; bx++)
			for (int by = jv.c(area.b) - 1; by < area.e; by++)
				for (int bz = jv.c(area.c); bz < area.f; bz++)
					if (material(bx, by, bz) == afg.solid) boxes.add(new amr(bx, by, bz, bx + 1, by + 1, bz + 1));
		for (lb other : b(mover, area.b(0.25D, 0.25D, 0.25D)))
		{
			if (other.E() != null) boxes.add(other.E());
			if (mover.g(other) != null) boxes.add(mover.g(other));
		}
		return boxes;
	}

	/** First solid block on the segment, or null. */
	public amu a(amw from, amw to)
	{
		double len = Math.sqrt((to.c - from.c) * (to.c - from.c) + (to.d - from.d) * (to.d - from.d) + (to.e - from.e) * (to.e - from.e));
		int steps = (int)Math.ceil(len * 20.0D);
		for (int i = 0; i <= steps; i++)
		{
			double f = steps == 0 ? 0 : (double)i / steps;
			int bx = jv.c(from.c + (to.c - from.c) * f);
			int by = jv.c(from.d + (to.d - from.d) * f);
			int bz = jv.c(from.e + (to.e - from.e) * f);
			if (material(bx, by, bz) == afg.solid) return new amu(bx, by, bz);
		}
		return null;
	}

	/** Other live entities whose boxes meet the box. */
	public List<lb> b(lb except, amr box)
	{
		List<lb> found = new ArrayList<lb>();
		for (lb e : entities)
			if (e != except && !e.L && e.D.meets(box)) found.add(e);
		return found;
	}

	/**
	 * Here an explosion is only recorded and the smoke flag is ignored, unlike the game, where an
	 * explosion breaks blocks and damages entities.
	 */
	public Explosion a(lb source, double ex, double ey, double ez, float power, boolean smoke)
	{
		Explosion explosion = new Explosion(source, ex, ey, ez, power);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * Only the particle name is kept; position and velocity are ignored.
	 */
	public void a(String name, double px, double py, double pz, double vx, double vy, double vz)
	{
		particles.add(name);
	}

	public boolean d(lb entity)
	{
		entity.p = this;
		return entities.add(entity);
	}

	public lb a(int id)
	{
		for (lb e : entities)
			if (e.k == id) return e;
		return null;
	}

	public double Q()
	{
		return horizon;
	}

	/** Host side: ticks each live entity and drops the dead. */
	public void tick()
	{
		for (lb e : new ArrayList<lb>(entities))
			if (!e.L) e.j_();
		entities.removeIf(e -> e.L);
	}
}
