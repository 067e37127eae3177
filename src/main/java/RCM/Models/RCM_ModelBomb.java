/*
 * Builds three awp parts once in the constructor from fixed integer and float arguments, with f, g
 * and h at zero and i false, and nothing here changes them afterward. The entity-first a overload
 * calls the superclass version, then the entity-last overload, then a(f5) on each part in
 * declaration order.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

public class RCM_ModelBomb extends avl
{
  //fields
    public awp Shape1;
    public awp Shape2;
    public awp Shape3;
  
  public RCM_ModelBomb()
  {
    Shape1 = new awp(this, 0, 0);
      Shape1.a(-0.5F, -0.5F, -2F, 1, 1, 4, 0F);
      Shape1.a(0F, 0F, 0F);
      Shape1.f = 0F;
      Shape1.g = 0F;
      Shape1.h = 0F;
      Shape1.i = false;
    Shape2 = new awp(this, 1, 1);
      Shape2.a(0F, -0.5F, 2F, 0, 1, 1, 0F);
      Shape2.a(0F, 0F, 0F);
      Shape2.f = 0F;
      Shape2.g = 0F;
      Shape2.h = 0F;
      Shape2.i = false;
    Shape3 = new awp(this, 0, 0);
      Shape3.a(-0.5F, 0F, 2F, 1, 0, 1, 0F);
      Shape3.a(0F, 0F, 0F);
      Shape3.f = 0F;
      Shape3.g = 0F;
      Shape3.h = 0F;
      Shape3.i = false;
  }
  
  @Override
  public void a(lb entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.a(entity, f, f1, f2, f3, f4, f5);
    // Dispatches to this class's own entity-last override, which only forwards to the superclass,
    // so both superclass overloads run before any part's a(f5).
    a(f, f1, f2, f3, f4, f5, entity);
    Shape1.a(f5);
    Shape2.a(f5);
    Shape3.a(f5);
  }

  @Override
  public void a(float f, float f1, float f2, float f3, float f4, float f5, lb entity)
  {
    super.a(f, f1, f2, f3, f4, f5, entity);
  }

}
