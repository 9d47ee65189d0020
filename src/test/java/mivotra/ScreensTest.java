/*
 * Opens each screen through TestGame's host, presses buttons by id, and checks the server and
 * client variables, the inventory and the labels drawn. The withdraw and send screens are tested
 * for their amount steps, floors and cap. The send screen's recipient buttons walk a ring of ten
 * slots filled by /fsproduce. The shop sells each good only when the money covers it, and
 * SeecaseProcedure must open the vault screen that matches the block at the stored position.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.block.BatteryRechargerBlock;
import mivotra.block.GoldsellernopowerBlock;
import mivotra.block.JobCoinVendingBlockOffBlock;
import mivotra.block.SafevaultunlockedBlock;
import mivotra.block.UpgradedSafeVaultUnlockedBlock;
import mivotra.gui.UpgradedVaultguiGuiWindow;
import mivotra.gui.VaultguiGuiWindow;
import mivotra.gui.WithdrawguiGuiWindow;
import mivotra.item.EnderWalletItem;
import mivotra.procedures.SeecaseProcedure;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;

/** The screens opened on the client, their buttons pressed as a player would. */
class ScreensTest {
	private static void clicks(TestGame game, int button, int times) {
		for (int i = 0; i < times; i++)
			game.host.click(button);
	}

	@Test
	void withdrawScreenResetsOnOpeningAndItsButtonsChangeTheAmountOnce() {
		TestGame game = new TestGame();
		game.server().draw_money = 40;
		game.server().Money = 75;
		game.sync();
		game.host.open("withdrawgui");
		assertTrue(game.host.screen() instanceof WithdrawguiGuiWindow);
		// Opening the screen runs its opening procedure, so the 40 set beforehand is back to 0.
		assertEquals(0, game.server().draw_money);
		// Button 2 adds 1 per press: three presses give 3 on both sides and the label "Amount:3$".
		clicks(game, 2, 3);
		assertEquals(3, game.server().draw_money);
		assertEquals(3, game.client().draw_money);
		assertEquals(Arrays.asList("75$", "Withdraw Money", "Amount:3$"), game.drawn());
		// Buttons 6 and 4 add 100 and 10, so 3 + 100 + 10 = 113; then 5, 3 and 1 take away 100, 10
		// and 1, leaving 2.
		game.host.click(6);
		game.host.click(4);
		assertEquals(113, game.server().draw_money);
		game.host.click(5);
		game.host.click(3);
		game.host.click(1);
		assertEquals(2, game.server().draw_money);
		game.host.close();
		assertNull(game.host.screen());
		// Closing must also set the player's open container back to field_71069_bz, and reopening
		// zeroes the client copy too.
		assertSame(game.player.field_71069_bz, game.player.openContainer);
		game.host.open("withdrawgui");
		assertEquals(0, game.client().draw_money);
	}

	@Test
	void drawButtonsStopAtTheirFloors() {
		TestGame game = new TestGame();
		game.host.open("withdrawgui");
		clicks(game, 2, 15);
		// Fifteen presses of +1 give 15, and one −10 gives 5; a second −10 and a −100 are refused
		// at 5, and ten presses of −1 stop at 1 after four steps.
		game.host.click(3);
		assertEquals(5, game.server().draw_money);
		game.host.click(3);
		assertEquals(5, game.server().draw_money, "-10 only above 10");
		game.host.click(5);
		assertEquals(5, game.server().draw_money, "-100 only above 100");
		clicks(game, 1, 10);
		assertEquals(1, game.server().draw_money, "-1 only above 1");
	}

	@Test
	void moneySendAmountButtonsKeepToTheirFloorsAndCap() {
		TestGame game = new TestGame();
		game.host.open("moneysend");
		// Button 6 adds 10 twice, reaching 20; −100 is refused at 20, and three presses of −10 go
		// 20, 10, 0 and then stop.
		clicks(game, 6, 2);
		assertEquals(20, game.server().sending_money);
		assertTrue(game.drawn().contains("20$"));
		game.host.click(7);
		assertEquals(20, game.server().sending_money, "-100 only above 99");
		clicks(game, 5, 3);
		assertEquals(0, game.server().sending_money, "-10 only above 9");
		game.host.click(3);
		assertEquals(0, game.server().sending_money, "-1 only above 0");
		// Nine presses each of +100, +10 and +1 give 999; since a + step runs only below 1000, the
		// next +100 lifts it to 1099, and the +10 and +1 after it are refused.
		clicks(game, 8, 9);
		clicks(game, 6, 9);
		clicks(game, 4, 9);
		assertEquals(999, game.server().sending_money);
		game.host.click(8);
		game.host.click(6);
		game.host.click(4);
		assertEquals(1099, game.server().sending_money, "+ only below 1000");
		assertEquals(1099, game.client().sending_money);
	}

