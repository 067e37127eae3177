/*
 * Builds a fixed set of 39 awp parts and provides three setters that move some of them. The
 * constructor gives every part the same setup steps with per-part numbers. The overridden
 * seven-argument a first calls avl's version, then the float-first overload, then passes its last
 * float to a on every part in declaration order. turnProp, turnControlSurfaces and rotateWheel
 * each overwrite the f, g or h field of one group of parts, and those values stay on the parts
 * until the next call, replacing what the constructor set.
 */
package RCM.Models;

import unnamed.avl;
import unnamed.awp;
import unnamed.lb;

/**
 * Every part is a public, non-final field, so code outside the class can read or replace any of
 * them.
 */
public class RCM_ModelRcTrainer extends avl
{
    //fields
    public awp wing1;
    public awp body;
    public awp tail;
    public awp stabiliser1;
    public awp stabiliser2;
    public awp fin1;
    public awp fin2;
    public awp fin3;
    public awp fin4;
    public awp stabiliser3;
    public awp stabiliser4;
    public awp nosecone;
    public awp gear1;
    public awp prop1;
    public awp gear2;
    public awp wing2;
    public awp cowl;
    public awp prop2;
    /**
     * rudder, both ailerons and both elevators are rewritten by turnControlSurfaces, together with
     * wheel1, wheel2 and gear3.
     */
    public awp rudder;
    public awp rightaileron;
    public awp leftaileron;
    public awp rightelevator;
    public awp leftelevator;
    public awp tail1;
    public awp wing3;
    public awp wing4;
    public awp wing5;
    public awp wing6;
    public awp wing7;
    public awp wing8;
    public awp nosecone1;
    public awp window;
    /**
     * rotateWheel rewrites f on all six wheel fields; turnControlSurfaces also writes g on wheel1
     * and wheel2.
     */
    public awp wheel1;
    public awp wheel2;
    public awp wheel4;
    public awp wheel5;
    public awp wheel6;
    public awp wheel7;
    public awp gear3;

