package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.MivotraModVariables.MapVariables;
import mivotra.MivotraModVariables.PlayerVariables;
import mivotra.block.SafevaultunlockedBlock;
import mivotra.item.EnderWalletItem;
import mivotra.world.BoxrefreshtickGameRule;
import mivotra.world.SalaryamountGameRule;
import mivotra.world.SalaryupdateGameRule;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void theModLoadsRegistersItsPartsAndSendsItsVariablesAtLogin() {
		TestGame game = new TestGame();
		for (String name : new String[] { "vaultgui", "upgraded_vaultgui", "withdrawgui", "moneysend", "shopgui", "jobcoinshopingblockgui" })
			assertTrue(ForgeRegistries.CONTAINERS.containsKey(new ResourceLocation("mivotra", name)), name);
		// Each of these five blocks must also have an item under the same name.
		for (String name : new String[] { "safevaultunlocked", "upgraded_safe_vault_unlocked", "battery_recharger", "job_coin_vending_block_off",
				"goldsellernopower" }) {
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("mivotra", name)), name);
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("mivotra", name)), name);
		}
		// assertSame requires the registry to hold this very instance, not just an equal one.
		assertSame(EnderWalletItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("mivotra", "ender_wallet")));
		// An ItemStack made from the block must lead back to the same instance that
		// SafevaultunlockedBlock.item holds.
		assertSame(SafevaultunlockedBlock.item, new ItemStack(SafevaultunlockedBlock.block).func_77973_b());
		GameRules rules = game.world().getGameRules();
		// Each rule must start at the default its own class registers.
		assertEquals(72000, rules.func_223592_c(SalaryupdateGameRule.gamerule));
		assertEquals(100, rules.func_223592_c(SalaryamountGameRule.gamerule));
		assertEquals(1200, rules.func_223592_c(BoxrefreshtickGameRule.gamerule));
		assertNotNull(game.server());
		assertNotNull(game.client());
		// The server and client must hold separate PlayerVariables objects, and the client must
		// already have its login values, "defult" and a gold price of 160.
		assertNotSame(game.server(), game.client());
		assertEquals("defult", game.client().Profilebackground);
		assertEquals(160, MapVariables.get(game.host.client.world).altinfiyat);
	}

	@Test
	void aSyncCarriesEveryKindOfFieldToTheClientPlayerOnly() {
		TestGame game = new TestGame();
		PlayerVariables server = game.server();
		server.Money = 12.5;
		server.job = "madenci";
		server.avci = true;
		server.box3i = new ItemStack(Items.field_151045_i, 5);
		game.sync();
		PlayerVariables client = game.client();
		assertEquals(12.5, client.Money);
		assertEquals("madenci", client.job);
		assertTrue(client.avci);
		assertSame(Items.field_151045_i, client.box3i.func_77973_b());
		assertEquals(5, client.box3i.func_190916_E());
		// Changing the client's Money after the sync must leave the server's 12.5 alone, so the
		// two copies share no state.
		client.Money = 0;
		assertEquals(12.5, server.Money, "the client's copy is its own");
	}
}