	@Test
	void moneySendRecipientRingShowsTheSlotsNameAndMessage() {
		TestGame game = new TestGame();
		for (int slot = 1; slot <= 10; slot++) {
			// Ten players, P1 to P10, join the server list, and slot n is filled with player Pn
			// and the message "message n".
			game.host.server.getPlayerList().getPlayers().add(new ServerPlayerEntity(game.host.server, game.world(), "P" + slot));
			game.host.command("/fsproduce player " + slot + " P" + slot + " message " + slot);
		}
		game.host.open("moneysend");
		// The starting name is empty and is in no slot, so button 0 leaves it unchanged.
		game.host.click(0);
		assertEquals("", game.server().sending_player_name, "a name in no slot does not move");
		game.server().sending_player_name = "P1";
		game.host.click(0);
		assertEquals("P2", game.server().sending_player_name);
		assertEquals("message 2", game.server().sending_message);
		// Button 1 steps back from P2 to P1 and then wraps to P10; button 0 then wraps forward to
		// P1, and the labels show its name, its message and an amount of 0$.
		clicks(game, 1, 2);
		assertEquals("P10", game.server().sending_player_name);
		assertEquals("message 10", game.server().sending_message);
		game.host.click(0);
		List<String> drawn = game.drawn();
		assertTrue(drawn.contains("P1"), drawn.toString());
		assertTrue(drawn.contains("message 1"), drawn.toString());
		assertTrue(drawn.contains("0$"), drawn.toString());
	}

	@Test
	void shopSellsEachOfItsFourGoodsOnlyWithEnoughMoney() {
		TestGame game = new TestGame();
		game.map().potion_money = 35;
		game.map().syncData(game.world());
		game.host.open("shopgui");
		List<String> drawn = game.drawn();
		// Labels come in a fixed order: "0$" first, the 35 set as potion_money second, and "160$"
		// seventh.
		assertEquals("0$", drawn.get(0));
		assertEquals("35$", drawn.get(1));
		assertEquals("160$", drawn.get(6));
		assertTrue(drawn.containsAll(Arrays.asList("690", "7500", "4400", "6535")), drawn.toString());
		int[] buttons = { 12, 15, 16, 17 };
		int[] prices = { 690, 7500, 4400, 6535 };
		IItemProvider[] goods = { EnderWalletItem.block, BatteryRechargerBlock.block, JobCoinVendingBlockOffBlock.block, GoldsellernopowerBlock.block };
		// For each good, money one below the price is refused, with money and inventory unchanged;
		// the price + 10 buys exactly one and leaves 10, for example 700 − 690 = 10.
		for (int i = 0; i < 4; i++) {
			game.server().Money = prices[i] - 1;
			game.host.click(buttons[i]);
			assertEquals(prices[i] - 1, game.server().Money);
			assertEquals(0, count(game, goods[i].asItem()));
			game.server().Money = prices[i] + 10;
			game.host.click(buttons[i]);
			assertEquals(10, game.server().Money);
			assertEquals(10, game.client().Money);
			assertEquals(1, count(game, goods[i].asItem()));
		}
		// Id 0 has no procedure on the shop screen, so money must stay at 10.
		game.host.click(0);
		assertEquals(10, game.server().Money, "a button with no procedure does nothing");
	}

	private static int count(TestGame game, Item item) {
		int count = 0;
		for (int slot = 0; slot < 36; slot++)
			if (game.player.field_71071_by.getStackInSlot(slot).func_77973_b() == item)
				count += game.player.field_71071_by.getStackInSlot(slot).func_190916_E();
		return count;
	}

	@Test
	void jobCoinShopAndVaultScreensShowTheirLabels() {
		TestGame game = new TestGame();
		game.server().jobcoin = 7;
		game.sync();
		game.host.open("jobcoinshopingblockgui");
		// A jobcoin of 7 must appear first as "7JC", followed by the four other labels.
		assertEquals(Arrays.asList("7JC", "2JC", "3JC", "8JC", "13JC"), game.drawn());
		game.host.click(0);
		game.host.open("vaultgui");
		assertEquals(Arrays.asList("Vault"), game.drawn());
		game.host.open("upgraded_vaultgui");
		assertEquals(Arrays.asList("Upgraded Vault"), game.drawn());
	}

	@Test
	void seecaseOpensTheVaultOfTheBlockAtTheLinkedPosition() {
		TestGame game = new TestGame();
		BlockPos pos = new BlockPos(4, 64, -9);
		game.server().vaultx = 4;
		game.server().vaulty = 64;
		game.server().vaultz = -9;
		game.world().setBlockState(pos, SafevaultunlockedBlock.block.getDefaultState());
		// The block is in place but vaultconnected is still false, so no screen may open.
		SeecaseProcedure.executeProcedure(game.dependencies());
		game.host.deliver();
		assertNull(game.host.screen(), "not connected");
		game.server().vaultconnected = true;
		SeecaseProcedure.executeProcedure(game.dependencies());
		game.host.deliver();
		assertTrue(game.host.screen() instanceof VaultguiGuiWindow);
		game.host.close();
		// Swapping the block at the same position changes which vault screen opens, and any other
		// block opens none.
		game.world().setBlockState(pos, UpgradedSafeVaultUnlockedBlock.block.getDefaultState());
		SeecaseProcedure.executeProcedure(game.dependencies());
		game.host.deliver();
		assertTrue(game.host.screen() instanceof UpgradedVaultguiGuiWindow);
		game.host.close();
		game.world().setBlockState(pos, Blocks.field_150348_b.getDefaultState());
		SeecaseProcedure.executeProcedure(game.dependencies());
		game.host.deliver();
		assertNull(game.host.screen(), "another block");
	}
}
