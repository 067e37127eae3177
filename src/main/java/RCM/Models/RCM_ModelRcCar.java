/*
 * Builds nineteen awp parts, eight of them wheels placed as two identical boxes at each of four
 * points (x of -3 or 3, z of -3 or 3). The entity-first a overload calls the superclass, then the
 * entity-last overload, then a(f5) on each part in declaration order. turnWheel and rotateWheel
 * write only the g and f fields of the wheel parts and neither resets the other, so a caller can
 * set both before an a call and the values stay in place between calls.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

/**
 * Rc Car Model for the RCCar entity
 */
public class RCM_ModelRcCar extends avl
{
  // Fields
	public awp Body1;
	public awp Body2;
	public awp Window;
	public awp Hood;
	public awp Engine;
	public awp Body4;
	public awp Verticalfin;
	public awp Fin1;
	public awp Fin2;
	public awp Wheel1;
	public awp Wheel2;
	public awp Wheel3;
	public awp Wheel4;
	public awp Wheel5;
	public awp Wheel6;
	public awp Wheel7;
	public awp Wheel8;
	public awp Rearaxis;
	public awp Frontaxis;

	/**
	 * Constructs the Rc Car Model
	 */
	public RCM_ModelRcCar()
	{
	    Body1 = new awp(this, 8, 3);
	      Body1.a(-2F, -3F, -1F, 4, 3, 5, 0F);
	      Body1.a(0F, 0F, 0F);
	      Body1.f = 0.01745329F;
	      Body1.g = 0F;
	      Body1.h = 0F;
	      Body1.i = false;
	    Body2 = new awp(this, 11, 11);
	      Body2.a(-2F, -2F, -3F, 4, 2, 2, 0F);
	      Body2.a(0F, 0F, 0F);
	      Body2.f = 0F;
	      Body2.g = 0F;
	      Body2.h = 0F;
	      Body2.i = false;
	    Window = new awp(this, 23, 11);
	      Window.a(-2F, -3.1F, -1.6F, 4, 1, 3, 0F);
	      Window.a(0F, 0F, 0F);
	      Window.f = 0.5061455F;
	      Window.g = 0F;
	      Window.h = 0F;
	      Window.i = false;
	    Hood = new awp(this, 11, 18);
	      Hood.a(-2F, -2.1F, -4.9F, 4, 1, 2, 0F);
	      Hood.a(0F, 0F, 0F);
	      Hood.f = 0.05235988F;
	      Hood.g = 0F;
	      Hood.h = 0F;
	      Hood.i = false;
	    Engine = new awp(this, 11, 0);
	      Engine.a(-2F, -1F, -5F, 4, 1, 2, 0F);
	      Engine.a(0F, 0F, 0F);
	      Engine.f = 0F;
	      Engine.g = 0F;
	      Engine.h = 0F;
	      Engine.i = false;
	    Body4 = new awp(this, 12, 15);
	      Body4.a(-2F, -2F, 4F, 4, 2, 1, 0F);
	      Body4.a(0F, 0F, 0F);
	      Body4.f = 0F;
	      Body4.g = 0F;
	      Body4.h = 0F;
	      Body4.i = false;
	    Verticalfin = new awp(this, 10, 25);
	      Verticalfin.a(-3F, -2F, 6F, 6, 0, 1, 0F);
	      Verticalfin.a(0F, 0F, 0F);
	      Verticalfin.f = 0.3490658F;
	      Verticalfin.g = 0F;
	      Verticalfin.h = 0F;
	      Verticalfin.i = false;
	    Fin1 = new awp(this, 12, 21);
	      Fin1.a(-2F, -6F, 3F, 0, 3, 1, 0F);
	      Fin1.a(0F, 0F, 0F);
	      Fin1.f = -0.3490658F;
	      Fin1.g = 0F;
	      Fin1.h = 0F;
	      Fin1.i = false;
	    Fin2 = new awp(this, 14, 21);
	      Fin2.a(2F, -6F, 3F, 0, 3, 1, 0F);
	      Fin2.a(0F, 0F, 0F);
	      Fin2.f = -0.3490658F;
	      Fin2.g = 0F;
	      Fin2.h = 0F;
	      Fin2.i = false;
	    // Each wheel point holds two identical boxes, one built with f 0.7853982 and one with f 0;
	    // Wheel1 and Wheel2 both use (-3, 0, 3), and rotateWheel keeps this 0.7853982 gap between
	    // the two.
	    Wheel1 = new awp(this, 18, 21);
	      Wheel1.a(-1F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel1.a(-3F, 0F, 3F);
	      Wheel1.f = 0.7853982F;
	      Wheel1.g = 0F;
	      Wheel1.h = 0F;
	      Wheel1.i = false;
	    Wheel2 = new awp(this, 18, 21);
	      Wheel2.a(-1F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel2.a(-3F, 0F, 3F);
	      Wheel2.f = 0F;
	      Wheel2.g = 0F;
	      Wheel2.h = 0F;
	      Wheel2.i = false;
	    Wheel3 = new awp(this, 18, 21);
	      Wheel3.a(-1F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel3.a(-3F, 0F, -3F);
	      Wheel3.f = 0.7853982F;
	      Wheel3.g = 0F;
	      Wheel3.h = 0F;
	      Wheel3.i = false;
	    Wheel4 = new awp(this, 18, 21);
	      Wheel4.a(-1F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel4.a(-3F, 0F, -3F);
	      Wheel4.f = 0F;
	      Wheel4.g = 0F;
	      Wheel4.h = 0F;
	      Wheel4.i = false;
	    Wheel5 = new awp(this, 18, 21);
	      // Right-side wheels start their box at x 0 instead of -1, so with width 1 they reach
	      // toward positive x, mirroring the left-side boxes across their own pivots.
	      Wheel5.a(0F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel5.a(3F, 0F, 3F);
	      Wheel5.f = 0.7853982F;
	      Wheel5.g = 0F;
	      Wheel5.h = 0F;
	      Wheel5.i = false;
	    Wheel6 = new awp(this, 18, 21);
	      Wheel6.a(0F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel6.a(3F, 0F, 3F);
	      Wheel6.f = 0F;
	      Wheel6.g = 0F;
	      Wheel6.h = 0F;
	      Wheel6.i = false;
	    Wheel7 = new awp(this, 18, 21);
	      Wheel7.a(0F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel7.a(3F, 0F, -3F);
	      Wheel7.f = 0F;
	      Wheel7.g = 0F;
	      Wheel7.h = 0F;
	      Wheel7.i = false;
	    Wheel8 = new awp(this, 18, 21);
	      Wheel8.a(0F, -1F, -1F, 1, 2, 2, 0F);
	      Wheel8.a(3F, 0F, -3F);
	      Wheel8.f = 0.7853982F;
	      Wheel8.g = 0F;
	      Wheel8.h = 0F;
	      Wheel8.i = false;
	    // Rearaxis spans z 2.5 to 3.5, centered on the z of 3 used by Wheel1, Wheel2, Wheel5 and
	    // Wheel6, and Frontaxis spans -3.5 to -2.5 around -3; both run from x -3 to 3, matching
	    // the wheels' x values.
	    Rearaxis = new awp(this, 10, 28);
	      Rearaxis.a(-3F, -0.5F, 2.5F, 6, 1, 1, 0F);
	      Rearaxis.a(0F, 0F, 0F);
	      Rearaxis.f = 0F;
	      Rearaxis.g = 0F;
	      Rearaxis.h = 0F;
	      Rearaxis.i = false;
	    Frontaxis = new awp(this, 10, 26);
	      Frontaxis.a(-3F, -0.5F, -3.5F, 6, 1, 1, 0F);
	      Frontaxis.a(0F, 0F, 0F);
	      Frontaxis.f = 0F;
	      Frontaxis.g = 0F;
	      Frontaxis.h = 0F;
	      Frontaxis.i = false;
	}
	
	/**
	 * Renders all parts of the model
	 */
	@Override
	public void a(lb entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
	    super.a(entity, f, f1, f2, f3, f4, f5);
	    // Runs this class's entity-last override before any part's a(f5), so both superclass
	    // overloads have run by the time the wheels take the g and f values set by turnWheel and
	    // rotateWheel.
	    a(f, f1, f2, f3, f4, f5, entity);
	    Body1.a(f5);
	    Body2.a(f5);
	    Window.a(f5);
	    Hood.a(f5);
	    Engine.a(f5);
	    Body4.a(f5);
	    Verticalfin.a(f5);
	    Fin1.a(f5);
	    Fin2.a(f5);
	    Wheel1.a(f5);
	    Wheel2.a(f5);
	    Wheel3.a(f5);
	    Wheel4.a(f5);
	    Wheel5.a(f5);
	    Wheel6.a(f5);
	    Wheel7.a(f5);
	    Wheel8.a(f5);
	    Rearaxis.a(f5);
	    Frontaxis.a(f5);
	}

	/**
	 * Turns the Wheels
	 * @param f the angle
	 */
	public void turnWheel(float f)
	{
		// Only the four wheels placed at z -3 (Wheel3, Wheel4, Wheel7, Wheel8) get the angle,
		// while those at z 3 keep g at 0. The value overwrites g rather than adding to it, and
		// unlike turnRudder in the boat it is not negated.
		Wheel3.g = f;
		Wheel4.g = f;
		Wheel7.g = f;
		Wheel8.g = f;
	}
	
	/**
	 * Rotates the Wheels
	 * @param f the angle in radians
	 */
	public void rotateWheel(float f)
	{
		// Overwrites f on all eight wheels: the four built with 0.7853982 (Wheel1, Wheel3, Wheel5,
		// Wheel8) keep that offset and the rest take f as is. For f = 0.5, Wheel1.f becomes
		// 1.2853982 and Wheel2.f becomes 0.5, and passing 0 restores the constructor's values.
		Wheel1.f = 0.7853982F + f;
		Wheel2.f = f;
		Wheel3.f = 0.7853982F + f;
		Wheel4.f = f;
		Wheel5.f = 0.7853982F + f;
		Wheel6.f = f;
		Wheel7.f = f;
		Wheel8.f = 0.7853982F + f;
	}

	/**
	 * Delegates to the superclass implementation
	 */
	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, lb entity)
	{
	    super.a(f, f1, f2, f3, f4, f5, entity);
	}

}