    /**
     * Each part goes through the same order: construct with this and two ints, call the
     * seven-argument a, call the three-argument a, set f, g and h, then set i to false. The
     * seven-argument a below reaches parts only through its explicit per-field calls, so a part
     * added here must be added there as well.
     */
    public RCM_ModelRcTrainer()
    {
        // wing1 and wing3 take the same size arguments with first arguments -20 and 0 and opposite
        // h values, so each mirrors the other across zero. wing4 and wing8 pair the same way, and
        // so do wing2 and wing5, except for -2.88 against -2.9 in the second argument.
        wing1 = new awp(this, 5, 13);
        wing1.a(-20F, -3F, -2F, 20, 1, 2, 0.0F);
        wing1.a(0F, 0F, 0F);
        wing1.f = -6.200655E-17F;
        wing1.g = 0F;
        wing1.h = 0.05235988F;
        wing1.i = false;
        body = new awp(this, 24, 17);
        body.a(-2F, -2F, -3F, 4, 4, 9, 0.0F);
        body.a(0F, 0F, 0F);
        body.f = 0F;
        body.g = 0F;
        body.h = 0F;
        body.i = false;
        tail = new awp(this, 5, 16);
        tail.a(-1F, -2F, 6F, 2, 2, 14, 0.0F);
        tail.a(0F, 0F, 0F);
        tail.f = -2.480262E-16F;
        tail.g = 0F;
        tail.h = 0F;
        tail.i = false;
        // stabiliser1 and stabiliser2 use first arguments 0 and -7 with the same fourth argument
        // 7, so they meet at zero. stabiliser3 and stabiliser4 (0 and -3, with 3) and the two
        // elevators split the same way.
        stabiliser1 = new awp(this, 1, 26);
        stabiliser1.a(0F, -2F, 19F, 7, 0, 2, 0.0F);
        stabiliser1.a(0F, 0F, 0F);
        stabiliser1.f = 0F;
        stabiliser1.g = 0F;
        stabiliser1.h = 0F;
        stabiliser1.i = false;
        stabiliser2 = new awp(this, 1, 23);
        stabiliser2.a(-7F, -2F, 19F, 7, 0, 2, 0.0F);
        stabiliser2.a(0F, 0F, 0F);
        stabiliser2.f = 0F;
        stabiliser2.g = 0F;
        stabiliser2.h = 0F;
        stabiliser2.i = false;
        // From fin1 to fin4 the second argument steps from -3 to -6 while the third rises from 17
        // to 20 and the last size drops from 4 to 1.
        fin1 = new awp(this, 8, 12);
        fin1.a(0F, -3F, 17F, 0, 1, 4, 0.0F);
        fin1.a(0F, 0F, 0F);
        fin1.f = 0F;
        fin1.g = 0F;
        fin1.h = 0F;
        fin1.i = false;
        fin2 = new awp(this, 9, 14);
        fin2.a(0F, -4F, 18F, 0, 1, 3, 0.0F);
        fin2.a(0F, 0F, 0F);
        fin2.f = 0F;
        fin2.g = 0F;
        fin2.h = 0F;
        fin2.i = false;
        fin3 = new awp(this, 10, 16);
        fin3.a(0F, -5F, 19F, 0, 1, 2, 0.0F);
        fin3.a(0F, 0F, 0F);
        fin3.f = 0F;
        fin3.g = 0F;
        fin3.h = 0F;
        fin3.i = false;
        fin4 = new awp(this, 11, 18);
        fin4.a(0F, -6F, 20F, 0, 1, 1, 0.0F);
        fin4.a(0F, 0F, 0F);
        fin4.f = 0F;
        fin4.g = 0F;
        fin4.h = 0F;
        fin4.i = false;
        stabiliser3 = new awp(this, 0, 9);
        stabiliser3.a(0F, -2F, 18F, 3, 0, 1, 0.0F);
        stabiliser3.a(0F, 0F, 0F);
        stabiliser3.f = 0F;
        stabiliser3.g = 0F;
        stabiliser3.h = 0F;
        stabiliser3.i = false;
        stabiliser4 = new awp(this, 0, 8);
        stabiliser4.a(-3F, -2F, 18F, 3, 0, 1, 0.0F);
        stabiliser4.a(0F, 0F, 0F);
        stabiliser4.f = 0F;
        stabiliser4.g = 0F;
        stabiliser4.h = 0F;
        stabiliser4.i = false;
        nosecone = new awp(this, 24, 17);
        nosecone.a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        nosecone.a(0F, 0.5F, -6.5F);
        nosecone.f = 0F;
        nosecone.g = 0F;
        nosecone.h = 0.7853982F;
        nosecone.i = false;
        gear1 = new awp(this, 0, 19);
        gear1.a(1.5F, 1.5F, 3F, 0, 3, 1, 0.0F);
        gear1.a(0F, 0F, 0F);
        gear1.f = 0F;
        gear1.g = 0F;
        gear1.h = -0.122173F;
        gear1.i = false;
        prop1 = new awp(this, 0, 14);
        prop1.a(-0.5F, -3F, 0F, 1, 3, 0, 0.0F);
        prop1.a(0F, 0.5F, -6.5F);
        prop1.f = 0F;
        prop1.g = -0.5235988F;
        prop1.h = 0F;
        prop1.i = false;
        gear2 = new awp(this, 2, 19);
        gear2.a(-1.5F, 1.5F, 3F, 0, 3, 1, 0.0F);
        gear2.a(0F, 0F, 0F);
        gear2.f = 0F;
        gear2.g = 0F;
        gear2.h = 0.122173F;
        gear2.i = false;
        wing2 = new awp(this, 3, 9);
        wing2.a(-20F, -2.88F, -0.7F, 20, 0, 4, 0.0F);
        wing2.a(0F, 0F, 0F);
        wing2.f = -0.240525F;
        wing2.g = 0F;
        wing2.h = 0.05235988F;
        wing2.i = false;
        cowl = new awp(this, 51, 26);
        cowl.a(-1F, -1F, -6F, 3, 3, 3, 0.0F);
        cowl.a(-0.5F, 0F, 0F);
        cowl.f = 0F;
        cowl.g = 0F;
        cowl.h = 0F;
        cowl.i = false;
        prop2 = new awp(this, 0, 11);
        prop2.a(-0.5F, 0F, 0F, 1, 3, 0, 0.0F);
        prop2.a(0F, 0.5F, -6.5F);
        prop2.f = 0F;
        prop2.g = 0.5235988F;
        prop2.h = -3.720393E-15F;
        prop2.i = false;
        // rudder and both elevators share the three-argument values (0, -2, 21), and both ailerons
        // share (0, -2, 4).
        rudder = new awp(this, 15, 18);
        rudder.a(0F, -4F, 0F, 0, 3, 1, 0.0F);
        rudder.a(0F, -2F, 21F);
        rudder.f = 0F;
        rudder.g = 0F;
        rudder.h = 0F; 
        rudder.i = false;
        // rightaileron's first and fourth arguments give -19 + 17 = -2, mirroring leftaileron's
        // first argument 2. Their h values are opposite too, and turnControlSurfaces drives their
        // f with opposite signs.
        rightaileron = new awp(this, 9, 8);
        rightaileron.a(-19F, 0F, 0F, 17, 0, 1, 0.0F);
        rightaileron.a(0F, -2F, 4F);
        rightaileron.f = 0F;
        rightaileron.g = 0F;
        rightaileron.h = 0.05235988F;
        rightaileron.i = false;
        leftaileron = new awp(this, 9, 0);
        leftaileron.a(2F, 0F, 0F, 17, 0, 1, 0.0F);
        leftaileron.a(0F, -2F, 4F);
        leftaileron.f = 0F;
        leftaileron.g = 0F;
        leftaileron.h = -0.05235988F;
        leftaileron.i = false;
        rightelevator = new awp(this, 2, 25);
        rightelevator.a(-7F, 0F, 0F, 7, 0, 1, 0.0F);
        rightelevator.a(0F, -2F, 21F);
        rightelevator.f = 0F;
        rightelevator.g = 0F;
        rightelevator.h = 0F;
        rightelevator.i = false;
        leftelevator = new awp(this, 2, 28);
        leftelevator.a(0F, 0F, 0F, 7, 0, 1, 0.0F);
        leftelevator.a(0F, -2F, 21F);
        leftelevator.f = 0F;
        leftelevator.g = 0F;
        leftelevator.h = 0F;
        leftelevator.i = false;
        tail1 = new awp(this, 24, 21);
        tail1.a(-1F, -2F, 20F, 2, 2, 1, 0.0F);
        tail1.a(0F, 0F, 0F);
        tail1.f = 0F;
        tail1.g = 0F;
        tail1.h = 0F;
        tail1.i = false;
        wing3 = new awp(this, 5, 5);
        wing3.a(0F, -3F, -2F, 20, 1, 2, 0.0F);
        wing3.a(0F, 0F, 0F);
        wing3.f = -6.200655E-17F;
        wing3.g = 0F;
        wing3.h = -0.05235988F;
        wing3.i = false;
        wing4 = new awp(this, 3, 9);
        wing4.a(-20F, -2F, 0F, 20, 0, 4, 0.0F);
        wing4.a(0F, 0F, 0F);
        wing4.f = -6.200655E-17F;
        wing4.g = 0F;
        wing4.h = 0.05235988F;
        wing4.i = false;
        wing5 = new awp(this, 3, 1);
        wing5.a(0F, -2.9F, -0.7F, 20, 0, 4, 0.0F);
        wing5.a(0F, 0F, 0F);
        wing5.f = -0.240525F;
        wing5.g = 0F;
        wing5.h = -0.05235988F;
        wing5.i = false;
        wing6 = new awp(this, 48, 1);
        wing6.a(-20F, -4F, 0F, 1, 1, 7, 0.0F);
        wing6.a(0F, 0F, -2F);
        wing6.f = 0F;
        wing6.g = 0F;
        wing6.h = 0F;
        wing6.i = false;
        wing7 = new awp(this, 48, 9);
        wing7.a(19F, -4F, 0F, 1, 1, 7, 0.0F);
        wing7.a(0F, 0F, -2F);
        wing7.f = 0F;
        wing7.g = 0F;
        wing7.h = 0F;
        wing7.i = false;
        wing8 = new awp(this, 3, 1);
        wing8.a(0F, -2F, 0F, 20, 0, 4, 0.0F);
        wing8.a(0F, 0F, 0F);
        wing8.f = -6.200655E-17F;
        wing8.g = 0F;
        wing8.h = -0.05235988F;
        wing8.i = false;
        nosecone1 = new awp(this, 28, 17);
        nosecone1.a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        nosecone1.a(0F, 0.5F, -6.5F);
        nosecone1.f = 0F;
        nosecone1.g = 0F;
        nosecone1.h = 0F;
        nosecone1.i = false;
        window = new awp(this, 52, 23);
        window.a(-1.5F, -3.2F, -3.7F, 3, 1, 2, 0.0F);
        window.a(0F, 0F, 0F);
        window.f = 0.5061455F;
        window.g = 0F;
        window.h = 0F;
        window.i = false;
        // wheel1/wheel2, wheel4/wheel5 and wheel6/wheel7 are pairs with identical a arguments
        // whose f values differ by 0.7853982F. rotateWheel keeps that offset when it rewrites f.
        wheel1 = new awp(this, 0, 0);
        wheel1.a(0.1F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel1.a(0F, 4F, -3.5F);
        wheel1.f = 0F;
        wheel1.g = 0F;
        wheel1.h = 0F;
        wheel1.i = false;
        wheel2 = new awp(this, 0, 0);
        wheel2.a(0.1F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel2.a(0F, 4F, -3.5F);
        wheel2.f = 0.7853982F;
        wheel2.g = 0F;
        wheel2.h = 0F;
        wheel2.i = false;
        wheel4 = new awp(this, 0, 0);
        wheel4.a(-1F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel4.a(-2F, 4F, 3.5F);
        wheel4.f = 0F;
        wheel4.g = 0F;
        wheel4.h = 0F;
        wheel4.i = false;
        wheel5 = new awp(this, 0, 0);
        wheel5.a(-1F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel5.a(-2F, 4F, 3.5F);
        wheel5.f = 0.7853982F;
        wheel5.g = 0F;
        wheel5.h = 0F;
        wheel5.i = false;
        wheel6 = new awp(this, 0, 0);
        wheel6.a(0F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel6.a(2F, 4F, 3.5F);
        wheel6.f = 0.7853982F;
        wheel6.g = 0F;
        wheel6.h = 0F;
        wheel6.i = false;
        wheel7 = new awp(this, 0, 0);
        wheel7.a(0F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        wheel7.a(2F, 4F, 3.5F);
        wheel7.f = 0F;
        wheel7.g = 0F;
        wheel7.h = 0F;
        wheel7.i = false;
        // gear3 shares the third three-argument value, -3.5, with wheel1 and wheel2, and
        // turnControlSurfaces sets g on all three to the same -rudder.
        gear3 = new awp(this, 0, 17);
        gear3.a(0F, 0F, -0.5F, 0, 2, 1, 0.0F);
        gear3.a(0F, 2F, -3.5F);
        gear3.f = 0F;
        gear3.g = 0F;
        gear3.h = 0F;
        gear3.i = false;
    }
    
    /**
     * Only par7 reaches the parts. The other floats and the entity go only to avl's version and to
     * the float-first overload, which takes the entity as its last argument.
     */
    @Override
    public void a(lb par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        super.a(par1Entity, par2, par3, par4, par5, par6, par7);
        // This dispatches to the override below, so a subclass that overrides that overload is
        // reached from here.
        a(par2, par3, par4, par5, par6, par7, par1Entity);
        // Every part receives the same par7, and the calls follow field declaration order. A part
        // left out of this list gets no call from here.
        wing1.a(par7);
        body.a(par7);
        tail.a(par7);
        stabiliser1.a(par7);
        stabiliser2.a(par7);
        fin1.a(par7);
        fin2.a(par7);
        fin3.a(par7);
        fin4.a(par7);
        stabiliser3.a(par7);
        stabiliser4.a(par7);
        nosecone.a(par7);
        gear1.a(par7);
        prop1.a(par7);
        gear2.a(par7);
        wing2.a(par7);
        cowl.a(par7);
        prop2.a(par7);
        rudder.a(par7);
        rightaileron.a(par7);
        leftaileron.a(par7);
        rightelevator.a(par7);
        leftelevator.a(par7);
        tail1.a(par7);
        wing3.a(par7);
        wing4.a(par7);
        wing5.a(par7);
        wing6.a(par7);
        wing7.a(par7);
        wing8.a(par7);
        nosecone1.a(par7);
        window.a(par7);
        wheel1.a(par7);
        wheel2.a(par7);
        wheel4.a(par7);
        wheel5.a(par7);
        wheel6.a(par7);
        wheel7.a(par7);
        gear3.a(par7);
    }
    
    /**
     * Passes all seven arguments unchanged to avl. Its only caller in this file is the
     * seven-argument a above.
     */
    @Override
    public void a(float par1, float par2, float par3, float par4, float par5, float par6, lb par7Entity)
    {
        super.a(par1, par2, par3, par4, par5, par6, par7Entity);
    }
    
    public void turnProp(float rotate)
    {
    	prop1.h = rotate;
    	prop2.h = rotate;
    	nosecone.h = 0.7853982F + rotate;
    	nosecone1.h = rotate;
    }
    
    /**
     * Each argument is written, not added. Example: turnControlSurfaces(0.2F, 0.1F, -0.3F) sets
     * rightaileron.f to 0.2F, leftaileron.f to -0.2F, rudder.g to 0.1F, both elevators' f to
     * -0.3F, and g on wheel1, wheel2 and gear3 to -0.1F. Passing all zeros gives back the
     * constructor values of every field it touches.
     */
    public void turnControlSurfaces(float aileron, float rudder, float elevator)
    {
    	this.rightaileron.f = aileron;
    	this.leftaileron.f = -aileron;
    	// The parameter rudder shadows the field of the same name, so this.rudder is needed to
    	// reach the part.
    	this.rudder.g = rudder;
    	this.rightelevator.f = elevator;
    	this.leftelevator.f = elevator;
    	this.wheel1.g = -rudder;
    	this.wheel2.g = -rudder;
    	this.gear3.g = -rudder;
    }
    
    /**
     * Writes f on all six wheels and adds 0.7853982F for wheel2, wheel5 and wheel6, so each pair
     * keeps the offset the constructor gave it. rotateWheel(0F) reproduces the constructor values.
     * It writes only f and turnControlSurfaces writes only g on these parts, so the two calls
     * never overwrite each other.
     */
    public void rotateWheel(float rotate)
    {
    	this.wheel1.f = rotate;
    	this.wheel2.f = 0.7853982F + rotate;
    	this.wheel4.f = rotate;
    	this.wheel5.f = 0.7853982F + rotate;
    	this.wheel6.f = 0.7853982F + rotate;
    	this.wheel7.f = rotate;
    }

}
