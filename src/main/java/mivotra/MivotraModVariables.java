/*
 * Keeps the mod's shared state and moves it between disk, server and clients. Player state is a
 * capability: the attach handler gives every player a provider, PlayerVariablesStorage turns the
 * state to and from NBT, and PlayerVariablesSyncMessage carries that same NBT to the owning
 * client. Map state is WorldSavedData fetched through MapVariables.get, and changes to it reach
 * disk and clients only when syncData is called. On login, onPlayerLoggedIn pushes both the player
 * and map copies to the new player.
 */
package mivotra;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import java.util.function.Supplier;

/**
 * The mod's variables: PlayerVariables on every player, kept by the server and copied to the
 * player's client, and MapVariables, one copy per server kept with the overworld and copied to
 * every client.
 */
public class MivotraModVariables {
	/**
	 * This field is null until Forge injects it, which happens after MivotraMod registers the
	 * capability in common setup. Every reader below assumes the injection has already happened.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/** A player who logs in is sent both its own variables and the map's. */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		PlayerEntity player = event.getPlayer();
		// Only the server holds the real values, so a login event seen on the client is ignored.
		if (player.field_70170_p.isRemote())
			return;
		// If the player has no capability, a fresh default PlayerVariables is sent instead. The
		// client then gets zeros, empty strings and the "defult" background.
		player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		// The map copy goes to this player alone. It is built from what MapVariables.get returns
		// for the player's world, which on a server is the overworld's store.
		MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
				new MapVariablesSyncMessage(MapVariables.get(player.field_70170_p)));
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the variables; any other entity is left without them.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("mivotra", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Stored under DATA_NAME. The game writes this data with the world save only after markDirty,
	 * which syncData calls.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "mivotra_mapvars";
		/** The gold price starts at 160, the value AltinkurKomutCalistirildigindaProcedure treats apart. */
		public double altinfiyat = 160;
		public double potion_money = 0;
		public double maasgosterge = 0;
		public boolean meslekreset = false;
		/**
		 * This is the client's single copy, and only MapVariablesSyncMessage fills it. It keeps
		 * the field defaults, such as altinfiyat 160, until the first sync arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * getOrCreate calls this no-argument constructor to make a fresh copy when the world has
		 * none saved.
		 */
		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void read(CompoundNBT nbt) {
			// A key missing from the tag reads as 0 or false. So a tag without altinfiyat gives 0,
			// not the 160 default.
			altinfiyat = nbt.getDouble("altinfiyat");
			potion_money = nbt.getDouble("potion_money");
			maasgosterge = nbt.getDouble("maasgosterge");
			meslekreset = nbt.getBoolean("meslekreset");
		}

		@Override
		public CompoundNBT write(CompoundNBT nbt) {
			// These keys must match read exactly, so a field added to one method must be added to
			// the other. MapVariablesSyncMessage reuses this method, so the network copy follows
			// the same layout.
			nbt.putDouble("altinfiyat", altinfiyat);
			nbt.putDouble("potion_money", potion_money);
			nbt.putDouble("maasgosterge", maasgosterge);
			nbt.putBoolean("meslekreset", meslekreset);
			return nbt;
		}

		/** Sends the server's copy to every client. */
		public void syncData(IWorld world) {
			// markDirty runs on either side, but the broadcast goes out only from a server world.
			// Called on a client, this method only flags the local copy.
			this.markDirty();
			if (world instanceof World && !world.isRemote())
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/** The server's copy on a server world, the client's copy elsewhere. */
		public static MapVariables get(IWorld world) {
			// Any ServerWorld, whatever its dimension, resolves to the overworld's store, so every
			// dimension shares one copy. getOrCreate makes and keeps a new copy the first time one
			// is asked for.
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_).getSavedData().getOrCreate(MapVariables::new, DATA_NAME);
			// Every other world, in particular a client world, gets the static client copy.
			return clientSide;
		}
	}

	public static class MapVariablesSyncMessage {
		CompoundNBT data;

		public MapVariablesSyncMessage(MapVariables data) {
			// The NBT is taken when the message is built, so changes made afterwards are not sent.
			this.data = data.write(new CompoundNBT());
		}

		public MapVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.readCompoundTag();
		}

		public static void buffer(MapVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeCompoundTag(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the write onto the main game thread, because network handlers run
			// on a different thread.
			context.enqueueWork(() -> {
				// A copy that reaches the server is dropped; only clients accept map state from
				// the network.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			// The packet is marked as handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each player gets one LazyOptional, built from the capability's default factory. The
		 * method reference is bound to PLAYER_VARIABLES_CAPABILITY's value when the provider is
		 * created, so that field must already be injected by then.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields an empty result, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Lays out every PlayerVariables field as one NBT compound. The sync message reuses this
	 * storage, so the same layout is also the network format.
	 */
	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.putDouble("Money", instance.Money);
			nbt.putDouble("Progress", instance.Progress);
			nbt.putDouble("Looking_player_money", instance.Looking_player_money);
			nbt.putDouble("looking_player_progress", instance.looking_player_progress);
			nbt.putDouble("jobcoin", instance.jobcoin);
			nbt.putDouble("mimarpuan", instance.mimarpuan);
			nbt.putDouble("salary", instance.salary);
			nbt.putDouble("salary_tick", instance.salary_tick);
			nbt.putDouble("salary_time", instance.salary_time);
			nbt.putDouble("draw_money", instance.draw_money);
			nbt.putDouble("sending_money", instance.sending_money);
			nbt.putDouble("vaultx", instance.vaultx);
			nbt.putDouble("vaulty", instance.vaulty);
			nbt.putDouble("vaultz", instance.vaultz);
			nbt.putDouble("missiontick", instance.missiontick);
			nbt.putDouble("box1s", instance.box1s);
			nbt.putDouble("box2s", instance.box2s);
			nbt.putDouble("box3s", instance.box3s);
			nbt.putDouble("box4s", instance.box4s);
			nbt.putDouble("box5s", instance.box5s);
			nbt.putDouble("box6s", instance.box6s);
			nbt.putDouble("box7s", instance.box7s);
			nbt.putDouble("box1sell", instance.box1sell);
			nbt.putDouble("box2sell", instance.box2sell);
			nbt.putDouble("box3sell", instance.box3sell);
			nbt.putDouble("box4sell", instance.box4sell);
			nbt.putDouble("box5sell", instance.box5sell);
			nbt.putDouble("box6sell", instance.box6sell);
			nbt.putDouble("box7sell", instance.box7sell);
			nbt.putString("Profilebackground", instance.Profilebackground);
			nbt.putString("job", instance.job);
			nbt.putString("sending_player_name", instance.sending_player_name);
			nbt.putString("sending_message", instance.sending_message);
			nbt.putString("box1", instance.box1);
			nbt.putString("box2", instance.box2);
			nbt.putString("box3", instance.box3);
			nbt.putString("box4", instance.box4);
			nbt.putString("box5", instance.box5);
			nbt.putString("box6", instance.box6);
			nbt.putString("box7", instance.box7);
			nbt.putString("fsplayer1", instance.fsplayer1);
			nbt.putString("fsplayer2", instance.fsplayer2);
			nbt.putString("fsplayer3", instance.fsplayer3);
			nbt.putString("fsplayer4", instance.fsplayer4);
			nbt.putString("fsplayer5", instance.fsplayer5);
			nbt.putString("fsplayer6", instance.fsplayer6);
			nbt.putString("fsplayer7", instance.fsplayer7);
			nbt.putString("fsplayer8", instance.fsplayer8);
			nbt.putString("fsplayer9", instance.fsplayer9);
			nbt.putString("fsplayer10", instance.fsplayer10);
			nbt.putString("fsmessage1", instance.fsmessage1);
			nbt.putString("fsmessage2", instance.fsmessage2);
			nbt.putString("fsmessage3", instance.fsmessage3);
			nbt.putString("fsmessage4", instance.fsmessage4);
			nbt.putString("fsmessage5", instance.fsmessage5);
			nbt.putString("fsmessage6", instance.fsmessage6);
			nbt.putString("fsmessage7", instance.fsmessage7);
			nbt.putString("fsmessage8", instance.fsmessage8);
			nbt.putString("fsmessage9", instance.fsmessage9);
			nbt.putString("fsmessage10", instance.fsmessage10);
			nbt.putBoolean("madenci", instance.madenci);
			nbt.putBoolean("oduncu", instance.oduncu);
			nbt.putBoolean("mimar", instance.mimar);
			nbt.putBoolean("cifci", instance.cifci);
			nbt.putBoolean("avci", instance.avci);
			nbt.putBoolean("vaultconnected", instance.vaultconnected);
			nbt.putBoolean("see_people_profiles", instance.see_people_profiles);
			// Each item stack is nested as its own compound. The key is written even for the
			// starting stack, so readNBT always finds it.
			nbt.put("box1i", instance.box1i.write(new CompoundNBT()));
			nbt.put("box2i", instance.box2i.write(new CompoundNBT()));
			nbt.put("box3i", instance.box3i.write(new CompoundNBT()));
			nbt.put("box4i", instance.box4i.write(new CompoundNBT()));
			nbt.put("box5i", instance.box5i.write(new CompoundNBT()));
			nbt.put("box6i", instance.box6i.write(new CompoundNBT()));
			nbt.put("box7i", instance.box7i.write(new CompoundNBT()));
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The tag must be the CompoundNBT that writeNBT makes; any other tag type throws here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Absent keys read as 0, "" or false, not as the field defaults. For example, an empty
			// tag turns Profilebackground from "defult" into "".
			instance.Money = nbt.getDouble("Money");
			instance.Progress = nbt.getDouble("Progress");
			instance.Looking_player_money = nbt.getDouble("Looking_player_money");
			instance.looking_player_progress = nbt.getDouble("looking_player_progress");
			instance.jobcoin = nbt.getDouble("jobcoin");
			instance.mimarpuan = nbt.getDouble("mimarpuan");
			instance.salary = nbt.getDouble("salary");
			instance.salary_tick = nbt.getDouble("salary_tick");
			instance.salary_time = nbt.getDouble("salary_time");
			instance.draw_money = nbt.getDouble("draw_money");
			instance.sending_money = nbt.getDouble("sending_money");
			instance.vaultx = nbt.getDouble("vaultx");
			instance.vaulty = nbt.getDouble("vaulty");
			instance.vaultz = nbt.getDouble("vaultz");
			instance.missiontick = nbt.getDouble("missiontick");
			instance.box1s = nbt.getDouble("box1s");
			instance.box2s = nbt.getDouble("box2s");
			instance.box3s = nbt.getDouble("box3s");
			instance.box4s = nbt.getDouble("box4s");
			instance.box5s = nbt.getDouble("box5s");
			instance.box6s = nbt.getDouble("box6s");
			instance.box7s = nbt.getDouble("box7s");
			instance.box1sell = nbt.getDouble("box1sell");
			instance.box2sell = nbt.getDouble("box2sell");
			instance.box3sell = nbt.getDouble("box3sell");
			instance.box4sell = nbt.getDouble("box4sell");
			instance.box5sell = nbt.getDouble("box5sell");
			instance.box6sell = nbt.getDouble("box6sell");
			instance.box7sell = nbt.getDouble("box7sell");
			instance.Profilebackground = nbt.getString("Profilebackground");
			instance.job = nbt.getString("job");
			instance.sending_player_name = nbt.getString("sending_player_name");
			instance.sending_message = nbt.getString("sending_message");
			instance.box1 = nbt.getString("box1");
			instance.box2 = nbt.getString("box2");
			instance.box3 = nbt.getString("box3");
			instance.box4 = nbt.getString("box4");
			instance.box5 = nbt.getString("box5");
			instance.box6 = nbt.getString("box6");
			instance.box7 = nbt.getString("box7");
			instance.fsplayer1 = nbt.getString("fsplayer1");
			instance.fsplayer2 = nbt.getString("fsplayer2");
			instance.fsplayer3 = nbt.getString("fsplayer3");
			instance.fsplayer4 = nbt.getString("fsplayer4");
			instance.fsplayer5 = nbt.getString("fsplayer5");
			instance.fsplayer6 = nbt.getString("fsplayer6");
			instance.fsplayer7 = nbt.getString("fsplayer7");
			instance.fsplayer8 = nbt.getString("fsplayer8");
			instance.fsplayer9 = nbt.getString("fsplayer9");
			instance.fsplayer10 = nbt.getString("fsplayer10");
			instance.fsmessage1 = nbt.getString("fsmessage1");
			instance.fsmessage2 = nbt.getString("fsmessage2");
			instance.fsmessage3 = nbt.getString("fsmessage3");
			instance.fsmessage4 = nbt.getString("fsmessage4");
			instance.fsmessage5 = nbt.getString("fsmessage5");
			instance.fsmessage6 = nbt.getString("fsmessage6");
			instance.fsmessage7 = nbt.getString("fsmessage7");
			instance.fsmessage8 = nbt.getString("fsmessage8");
			instance.fsmessage9 = nbt.getString("fsmessage9");
			instance.fsmessage10 = nbt.getString("fsmessage10");
			instance.madenci = nbt.getBoolean("madenci");
			instance.oduncu = nbt.getBoolean("oduncu");
			instance.mimar = nbt.getBoolean("mimar");
			instance.cifci = nbt.getBoolean("cifci");
			instance.avci = nbt.getBoolean("avci");
			instance.vaultconnected = nbt.getBoolean("vaultconnected");
			instance.see_people_profiles = nbt.getBoolean("see_people_profiles");
			instance.box1i = ItemStack.read(nbt.getCompound("box1i"));
			instance.box2i = ItemStack.read(nbt.getCompound("box2i"));
			instance.box3i = ItemStack.read(nbt.getCompound("box3i"));
			instance.box4i = ItemStack.read(nbt.getCompound("box4i"));
			instance.box5i = ItemStack.read(nbt.getCompound("box5i"));
			instance.box6i = ItemStack.read(nbt.getCompound("box6i"));
			instance.box7i = ItemStack.read(nbt.getCompound("box7i"));
		}
	}

	/**
	 * These are plain public fields with no checks on their values. Code that changes them must
	 * call syncPlayerVariables for the owning client to see the change.
	 */
	public static class PlayerVariables {
		public double Money = 0;
		public double Progress = 0;
		public double Looking_player_money = 0;
		public double looking_player_progress = 0;
		public double jobcoin = 0;
		public double mimarpuan = 0;
		public double salary = 0;
		public double salary_tick = 0;
		public double salary_time = 0;
		public double draw_money = 0;
		public double sending_money = 0;
		public double vaultx = 0;
		public double vaulty = 0;
		public double vaultz = 0;
		public double missiontick = 0;
		public double box1s = 0;
		public double box2s = 0;
		public double box3s = 0;
		public double box4s = 0;
		public double box5s = 0;
		public double box6s = 0;
		public double box7s = 0;
		public double box1sell = 0;
		public double box2sell = 0;
		public double box3sell = 0;
		public double box4sell = 0;
		public double box5sell = 0;
		public double box6sell = 0;
		public double box7sell = 0;
		public String Profilebackground = "defult";
		public String job = "";
		public String sending_player_name = "";
		public String sending_message = "";
		public String box1 = "";
		public String box2 = "";
		public String box3 = "";
		public String box4 = "";
		public String box5 = "";
		public String box6 = "";
		public String box7 = "";
		public String fsplayer1 = "";
		public String fsplayer2 = "";
		public String fsplayer3 = "";
		public String fsplayer4 = "";
		public String fsplayer5 = "";
		public String fsplayer6 = "";
		public String fsplayer7 = "";
		public String fsplayer8 = "";
		public String fsplayer9 = "";
		public String fsplayer10 = "";
		public String fsmessage1 = "";
		public String fsmessage2 = "";
		public String fsmessage3 = "";
		public String fsmessage4 = "";
		public String fsmessage5 = "";
		public String fsmessage6 = "";
		public String fsmessage7 = "";
		public String fsmessage8 = "";
		public String fsmessage9 = "";
		public String fsmessage10 = "";
		public boolean madenci = false;
		public boolean oduncu = false;
		public boolean mimar = false;
		public boolean cifci = false;
		public boolean avci = false;
		public boolean vaultconnected = false;
		public boolean see_people_profiles = false;
		/**
		 * Each item slot starts as a non-null ItemStack constant, so writeNBT can always call
		 * write on it.
		 */
		public ItemStack box1i = ItemStack.field_190927_a;
		public ItemStack box2i = ItemStack.field_190927_a;
		public ItemStack box3i = ItemStack.field_190927_a;
		public ItemStack box4i = ItemStack.field_190927_a;
		public ItemStack box5i = ItemStack.field_190927_a;
		public ItemStack box6i = ItemStack.field_190927_a;
		public ItemStack box7i = ItemStack.field_190927_a;

		/** Sends a server player's copy to its client; on the client it does nothing. */
		public void syncPlayerVariables(Entity entity) {
			// The packet carries a snapshot taken by writeNBT, so call this method after the
			// changes are made, not before.
			if (entity instanceof ServerPlayerEntity)
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		CompoundNBT data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Reuses the storage's writeNBT so the packet holds the same keys the client's readNBT
			// expects. The capability and side arguments are not used there.
			this.data = (CompoundNBT) new PlayerVariablesStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, data, null);
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.readCompoundTag();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeCompoundTag(message.data);
		}

		/** On the client, the copy read is put into the client's own player. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data, and only to its own player. A copy that
				// reaches the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(variables -> new PlayerVariablesStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
