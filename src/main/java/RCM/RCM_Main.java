/*
 * FML mod entry point: during the Init event it has the side-specific proxy register rendering,
 * ticking and keys, registers seven entity classes, then builds eleven items into static fields
 * and gives each a display name. PacketHandler receives the packets on the three declared
 * channels. The PreInit and PostInit handlers are empty.
 */
package RCM;

import RCM.Entities.RCM_EntityBomb;
import RCM.Entities.RCM_EntityMissile;
import RCM.Entities.RCM_EntityRcBoat;
import RCM.Entities.RCM_EntityRcCar;
import RCM.Entities.RCM_EntityRcF102;
import RCM.Entities.RCM_EntityRcPlane;
import RCM.Entities.RCM_EntityRcXD;
import RCM.Items.RCM_ItemRcBoat;
import RCM.Items.RCM_ItemRcCar;
import RCM.Items.RCM_ItemRcF102;
import RCM.Items.RCM_ItemRcTrainer;
import RCM.Items.RCM_ItemRcXD;
import RCM.Items.RCM_ItemRemoteControl4Ch;
import RCM.Items.RCM_ItemRemoteControl8Ch;
import RCM.Items.RCM_Items;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import unnamed.ModLoader;
import unnamed.tt;

/**
 * clientSideRequired makes clients need the mod to join; the single-value versionBounds range
 * accepts only this exact version on the other side.
 */
@Mod(modid = "TheRCMod", name = "The RC Mod", version = "2.2.0.1")
@NetworkMod(
		clientSideRequired = true,
		serverSideRequired = false,
		channels = { "RCEntity1", "RCEntity2", "RCEntityWeapon" },
		packetHandler = PacketHandler.class,
		versionBounds = "[2.2.0.1]")
public class RCM_Main
{
	// FML fills this with the named client or server class depending on the side, so the proxy
	// calls in load() run side-specific code.
	@SidedProxy(clientSide = "RCM.ClientProxy", serverSide = "RCM.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.Instance
	public static RCM_Main instance;
	
	// Null until setItems() runs inside load().
	public static tt remotecontrol4ch;
	public static tt remotecontrol8ch;
	public static tt rccar;
	public static tt rcboat;
	public static tt rctrainer;
	public static tt rcf102;
	public static tt rcxd;
	
	public static tt rccarwheel;
	public static tt electricmotor;
	public static tt receiver;
	public static tt frequencycrystal;

	@Mod.PreInit
	public void preLoad(FMLPreInitializationEvent evt)
	{
	}

	@Mod.Init
	public void load(FMLInitializationEvent event)
	{

		proxy.registerRenderInformation();
		
		proxy.registerTick();
		
		proxy.registerKeyHandler();

		// Arguments are name, a mod-local ID, this mod, tracking range 150, update frequency 1 and
		// no velocity updates; each class also gets a separate global ID from ModLoader.
		EntityRegistry.registerModEntity(RCM_EntityRcCar.class, "RC Car", 110, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityRcCar.class, "RC Car", ModLoader.getUniqueEntityId());
		
		EntityRegistry.registerModEntity(RCM_EntityRcBoat.class, "Rc Boat", 125, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityRcBoat.class, "Rc Boat", ModLoader.getUniqueEntityId());

		EntityRegistry.registerModEntity(RCM_EntityRcPlane.class, "Rc Trainer", 130, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityRcPlane.class, "Rc Trainer", ModLoader.getUniqueEntityId());

		EntityRegistry.registerModEntity(RCM_EntityRcF102.class, "Rc F-102", 135, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityRcF102.class, "Rc F-102", ModLoader.getUniqueEntityId());

		// Bomb needs its own entry although it extends Missile, because registration is per exact
		// class; its mod ID 137 must stay distinct from the others.
		EntityRegistry.registerModEntity(RCM_EntityMissile.class, "Missile", 136, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityMissile.class, "Missile", ModLoader.getUniqueEntityId());

		EntityRegistry.registerModEntity(RCM_EntityBomb.class, "Bomb", 137, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityBomb.class, "Bomb", ModLoader.getUniqueEntityId());

		EntityRegistry.registerModEntity(RCM_EntityRcXD.class, "Rc XD", 138, this, 150, 1, false);
		EntityRegistry.registerGlobalEntityID(RCM_EntityRcXD.class, "Rc XD", ModLoader.getUniqueEntityId());

		// setItems must run first: addNames reads the static item fields it fills.
		setItems();

		addNames();

	}

	@Mod.PostInit
	public void postLoad(FMLPostInitializationEvent evt)
	{

	}

	private void setItems()
	{
		// Item IDs run consecutively from 10621 to 10631; the result of each chained c(int) and
		// b(String) call is what the static field keeps.
		remotecontrol4ch = new RCM_ItemRemoteControl4Ch(10621).c(17).b("remotecontrol4ch");
		remotecontrol8ch = new RCM_ItemRemoteControl8Ch(10622).c(1).b("remotecontrol8ch");
		rcboat = new RCM_ItemRcBoat(10623).c(21).b("rcboat");
		rccar = new RCM_ItemRcCar(10624).c(4).b("rccar");
		rctrainer = new RCM_ItemRcTrainer(10625).c(2).b("rctrainer");
		rcf102 = new RCM_ItemRcF102(10626).c(34).b("rcf102");
		rcxd = new RCM_ItemRcXD(10627).c(36).b("rcxd");

		// The four parts share the plain RCM_Items class and differ only in ID and chained
		// arguments.
		rccarwheel = new RCM_Items(10628).c(55).b("rccarwheel");
		electricmotor = new RCM_Items(10629).c(39).b("electricmotor");
		receiver = new RCM_Items(10630).c(23).b("receiver");
		frequencycrystal = new RCM_Items(10631).c(7).b("frequencycrystal");

	}

	// LanguageRegistry maps each item object to its English display name.
	private void addNames()
	{
		LanguageRegistry.addName(remotecontrol4ch, "Remote Control 4Ch");
		LanguageRegistry.addName(remotecontrol8ch, "Remote Control 8Ch");
		LanguageRegistry.addName(rccar, "Rc Car");
		LanguageRegistry.addName(rcboat, "Rc Boat");
		LanguageRegistry.addName(rctrainer, "Rc Trainer");
		LanguageRegistry.addName(rcf102, "Rc F-102");
		LanguageRegistry.addName(rcxd, "Rc XD");

		LanguageRegistry.addName(rccarwheel, "Rc Car Wheel");
		LanguageRegistry.addName(electricmotor, "Electric Motor");
		LanguageRegistry.addName(receiver, "Receiver");
		LanguageRegistry.addName(frequencycrystal, "Frequency Crystal");

	}
}
