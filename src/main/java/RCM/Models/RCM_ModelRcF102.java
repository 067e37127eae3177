/*
 * Builds a jet model from named parts and lets callers pose it. The constructor gives every part
 * its fixed numbers once; turnControlSurfaces, gear, rotateWheel and hide then overwrite the f, g,
 * h and j members of the moving parts, and the seven-argument a() passes its last argument to each
 * part in declaration order. The setters assign rather than add, so a caller passes whole values
 * each time, and the first gear() call replaces the wheel points the constructor set.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.jv;
import unnamed.lb;

public class RCM_ModelRcF102 extends avl
{
    //fields
    public awp body;
    /**
     * Each field is built in the constructor and listed again in the seven-argument a(); a new
     * part needs both.
     */
    public awp nose;
    public awp nosetip;
    public awp canopy;
    public awp wing1;
    public awp wing2;
    public awp wing3;
    public awp wing4;
    public awp fin;
    public awp rudder;
    public awp rightaileron;
    public awp leftaileron;
    public awp rightelevator;
    public awp leftelevator;
    /**
     * gear1 and gear2 are the mirrored main legs at x -4 and 4, gear3 the nose leg on x 0; gear()
     * moves these three and their wheels.
     */
    public awp gear1;
    public awp gear2;
    public awp gear3;
    public awp wheel1;
    public awp wheel2;
    public awp wheel3;
    /**
     * These four take their j straight from a flag of hide(), where the legs and wheels take its
     * negation.
     */
    public awp missile1;
    public awp missile2;
    public awp bomb1;
    public awp bomb2;

    /**
     * A delta-wing jet with a long nose, pointing to -z. Parts come in mirrored pairs around x = 0:
     * wing1, wing3, the aileron and elevator on the right (-x), wing2 and wing4 on the left. The
     * elevators sit inboard of the ailerons on the wings' trailing edge, z 12 to 14.
     */
    public RCM_ModelRcF102()
    {
        // body's first call starts z at -12 and spans 24, to 12; the parts below are placed
        // against that span, the nose at -12 and the tail surfaces at 12.
        body = new awp(this, 0, 0);
        body.a(-1.5F, -1.5F, -12F, 3, 3, 24, 0.0F);
        // Every part gets f, g and h of 0 and i of false here; only the setters further down
        // change f, g or h afterwards.
        body.a(0F, 0F, 0F);
        body.f = 0F;
        body.g = 0F;
        body.h = 0F;
        body.i = false;
        // The nose starts at body's z -12 and reaches 8 further forward, and nosetip from -20
        // reaches 4 more, to z -24.
        nose = new awp(this, 30, 0);
        nose.a(-1F, -1F, -8F, 2, 2, 8, 0.0F);
        nose.a(0F, 0F, -12F);
        nose.f = 0F;
        nose.g = 0F;
        nose.h = 0F;
        nose.i = false;
        nosetip = new awp(this, 54, 0);
        nosetip.a(-0.5F, -0.5F, -4F, 1, 1, 4, 0.0F);
        nosetip.a(0F, 0F, -20F);
        nosetip.f = 0F;
        nosetip.g = 0F;
        nosetip.h = 0F;
        nosetip.i = false;
        canopy = new awp(this, 54, 6);
        canopy.a(-1F, -1F, 0F, 2, 1, 4, 0.0F);
        canopy.a(0F, -1.5F, -10F);
        canopy.f = 0F;
        canopy.g = 0F;
        canopy.h = 0F;
        canopy.i = false;
        wing1 = new awp(this, 0, 18);
        wing1.a(-4F, 0F, -3F, 4, 0, 14, 0.0F);
        wing1.a(-1.5F, 1F, 1F);
        wing1.f = 0F;
        wing1.g = 0F;
        wing1.h = 0F;
        wing1.i = false;
        // wing2 mirrors wing1: the same constructor and size numbers, its first x at 0 instead of
        // -4 and its point at x 1.5 instead of -1.5; wing4 mirrors wing3 the same way.
        wing2 = new awp(this, 0, 18);
        wing2.a(0F, 0F, -3F, 4, 0, 14, 0.0F);
        wing2.a(1.5F, 1F, 1F);
        wing2.f = 0F;
        wing2.g = 0F;
        wing2.h = 0F;
        wing2.i = false;
        wing3 = new awp(this, 36, 18);
        wing3.a(-5F, 0F, 0F, 5, 0, 8, 0.0F);
        wing3.a(-5.5F, 1F, 4F);
        wing3.f = 0F;
        wing3.g = 0F;
        wing3.h = 0F;
        wing3.i = false;
        wing4 = new awp(this, 36, 18);
        wing4.a(0F, 0F, 0F, 5, 0, 8, 0.0F);
        wing4.a(5.5F, 1F, 4F);
        wing4.f = 0F;
        wing4.g = 0F;
        wing4.h = 0F;
        wing4.i = false;
        // The fin's z runs from 5 over 7 to 12, where the rudder's run of 2 begins.
        fin = new awp(this, 36, 8);
        fin.a(0F, -5F, 0F, 0, 5, 7, 0.0F);
        fin.a(0F, -1.5F, 5F);
        fin.f = 0F;
        fin.g = 0F;
        fin.h = 0F;
        fin.i = false;
        rudder = new awp(this, 50, 8);
        rudder.a(0F, -5F, 0F, 0, 5, 2, 0.0F);
        rudder.a(0F, -1.5F, 12F);
        rudder.f = 0F;
        rudder.g = 0F;
        rudder.h = 0F;
        rudder.i = false;
        // The right aileron spans x -10.5 to -5.5 and the right elevator -5.5 to -1.5, so they
        // meet edge to edge; the left pair mirrors them from 1.5 to 10.5.
        rightaileron = new awp(this, 0, 27);
        rightaileron.a(-10.5F, 0F, 0F, 5, 0, 2, 0.0F);
        rightaileron.a(0F, 1F, 12F);
        rightaileron.f = 0F;
        rightaileron.g = 0F;
        rightaileron.h = 0F;
        rightaileron.i = false;
        leftaileron = new awp(this, 0, 27);
        leftaileron.a(5.5F, 0F, 0F, 5, 0, 2, 0.0F);
        leftaileron.a(0F, 1F, 12F);
        leftaileron.f = 0F;
        leftaileron.g = 0F;
        leftaileron.h = 0F;
        leftaileron.i = false;
        rightelevator = new awp(this, 14, 27);
        rightelevator.a(-5.5F, 0F, 0F, 4, 0, 2, 0.0F);
        rightelevator.a(0F, 1F, 12F);
        rightelevator.f = 0F;
        rightelevator.g = 0F;
        rightelevator.h = 0F;
        rightelevator.i = false;
        leftelevator = new awp(this, 14, 27);
        leftelevator.a(1.5F, 0F, 0F, 4, 0, 2, 0.0F);
        leftelevator.a(0F, 1F, 12F);
        leftelevator.f = 0F;
        leftelevator.g = 0F;
        leftelevator.h = 0F;
        leftelevator.i = false;
        // The main legs have a length of 4 and the nose leg 3, the same 4 and 3 that gear() uses
        // to move each wheel to its leg's end.
        gear1 = new awp(this, 60, 12);
        gear1.a(0F, 0F, -0.5F, 0, 4, 1, 0.0F);
        gear1.a(-4F, 1F, 5F);
        gear1.f = 0F;
        gear1.g = 0F;
        gear1.h = 0F;
        gear1.i = false;
        gear2 = new awp(this, 60, 12);
        gear2.a(0F, 0F, -0.5F, 0, 4, 1, 0.0F);
        gear2.a(4F, 1F, 5F);
        gear2.f = 0F;
        gear2.g = 0F;
        gear2.h = 0F;
        gear2.i = false;
        gear3 = new awp(this, 60, 12);
        gear3.a(0F, 0F, -0.5F, 0, 3, 1, 0.0F);
        gear3.a(0F, 1.5F, -10F);
        gear3.f = 0F;
        gear3.g = 0F;
        gear3.h = 0F;
        gear3.i = false;
        // wheel1's point (-4, 5, 5) is gear1's point (-4, 1, 5) plus that leg's 4, so the wheels
        // start at the leg ends with the gear down; wheel3's 4.5 is 1.5 plus 3.
        wheel1 = new awp(this, 26, 26);
        wheel1.a(-0.5F, -1F, -1F, 1, 2, 2, 0.0F);
        wheel1.a(-4F, 5F, 5F);
        wheel1.f = 0F;
        wheel1.g = 0F;
        wheel1.h = 0F;
        wheel1.i = false;
        wheel2 = new awp(this, 26, 26);
        wheel2.a(-0.5F, -1F, -1F, 1, 2, 2, 0.0F);
        wheel2.a(4F, 5F, 5F);
        wheel2.f = 0F;
        wheel2.g = 0F;
        wheel2.h = 0F;
        wheel2.i = false;
        wheel3 = new awp(this, 26, 26);
        wheel3.a(-0.5F, -1F, -1F, 1, 2, 2, 0.0F);
        wheel3.a(0F, 4.5F, -10F);
        wheel3.f = 0F;
        wheel3.g = 0F;
        wheel3.h = 0F;
        wheel3.i = false;
        // The missiles sit outboard at x -7.5 and 7.5, the bombs near the body at x -2.5 and 2.5.
        missile1 = new awp(this, 36, 26);
        missile1.a(-0.5F, -0.5F, -4F, 1, 1, 8, 0.0F);
        missile1.a(-7.5F, 1.5F, 6F);
        missile1.f = 0F;
        missile1.g = 0F;
        missile1.h = 0F;
        missile1.i = false;
        missile2 = new awp(this, 36, 26);
        missile2.a(-0.5F, -0.5F, -4F, 1, 1, 8, 0.0F);
        missile2.a(7.5F, 1.5F, 6F);
        missile2.f = 0F;
        missile2.g = 0F;
        missile2.h = 0F;
        missile2.i = false;
        bomb1 = new awp(this, 52, 24);
        bomb1.a(-1F, -1F, -2F, 2, 2, 4, 0.0F);
        bomb1.a(-2.5F, 2.5F, 0F);
        bomb1.f = 0F;
        bomb1.g = 0F;
        bomb1.h = 0F;
        bomb1.i = false;
        bomb2 = new awp(this, 52, 24);
        bomb2.a(-1F, -1F, -2F, 2, 2, 4, 0.0F);
        bomb2.a(2.5F, 2.5F, 0F);
        bomb2.f = 0F;
        bomb2.g = 0F;
        bomb2.h = 0F;
        bomb2.i = false;
    }
    
    @Override
    public void a(lb par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        // Calls the parent, then the six-float a() with the entity moved to the end, before any
        // part is given par7.
        super.a(par1Entity, par2, par3, par4, par5, par6, par7);
        a(par2, par3, par4, par5, par6, par7, par1Entity);
        // A part left out of this list is never given par7, even though the constructor builds it.
        body.a(par7);
        nose.a(par7);
        nosetip.a(par7);
        canopy.a(par7);
        wing1.a(par7);
        wing2.a(par7);
        wing3.a(par7);
        wing4.a(par7);
        fin.a(par7);
        rudder.a(par7);
        rightaileron.a(par7);
        leftaileron.a(par7);
        rightelevator.a(par7);
        leftelevator.a(par7);
        gear1.a(par7);
        gear2.a(par7);
        gear3.a(par7);
        wheel1.a(par7);
        wheel2.a(par7);
        wheel3.a(par7);
        missile1.a(par7);
        missile2.a(par7);
        bomb1.a(par7);
        bomb2.a(par7);
    }
    
    @Override
    public void a(float par1, float par2, float par3, float par4, float par5, float par6, lb par7Entity)
    {
        super.a(par1, par2, par3, par4, par5, par6, par7Entity);
    }
    
    /**
     * Assigns absolute values, as in RCM_ModelRcTrainer: the ailerons take opposite f values, both
     * elevators the same.
     */
    public void turnControlSurfaces(float aileron, float rudder, float elevator)
    {
    	// Only the rudder takes g; the ailerons and elevators all take f, the ailerons with
    	// opposite signs.
    	this.rightaileron.f = aileron;
    	this.leftaileron.f = -aileron;
    	this.rudder.g = rudder;
    	this.rightelevator.f = elevator;
    	this.leftelevator.f = elevator;
    }
    
    /**
     * Folds the legs by angle (0 down, 1.4 up): the main legs inwards about z, the nose leg
     * backwards about x. Each wheel's rotation point moves to the end of its leg, so the wheel
     * folds with it and can still spin about its own axle.
     */
    public void gear(float angle)
    {
    	float sin = jv.a(angle);
    	float cos = jv.b(angle);
    	// With angle 1.4, gear1 takes h -1.4, gear2 h 1.4 and gear3 f 1.4, so the main legs turn
    	// in opposite senses.
    	this.gear1.h = -angle;
    	this.gear2.h = angle;
    	this.gear3.f = angle;
    	// wheel2 mirrors wheel1 in x (4 - 4 sin against -4 + 4 sin); wheel3 uses its own leg's 3
    	// and base (0, 1.5, -10) and moves in y and z, not x.
    	this.wheel1.a(-4F + 4F * sin, 1F + 4F * cos, 5F);
    	this.wheel2.a(4F - 4F * sin, 1F + 4F * cos, 5F);
    	this.wheel3.a(0F, 1.5F + 3F * cos, -10F + 3F * sin);
    }
    
    /**
     * The legs and wheels show until the gear is fully retracted (gears); each missile and bomb
     * shows while its slot is loaded.
     */
    public void hide(boolean gears, boolean missile1, boolean missile2, boolean bomb1, boolean bomb2, float gearAngle)
    {
    	this.gear1.j = !gears;
    	this.gear2.j = !gears;
    	this.gear3.j = !gears;
    	this.wheel1.j = !gears;
    	this.wheel2.j = !gears;
    	this.wheel3.j = !gears;
    	this.missile1.j = missile1;
    	this.missile2.j = missile2;
    	this.bomb1.j = bomb1;
    	this.bomb2.j = bomb2;
    }
    
    /**
     * Like turnControlSurfaces this assigns, so rotate must be the running total.
     */
    public void rotateWheel(float rotate)
    {
    	// All three wheels take the same value, so the nose wheel turns in step with the main
    	// wheels.
    	this.wheel1.f = rotate;
    	this.wheel2.f = rotate;
    	this.wheel3.f = rotate;
    }

}
