/*
 * Builds three awp parts once in the constructor from fixed arguments and leaves them unchanged;
 * the entity-first a overload calls the superclass, then the entity-last overload, then a(f5) on
 * each part in declaration order.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

public class RCM_ModelMissile extends avl
{
  //fields
    public awp Part1;
    public awp Part2;
    public awp Part3;
  
  public RCM_ModelMissile()
  {
    Part1 = new awp(this, 0, 0);
      Part1.a(-0.5F, -0.5F, -2F, 1, 1, 5, 0F);
      Part1.a(0F, 0F, 0F);
      Part1.f = 0F;
      Part1.g = 0F;
      Part1.h = 0F;
      Part1.i = false;
    Part2 = new awp(this, 1, 6);
      // A width of 3 from -1.533333 spans -1.533333 to 1.466667, while Part3's height of 3 from
      // -1.5 spans -1.5 to 1.5, so the two flat parts are not offset the same way.
      Part2.a(-1.533333F, 0F, 2F, 3, 0, 1, 0F);
      Part2.a(0F, 0F, 0F);
      Part2.f = 0F;
      Part2.g = 0F;
      Part2.h = 0F;
      Part2.i = false;
    Part3 = new awp(this, 0, 5);
      Part3.a(0F, -1.5F, 2F, 0, 3, 1, 0F);
      Part3.a(0F, 0F, 0F);
      Part3.f = 0F;
      Part3.g = 0F;
      Part3.h = 0F;
      Part3.i = false;
  }
  
  @Override
  public void a(lb entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.a(entity, f, f1, f2, f3, f4, f5);
    a(f, f1, f2, f3, f4, f5, entity);
    Part1.a(f5);
    Part2.a(f5);
    Part3.a(f5);
  }

  @Override
  public void a(float f, float f1, float f2, float f3, float f4, float f5, lb entity)
  {
    super.a(f, f1, f2, f3, f4, f5, entity);
  }

}
