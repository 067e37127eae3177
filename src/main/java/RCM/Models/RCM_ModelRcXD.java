/*
 * Builds a fixed set of 32 awp parts and passes scale to each of them when the seven-argument a
 * receives an entity. Each part is set up once in the constructor, with its f, g and h values
 * coming from setRotation. turnWheel and rotateWheel later overwrite some g and f values on
 * Shape18 to Shape25. Those values stay in the fields and are picked up by the next a call, since
 * nothing in this class resets them. Neither turn method touches the other's field, so they can be
 * called in any order.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

public class RCM_ModelRcXD extends avl {
    //fields
    awp Shape1;
    awp Shape2;
    awp Shape3;
    awp Shape4;
    awp Shape5;
    awp Shape7;
    awp Shape8;
    awp Shape9;
    awp Shape10;
    awp Shape11;
    awp Shape12;
    awp Shape13;
    awp Shape14;
    awp Shape15;
    awp Shape16;
    awp Shape17;
    awp Shape18;
    awp Shape19;
    awp Shape20;
    awp Shape21;
    awp Shape22;
    awp Shape23;
    awp Shape24;
    awp Shape25;
    awp Shape26;
    awp Shape27;
    awp Shape28;
    awp Shape29;
    awp Shape30;
    awp Shape31;
    /**
     * Shape6 and Shape32 are declared after Shape31, and both the constructor and the render
     * method use this same order.
     */
    awp Shape6;
    awp Shape32;

    public RCM_ModelRcXD()
    {
        // The pair 64 and 32 is also passed to every part's b call, so a change here must be
        // mirrored there.
        t = 64;
        u = 32;

        // Every part follows the same steps: construct with this and two ints, call a with three
        // floats and three ints, call a with three floats, call b(64, 32), set i to true, then
        // call setRotation. For most parts the second a call gets all zeros.
        Shape1 = new awp(this, 14, 17);
        Shape1.a(-3F, 0F, -7F, 6, 1, 14);
        Shape1.a(0F, 0F, 0F);
        Shape1.b(64, 32);
        Shape1.i = true;
        setRotation(Shape1, 0F, 0F, 0F);

        Shape2 = new awp(this, 1, 10);
        Shape2.a(-4F, 0F, 7F, 8, 1, 0);
        Shape2.a(0F, 0F, 0F);
        Shape2.b(64, 32);
        Shape2.i = true;
        setRotation(Shape2, 0F, 0F, 0F);

        Shape3 = new awp(this, 0, 27);
        Shape3.a(-4F, 3F, -5F, 8, 2, 0);
        Shape3.a(0F, 0F, 0F);
        Shape3.b(64, 32);
        Shape3.i = true;
        // Shape3 and Shape5 are the only non-wheel parts that start with a nonzero f, 0.7853982
        // (pi/4). The sign is opposite between them, and so is the sign of their y and z offsets.
        setRotation(Shape3, -0.7853982F, 0F, 0F);

        Shape4 = new awp(this, 0, 29);
        Shape4.a(-4F, 0F, -7F, 8, 1, 0);
        Shape4.a(0F, 0F, 0F);
        Shape4.b(64, 32);
        Shape4.i = true;
        setRotation(Shape4, 0F, 0F, 0F);

        Shape5 = new awp(this, 0, 30);
        Shape5.a(-4F, -4.3F, -5.7F, 8, 1, 0);
        Shape5.a(0F, 0F, 0F);
        Shape5.b(64, 32);
        Shape5.i = true;
        setRotation(Shape5, 0.7853982F, 0F, 0F);

        Shape7 = new awp(this, 48, 4);
        Shape7.a(-2.5F, -2.8F, 3.7F, 5, 2, 3);
        Shape7.a(0F, 0F, 0F);
        Shape7.b(64, 32);
        Shape7.i = true;
        setRotation(Shape7, 0F, 0F, 0F);

        Shape8 = new awp(this, 0, 9);
        Shape8.a(-4F, 1F, 6F, 8, 0, 1);
        Shape8.a(0F, 0F, 0F);
        Shape8.b(64, 32);
        Shape8.i = true;
        setRotation(Shape8, 0F, 0F, 0F);

        Shape9 = new awp(this, 20, 6);
        Shape9.a(-2.5F, -1.3F, -2.2F, 5, 2, 9);
        Shape9.a(0F, 0F, 0F);
        Shape9.b(64, 32);
        Shape9.i = true;
        setRotation(Shape9, 0F, 0F, 0F);

        Shape10 = new awp(this, 26, 0);
        Shape10.a(-2F, -1.3F, -5.8F, 4, 2, 4);
        Shape10.a(0F, 0F, 0F);
        Shape10.b(64, 32);
        Shape10.i = true;
        setRotation(Shape10, 0F, 0F, 0F);

        Shape11 = new awp(this, 49, 9);
        Shape11.a(-1.5F, -2F, -3.5F, 3, 1, 4);
        Shape11.a(0F, 0F, 0F);
        Shape11.b(64, 32);
        Shape11.i = true;
        setRotation(Shape11, 0F, 0F, 0F);

        Shape12 = new awp(this, 22, 28);
        Shape12.a(2.5F, -1F, -0.3F, 1, 1, 2);
        Shape12.a(0F, 0F, 0F);
        Shape12.b(64, 32);
        Shape12.i = true;
        setRotation(Shape12, 0F, 0F, 0F);

        Shape13 = new awp(this, 19, 21);
        Shape13.a(3F, 0F, -1.3F, 1, 0, 4);
        Shape13.a(0F, 0F, 0F);
        Shape13.b(64, 32);
        Shape13.i = true;
        setRotation(Shape13, 0F, 0F, 0F);

        Shape14 = new awp(this, 22, 25);
        Shape14.a(-3.5F, -1F, -0.3F, 1, 1, 2);
        Shape14.a(0F, 0F, 0F);
        Shape14.b(64, 32);
        Shape14.i = true;
        setRotation(Shape14, 0F, 0F, 0F);

        Shape15 = new awp(this, 22, 21);
        Shape15.a(-4F, 0F, -1.3F, 1, 0, 4);
        Shape15.a(0F, 0F, 0F);
        Shape15.b(64, 32);
        Shape15.i = true;
        setRotation(Shape15, 0F, 0F, 0F);

        Shape16 = new awp(this, 0, 11);
        Shape16.a(-4.5F, 1F, -4.3F, 9, 1, 1);
        Shape16.a(0F, 0F, 0F);
        Shape16.b(64, 32);
        Shape16.i = true;
        setRotation(Shape16, 0F, 0F, 0F);

        Shape17 = new awp(this, 0, 13);
        Shape17.a(-4.5F, 1F, 4.5F, 9, 1, 1);
        Shape17.a(0F, 0F, 0F);
        Shape17.b(64, 32);
        Shape17.i = true;
        setRotation(Shape17, 0F, 0F, 0F);

        // Shape18 to Shape25 form four pairs that share their constructor ints and both a calls.
        // In each pair, one part starts with f of 0.7853982 and the other with 0, so the two
        // identical parts sit 45 degrees apart.
        Shape18 = new awp(this, 0, 15);
        Shape18.a(0F, -1.5F, -1.5F, 2, 3, 3);
        // This is the first part given a nonzero second a call. The x of 4.2 here is matched by
        // -4.2 on Shape22 to Shape25, and the z of 5 is matched by -3.8 on Shape20 to Shape23.
        Shape18.a(4.2F, 1.5F, 5F);
        Shape18.b(64, 32);
        Shape18.i = true;
        setRotation(Shape18, 0.7853982F, 0F, 0F);

        Shape19 = new awp(this, 0, 15);
        Shape19.a(0F, -1.5F, -1.5F, 2, 3, 3);
        Shape19.a(4.2F, 1.5F, 5F);
        Shape19.b(64, 32);
        Shape19.i = true;
        setRotation(Shape19, 0F, 0F, 0F);

        Shape20 = new awp(this, 0, 21);
        Shape20.a(0F, -1.5F, -1.5F, 2, 3, 3);
        Shape20.a(4.2F, 1.5F, -3.8F);
        Shape20.b(64, 32);
        Shape20.i = true;
        setRotation(Shape20, 0.7853982F, 0F, 0F);

        Shape21 = new awp(this, 0, 21);
        Shape21.a(0F, -1.5F, -1.5F, 2, 3, 3);
        Shape21.a(4.2F, 1.5F, -3.8F);
        Shape21.b(64, 32);
        Shape21.i = true;
        setRotation(Shape21, 0F, 0F, 0F);

        Shape22 = new awp(this, 10, 15);
        Shape22.a(-2F, -1.5F, -1.5F, 2, 3, 3);
        Shape22.a(-4.2F, 1.5F, -3.8F);
        Shape22.b(64, 32);
        Shape22.i = true;
        setRotation(Shape22, 0.7853982F, 0F, 0F);

        Shape23 = new awp(this, 10, 15);
        Shape23.a(-2F, -1.5F, -1.5F, 2, 3, 3);
        Shape23.a(-4.2F, 1.5F, -3.8F);
        Shape23.b(64, 32);
        Shape23.i = true;
        setRotation(Shape23, 0F, 0F, 0F);

        Shape24 = new awp(this, 10, 21);
        Shape24.a(-2F, -1.5F, -1.5F, 2, 3, 3);
        Shape24.a(-4.2F, 1.5F, 5F);
        Shape24.b(64, 32);
        Shape24.i = true;
        setRotation(Shape24, 0.7853982F, 0F, 0F);

        Shape25 = new awp(this, 10, 21);
        Shape25.a(-2F, -1.5F, -1.5F, 2, 3, 3);
        Shape25.a(-4.2F, 1.5F, 5F);
        Shape25.b(64, 32);
        Shape25.i = true;
        setRotation(Shape25, 0F, 0F, 0F);

        Shape26 = new awp(this, 8, 0);
        Shape26.a(2F, -1.5F, -4.3F, 1, 2, 1);
        Shape26.a(0F, 0F, 0F);
        Shape26.b(64, 32);
        Shape26.i = true;
        setRotation(Shape26, 0F, 0F, 0F);

        Shape27 = new awp(this, 12, 0);
        Shape27.a(-3F, -1.5F, -4.3F, 1, 2, 1);
        Shape27.a(0F, 0F, 0F);
        Shape27.b(64, 32);
        Shape27.i = true;
        setRotation(Shape27, 0F, 0F, 0F);

        Shape28 = new awp(this, 4, 0);
        Shape28.a(2.3F, 0.2F, -4.3F, 1, 3, 1);
        Shape28.a(0F, 0F, 0F);
        Shape28.b(64, 32);
        Shape28.i = true;
        // Shape28 and Shape29 mirror each other: the x offsets are 2.3 and -3.3 for width 1, and h
        // is -0.5235988 and +0.5235988 (pi/6).
        setRotation(Shape28, 0F, 0F, -0.5235988F);

        Shape29 = new awp(this, 0, 0);
        Shape29.a(-3.3F, 0.2F, -4.3F, 1, 3, 1);
        Shape29.a(0F, 0F, 0F);
        Shape29.b(64, 32);
        Shape29.i = true;
        setRotation(Shape29, 0F, 0F, 0.5235988F);

        Shape30 = new awp(this, 4, 4);
        Shape30.a(1F, 2F, 4.5F, 1, 2, 1);
        Shape30.a(0F, 0F, 0F);
        Shape30.b(64, 32);
        Shape30.i = true;
        // Shape30 and Shape31 mirror each other the same way, with h of -0.8726646 and +0.8726646
        // at x of 1 and -2.
        setRotation(Shape30, 0F, 0F, -0.8726646F);

        Shape31 = new awp(this, 0, 4);
        Shape31.a(-2F, 2F, 4.5F, 1, 2, 1);
        Shape31.a(0F, 0F, 0F);
        Shape31.b(64, 32);
        Shape31.i = true;
        setRotation(Shape31, 0F, 0F, 0.8726646F);

        Shape6 = new awp(this, 8, 5);
        Shape6.a(-2.6F, -1.3F, 3.7F, 1, 1, 3);
        Shape6.a(0F, 0F, 0F);
        Shape6.b(64, 32);
        Shape6.i = true;
        setRotation(Shape6, 0F, 0F, 0F);

        Shape32 = new awp(this, 16, 5);
        Shape32.a(1.6F, -1.3F, 3.7F, 1, 1, 3);
        Shape32.a(0F, 0F, 0F);
        Shape32.b(64, 32);
        Shape32.i = true;
        setRotation(Shape32, 0F, 0F, 0F);
    }

    /**
     * Calls super first, then the seven-argument a override, and only then passes scale to each
     * part. Any new part needs its own a(scale) line here, or it is built but never receives
     * scale.
     */
    @Override
    public void a(lb entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        Shape1.a(scale);
        Shape2.a(scale);
        Shape3.a(scale);
        Shape4.a(scale);
        Shape5.a(scale);
        Shape7.a(scale);
        Shape8.a(scale);
        Shape9.a(scale);
        Shape10.a(scale);
        Shape11.a(scale);
        Shape12.a(scale);
        Shape13.a(scale);
        Shape14.a(scale);
        Shape15.a(scale);
        Shape16.a(scale);
        Shape17.a(scale);
        Shape18.a(scale);
        Shape19.a(scale);
        Shape20.a(scale);
        Shape21.a(scale);
        Shape22.a(scale);
        Shape23.a(scale);
        Shape24.a(scale);
        Shape25.a(scale);
        Shape26.a(scale);
        Shape27.a(scale);
        Shape28.a(scale);
        Shape29.a(scale);
        Shape30.a(scale);
        Shape31.a(scale);
        Shape6.a(scale);
        Shape32.a(scale);
    }

    /**
     * Overwrites all three of f, g and h at once, so calling it after turnWheel or rotateWheel
     * would undo their values.
     */
    private void setRotation(awp model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    /**
     * Sets g only on Shape20 to Shape23, the two pairs whose second a call has z of -3.8. The z-5
     * pairs, Shape18, Shape19, Shape24 and Shape25, keep the g of 0 from the constructor. The
     * angle is assigned, not added, so repeated calls do not accumulate.
     */
    public void turnWheel(float angle)
    {

        Shape21.g = angle;
        Shape20.g = angle;
        Shape22.g = angle;
        Shape23.g = angle;
    }

    /**
     * Sets f on all eight paired parts, keeping each pair 0.7853982 apart. For angle 0.5, Shape20
     * gets 1.2853982 and Shape21 gets 0.5. At angle 0, Shape20 to Shape25 return to their
     * constructor values. Shape18 and Shape19 swap starting values, but because they share every
     * other argument, the pair still holds the same two angles.
     */
    public void rotateWheel(float angle)
    {

        Shape20.f = 0.7853982F + angle;
        Shape21.f = angle;
        Shape22.f = 0.7853982F + angle;
        Shape23.f = angle;
        Shape24.f = 0.7853982F + angle;
        Shape25.f = angle;
        Shape18.f = angle;
        Shape19.f = 0.7853982F + angle;
    }
    /**
     * Adds nothing to super. It is reached from the entity-taking a, after that method's own super
     * call.
     */
    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, lb entity)
    {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    }
}
