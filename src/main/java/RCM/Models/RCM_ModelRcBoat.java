/*
 * Builds nineteen awp parts in the constructor from fixed arguments, several of them in left and
 * right pairs that mirror across x = 0. The entity-first a overload calls the superclass, then the
 * entity-last overload, then a(f5) on each part in declaration order. turnRudder is the only
 * method here that changes a part after construction: it writes the negated angle into g of both
 * rudder parts, and no code in this class resets that value, so it holds until the next turnRudder
 * call.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

public class RCM_ModelRcBoat extends avl
{
  //fields
    public awp sidebody4;
    public awp sidebody1;
    public awp body1;
    public awp body5;
    public awp body4;
    public awp sidebody2;
    public awp sidebody5;
    public awp sidebody6;
    public awp sidebody3;
    public awp body2;
    public awp body3;
    public awp canopy;
    public awp rudder1;
    public awp rudder2;
    public awp fin1;
    public awp verticalfin;
    public awp fin2;
    public awp ruddermount2;
    public awp ruddermount1;
  
  public RCM_ModelRcBoat()
  {
    // Starts at x 2 with width 1, so it spans 2 to 3 and mirrors sidebody1, which spans -3 to -2.
    sidebody4 = new awp(this, 26, 0);
      sidebody4.a(2F, 0F, -8F, 1, 1, 12, 0F);
      sidebody4.a(0F, 0F, 0F);
      sidebody4.f = 0F;
      sidebody4.g = 0F;
      sidebody4.h = 0F;
      sidebody4.i = false;
    sidebody1 = new awp(this, 0, 0);
      sidebody1.a(-3F, 0F, -8F, 1, 1, 12, 0F);
      sidebody1.a(0F, 0F, 0F);
      sidebody1.f = 0F;
      sidebody1.g = 0F;
      sidebody1.h = 0F;
      sidebody1.i = false;
    body1 = new awp(this, 0, 13);
      body1.a(-2F, 0F, -3F, 4, 2, 11, 0F);
      body1.a(0F, 0F, 0F);
      body1.f = 0F;
      body1.g = 0F;
      body1.h = 0F;
      body1.i = false;
    body5 = new awp(this, 17, 19);
      body5.a(-2F, 3.3F, -5.4F, 4, 0, 4, 0F);
      body5.a(0F, 0F, 0F);
      body5.f = -0.5878269F;
      body5.g = 0F;
      body5.h = 0F;
      body5.i = false;
    body4 = new awp(this, 18, 26);
      body4.a(-2F, 0F, -6F, 4, 0, 3, 0F);
      body4.a(0F, 0F, 0F);
      body4.f = 0F;
      body4.g = 0F;
      body4.h = 0F;
      body4.i = false;
    // sidebody2 and sidebody5 share y, z, size and the same f of -0.1919862 and differ only in x
    // (-3 versus 2), so they form a mirrored pair like sidebody1 and sidebody4.
    sidebody2 = new awp(this, 0, 6);
    	sidebody2.a(-3F, 1.5F, -7.5F, 1, 1, 5, 0F);
      	sidebody2.a(0F, 0F, 0F);
    	sidebody2.f = -0.1919862F;
    	sidebody2.g = 0F;
    	sidebody2.h = 0F;
    	sidebody2.i = false;
    sidebody5 = new awp(this, 40, 6);
    	sidebody5.a(2F, 1.5F, -7.5F, 1, 1, 5, 0F);
    	sidebody5.a(0f, 0f, 0f);
    	sidebody5.f = -0.1919862F;
    	sidebody5.g = 0F;
    	sidebody5.h = 0F;
    	sidebody5.i = false;
    sidebody6 = new awp(this, 40, 0);
    	sidebody6.a(2F, 1F, -3F, 1, 1, 5, 0F);
      	sidebody6.a(0F, 0F, 0F);
    	sidebody6.f = 0F;
    	sidebody6.g = 0F;
    	sidebody6.h = 0F;
    	sidebody6.i = false;
    sidebody3 = new awp(this, 0, 0);
      sidebody3.a(-3F, 1F, -3F, 1, 1, 5, 0F);
      sidebody3.a(0F, 0F, 0F);
      sidebody3.f = 0F;
      sidebody3.g = 0F;
      sidebody3.h = 0F;
      sidebody3.i = false;
    body2 = new awp(this, 19, 4);
      body2.a(-1F, -1F, -1F, 2, 1, 4, 0F);
      body2.a(0F, 0F, 0F);
      body2.f = 0F;
      body2.g = 0F;
      body2.h = 0F;
      body2.i = false;
    body3 = new awp(this, 19, 13);
      body3.a(-0.5F, -1F, 3F, 1, 1, 5, 0F);
      body3.a(0F, 0F, 0F);
      body3.f = 0F;
      body3.g = 0F;
      body3.h = 0F;
      body3.i = false;
    canopy = new awp(this, 20, 0);
      canopy.a(-1F, -1.3F, -3.6F, 2, 1, 3, 0F);
      canopy.a(0F, 0F, 0F);
      canopy.f = 0.3560598F;
      canopy.g = 0F;
      canopy.h = 0F;
      canopy.i = false;
    // The two rudders are the only parts given a nonzero second vector; their box starts at z -0.5
    // with depth 1, so it straddles the z of 8.5 passed in that vector, with rudder1 at x 1.5 and
    // rudder2 at x -1.5.
    rudder1 = new awp(this, 2, 6);
      rudder1.a(0F, 0F, -0.5F, 0, 2, 1, 0F);
      rudder1.a(1.5F, 1F, 8.5F);
      rudder1.f = 0F;
      rudder1.g = 0F;
      rudder1.h = 0F;
      rudder1.i = false;
    rudder2 = new awp(this, 0, 6);
      rudder2.a(0F, 0F, -0.5F, 0, 2, 1, 0F);
      rudder2.a(-1.5F, 1F, 8.5F);
      rudder2.f = 0F;
      rudder2.g = 0F;
      rudder2.h = 0F;
      rudder2.i = false;
    // fin1 and fin2 differ only in x (-1.5 versus 1.5) and integer pair and share an f of
    // -0.3490658, while verticalfin uses the positive value 0.3490658.
    fin1 = new awp(this, 0, 13);
      fin1.a(-1.5F, -5F, 6F, 0, 3, 1, 0F);
      fin1.a(0F, 0F, 0F);
      fin1.f = -0.3490658F;
      fin1.g = 0F;
      fin1.h = 0F;
      fin1.i = false;
    verticalfin = new awp(this, 18, 29);
    	verticalfin.a(-3F, 0.6F, 7.3F, 6, 0, 1, 0F);
      	verticalfin.a(0F, 0F, 0F);
      	verticalfin.f = 0.3490658F;
      	verticalfin.g = 0F;
      	verticalfin.h = 0F;
      	verticalfin.i = false;
    fin2 = new awp(this, 2, 13);
      fin2.a(1.5F, -5F, 6F, 0, 3, 1, 0F);
      fin2.a(0F, 0F, 0F);
      fin2.f = -0.3490658F;
      fin2.g = 0F;
      fin2.h = 0F;
      fin2.i = false;
    // ruddermount2 spans x -2 to -1 and ruddermount1 spans 1 to 2, one unit on each side of
    // center, both covering z 8 to 9.
    ruddermount2 = new awp(this, 0, 0);
    	ruddermount2.a(-2F, 0F, 8F, 1, 1, 1, 0F);
    	ruddermount2.a(0f, 0f, 0f);
    	ruddermount2.f = 0F;
    	ruddermount2.g = 0F;
    	ruddermount2.h = 0F;
    	ruddermount2.i = false;
    ruddermount1 = new awp(this, 0, 2);
    	ruddermount1.a(1F, 0F, 8F, 1, 1, 1, 0F);
    	ruddermount1.a(0f, 0f, 0f);
    	ruddermount1.f = 0F;
    	ruddermount1.g = 0F;
    	ruddermount1.h = 0F;
    	ruddermount1.i = false;
  }
  
  @Override
  public void a(lb entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.a(entity, f, f1, f2, f3, f4, f5);
    // Runs this class's entity-last override, which only forwards to the superclass, before any
    // part's a(f5) is called.
    a(f, f1, f2, f3, f4, f5, entity);
    sidebody4.a(f5);
    sidebody1.a(f5);
    body1.a(f5);
    body5.a(f5);
    body4.a(f5);
    sidebody2.a(f5);
    sidebody5.a(f5);
  	sidebody6.a(f5);
    sidebody3.a(f5);
    body2.a(f5);
    body3.a(f5);
    canopy.a(f5);
    rudder1.a(f5);
    rudder2.a(f5);
    fin1.a(f5);
    verticalfin.a(f5);
    fin2.a(f5);
    ruddermount2.a(f5);
    ruddermount1.a(f5);
  }

  @Override
  public void a(float f, float f1, float f2, float f3, float f4, float f5, lb entity)
  {
    super.a(f, f1, f2, f3, f4, f5, entity);
  }
  
  /**
   * Negates f before storing it, so turnRudder(0.2F) leaves both rudder1.g and rudder2.g at -0.2;
   * the two rudders always get the same value, and it replaces the constructor's 0 rather than
   * adding to it.
   */
  public void turnRudder(float f)
  {
  	rudder1.g = -f;
  	rudder2.g = -f;
  }

}
