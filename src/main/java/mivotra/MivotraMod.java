/*
 * Sets the mod up as it loads. The constructor hooks this object to the mod event bus and a
 * MivotraModVariables to the game bus, then registers every network message on one channel.
 * Registry events then hand Forge the blocks, their items and the container types, all built as
 * static fields in other classes. Common setup registers the player-variables capability, and
 * client setup ties each container type to the screen that draws it.
 */
package mivotra;

import mivotra.block.BatteryRechargerBlock;
import mivotra.block.GoldsellernopowerBlock;
import mivotra.block.JobCoinVendingBlockOffBlock;
import mivotra.block.SafevaultunlockedBlock;
import mivotra.block.UpgradedSafeVaultUnlockedBlock;
import mivotra.gui.JobcoinshopingblockguiGui;
import mivotra.gui.JobcoinshopingblockguiGuiWindow;
import mivotra.gui.MoneysendGui;
import mivotra.gui.MoneysendGuiWindow;
import mivotra.gui.ShopguiGui;
import mivotra.gui.ShopguiGuiWindow;
import mivotra.gui.UpgradedVaultguiGui;
import mivotra.gui.UpgradedVaultguiGuiWindow;
import mivotra.gui.VaultguiGui;
import mivotra.gui.VaultguiGuiWindow;
import mivotra.gui.WithdrawguiGui;
import mivotra.gui.WithdrawguiGuiWindow;
import mivotra.item.EnderWalletItem;
import mivotra.world.BoxrefreshtickGameRule;
import mivotra.world.SalaryamountGameRule;
import mivotra.world.SalaryupdateGameRule;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Forge builds a single instance of this class as it loads the mod, so the constructor below runs
 * once per game.
 */
@Mod("mivotra")
public class MivotraMod {
	public static final Logger LOGGER = LogManager.getLogger(MivotraMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the version string "1". Change
	 * PROTOCOL_VERSION whenever a message's layout changes, so that peers with different layouts
	 * are refused instead of misreading packets.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mivotra", "mivotra"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This is the next free message id. addNetworkMessage hands out 0, 1, 2 and so on, in call
	 * order.
	 */
	private static int messageID = 0;
	/** Naming the game rules here registers them as the mod loads, before any world exists. */
	public static final List<GameRules.RuleKey<GameRules.IntegerValue>> GAME_RULES = Arrays.asList(SalaryupdateGameRule.gamerule,
			SalaryamountGameRule.gamerule, BoxrefreshtickGameRule.gamerule);

	/**
	 * Both sides run this code, and the call order fixes each message's id: player sync gets 0,
	 * map sync 1, WithdrawguiGui 2, MoneysendGui 3, ShopguiGui 4, VaultguiGui 5,
	 * UpgradedVaultguiGui 6 and JobcoinshopingblockguiGui 7. Adding a message anywhere but the end
	 * shifts every later id.
	 */
	public MivotraMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// A new MivotraModVariables instance goes on the game bus because its login and
		// attach-capability handlers are instance methods, not static ones.
		MinecraftForge.EVENT_BUS.register(new MivotraModVariables());
		addNetworkMessage(MivotraModVariables.PlayerVariablesSyncMessage.class, MivotraModVariables.PlayerVariablesSyncMessage::buffer,
				MivotraModVariables.PlayerVariablesSyncMessage::new, MivotraModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(MivotraModVariables.MapVariablesSyncMessage.class, MivotraModVariables.MapVariablesSyncMessage::buffer,
				MivotraModVariables.MapVariablesSyncMessage::new, MivotraModVariables.MapVariablesSyncMessage::handler);
		addNetworkMessage(WithdrawguiGui.ButtonPressedMessage.class, WithdrawguiGui.ButtonPressedMessage::buffer,
				WithdrawguiGui.ButtonPressedMessage::new, WithdrawguiGui.ButtonPressedMessage::handler);
		addNetworkMessage(MoneysendGui.ButtonPressedMessage.class, MoneysendGui.ButtonPressedMessage::buffer,
				MoneysendGui.ButtonPressedMessage::new, MoneysendGui.ButtonPressedMessage::handler);
		addNetworkMessage(ShopguiGui.ButtonPressedMessage.class, ShopguiGui.ButtonPressedMessage::buffer, ShopguiGui.ButtonPressedMessage::new,
				ShopguiGui.ButtonPressedMessage::handler);
		addNetworkMessage(VaultguiGui.ButtonPressedMessage.class, VaultguiGui.ButtonPressedMessage::buffer, VaultguiGui.ButtonPressedMessage::new,
				VaultguiGui.ButtonPressedMessage::handler);
		addNetworkMessage(UpgradedVaultguiGui.ButtonPressedMessage.class, UpgradedVaultguiGui.ButtonPressedMessage::buffer,
				UpgradedVaultguiGui.ButtonPressedMessage::new, UpgradedVaultguiGui.ButtonPressedMessage::handler);
		addNetworkMessage(JobcoinshopingblockguiGui.ButtonPressedMessage.class, JobcoinshopingblockguiGui.ButtonPressedMessage::buffer,
				JobcoinshopingblockguiGui.ButtonPressedMessage::new, JobcoinshopingblockguiGui.ButtonPressedMessage::handler);
	}

	/**
	 * Registers one message type with its encoder, decoder and handler under messageID, then bumps
	 * the counter so the next call gets the following id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Reading each static block field first initialises its class, which builds the block with its
	 * registry name already set.
	 */
	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(SafevaultunlockedBlock.block, UpgradedSafeVaultUnlockedBlock.block, BatteryRechargerBlock.block,
				JobCoinVendingBlockOffBlock.block, GoldsellernopowerBlock.block);
	}

	/**
	 * Items are registered in a separate event from blocks. Each block's BlockItem is listed here,
	 * along with EnderWalletItem.block.
	 */
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(SafevaultunlockedBlock.item, UpgradedSafeVaultUnlockedBlock.item, BatteryRechargerBlock.item,
				JobCoinVendingBlockOffBlock.item, GoldsellernopowerBlock.item, EnderWalletItem.block);
	}

	/**
	 * Registry events fire before client setup, so these types already exist when clientLoad links
	 * screens to them.
	 */
	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().registerAll(VaultguiGui.containerType, UpgradedVaultguiGui.containerType, WithdrawguiGui.containerType,
				MoneysendGui.containerType, ShopguiGui.containerType, JobcoinshopingblockguiGui.containerType);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(MivotraModVariables.PlayerVariables.class, new MivotraModVariables.PlayerVariablesStorage(),
				MivotraModVariables.PlayerVariables::new);
	}

	/**
	 * Client setup runs only on the client, so the screen classes are referenced only here. Each
	 * factory builds a screen when the server opens the matching container.
	 */
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.registerFactory(VaultguiGui.containerType, VaultguiGuiWindow::new);
		ScreenManager.registerFactory(UpgradedVaultguiGui.containerType, UpgradedVaultguiGuiWindow::new);
		ScreenManager.registerFactory(WithdrawguiGui.containerType, WithdrawguiGuiWindow::new);
		ScreenManager.registerFactory(MoneysendGui.containerType, MoneysendGuiWindow::new);
		ScreenManager.registerFactory(ShopguiGui.containerType, ShopguiGuiWindow::new);
		ScreenManager.registerFactory(JobcoinshopingblockguiGui.containerType, JobcoinshopingblockguiGuiWindow::new);
	}
}
