/*
 * Calls procedures directly with the dependencies TestGame supplies, and checks their effect on
 * the server and client variables and on the inventory. The box sell test reaches seven procedures
 * of the same shape, and their numbered fields, by name through reflection. The other tests call
 * procedure classes directly and compare state changes or returned labels.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.MivotraModVariables.PlayerVariables;
import mivotra.item.EnderWalletItem;
import mivotra.procedures.AdminbookguiMeslekResetValueProcedure;
import mivotra.procedures.EnderwalletguiVaultcordXValueProcedure;
import mivotra.procedures.GlobalGoldPriceValueProcedure;
import mivotra.procedures.GlobalSalaryAmountValueProcedure;
import mivotra.procedures.JobsandtasksBoxTextValue1Procedure;
import mivotra.procedures.JobsandtasksValuemoney7Procedure;
import mivotra.procedures.ProfilechangebuttonProcedure;
import mivotra.procedures.ProfileguiProfTextValueProcedure;
import mivotra.procedures.SeepeopleprofileProcedure;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;

/** Procedures of screens that are not in this commit, run as those screens would run them. */
class ProceduresTest {
	private static void run(String procedure, Map<String, Object> dependencies) throws ReflectiveOperationException {
		// Builds the class name from the short name, so "Box3sell" loads
		// mivotra.procedures.Box3sellProcedure; a missing class or method throws and fails the
		// test.
		Method execute = Class.forName("mivotra.procedures." + procedure + "Procedure").getMethod("executeProcedure", Map.class);
		// The receiver can be null because executeProcedure is static.
		execute.invoke(null, dependencies);
	}

	private static int stone(TestGame game) {
		int count = 0;
		// Adds up the stack sizes of Blocks.field_150348_b over slots 0 to 35.
		for (int slot = 0; slot < 36; slot++)
			if (game.player.field_71071_by.getStackInSlot(slot).func_77973_b() == Blocks.field_150348_b.asItem())
				count += game.player.field_71071_by.getStackInSlot(slot).func_190916_E();
		return count;
	}

	@Test
	void eachBoxSellsOnceAndOnlyWithEnoughItems() throws ReflectiveOperationException {
		for (int box = 1; box <= 7; box++) {
			// A fresh game for each box keeps money and inventory from carrying over between
			// boxes.
			TestGame game = new TestGame();
			PlayerVariables variables = game.server();
			// Reflection sets box<n>i, box<n>s and box<n>sell, so one loop covers all seven sets
			// of fields; here each box asks for 16 items and pays 50.
			PlayerVariables.class.getField("box" + box + "i").set(variables, new ItemStack(Blocks.field_150348_b));
			PlayerVariables.class.getField("box" + box + "s").set(variables, 16.0);
			PlayerVariables.class.getField("box" + box + "sell").set(variables, 50.0);
			game.player.field_71071_by.addItemStackToInventory(new ItemStack(Blocks.field_150348_b, 10));
			// With 10 items against the 16 asked for, the sale must fail and leave the inventory
			// as it was.
			run("Box" + box + "sell", game.dependencies());
			assertEquals(0, variables.Money, "box " + box + " with too few items");
			assertEquals(10, stone(game));
			// Slot 20 adds 10 more, for 20 in all; two runs must pay 50 only once, and 20 − 16
			// leaves 4.
			game.player.field_71071_by.setInventorySlotContents(20, new ItemStack(Blocks.field_150348_b, 10));
			run("Box" + box + "sell", game.dependencies());
			run("Box" + box + "sell", game.dependencies());
			game.host.deliver();
			assertEquals(50, variables.Money, "box " + box + " pays once");
			assertEquals(50, game.client().Money);
			// After deliver, the client copy must show the box's name as "selled".
			assertEquals("selled", PlayerVariables.class.getField("box" + box).get(game.client()));
			assertEquals(4, stone(game));
		}
	}

	@Test
	void theProfileRingStepsThroughElevenNamedBackgrounds() {
		TestGame game = new TestGame();
		List<String> ring = new ArrayList<>();
		// Records the background before each of 11 presses; the eleventh press lands back on
		// "defult", so the ring has exactly 11 entries.
		for (int i = 0; i < 11; i++) {
			ring.add(game.server().Profilebackground);
			ProfilechangebuttonProcedure.executeProcedure(game.dependencies());
		}
		assertEquals("defult", game.server().Profilebackground);
		assertEquals("turkeys republic day", ring.get(1));
		assertEquals("lastapplestanding", ring.get(10));
		game.host.deliver();
		assertEquals("defult", game.client().Profilebackground);
		HashSet<String> labels = new HashSet<>();
		// Each background must give a label that is not empty and does not start with "trans", and
		// the 11 labels must all differ.
		for (String background : ring) {
			game.server().Profilebackground = background;
			String label = ProfileguiProfTextValueProcedure.executeProcedure(game.dependencies());
			assertFalse(label.startsWith("trans") || label.isEmpty(), background + " reads " + label);
			labels.add(label);
		}
		assertEquals(11, labels.size());
	}

	@Test
	void seePeopleProfilesTogglesOnTheServerOnly() {
		TestGame game = new TestGame();
		SeepeopleprofileProcedure.executeProcedure(game.dependencies());
		assertTrue(game.server().see_people_profiles);
		game.host.deliver();
		assertTrue(game.client().see_people_profiles);
		// The second call on the server turns the flag off again; the third call, with the client
		// world put into the map, must leave the server copy false.
		SeepeopleprofileProcedure.executeProcedure(game.dependencies());
		assertFalse(game.server().see_people_profiles);
		Map<String, Object> onTheClient = game.dependencies();
		onTheClient.put("world", game.host.client.world);
		SeepeopleprofileProcedure.executeProcedure(onTheClient);
		assertFalse(game.server().see_people_profiles);
	}

	@Test
	void labelProceduresReadThePlayersAndTheMapsValues() {
		TestGame game = new TestGame();
		game.server().salary = 99.7;
		game.server().box7sell = 212;
		game.server().vaultx = 12.5;
		game.server().box1i = new ItemStack(EnderWalletItem.block);
		game.map().meslekreset = true;
		Map<String, Object> dependencies = game.dependencies();
		// With salary set to 99.7 the label must read "100$", vaultx 12.5 must read "X:12", and
		// the box item label starts with a space.
		assertEquals("100$", GlobalSalaryAmountValueProcedure.executeProcedure(dependencies));
		assertEquals("212$", JobsandtasksValuemoney7Procedure.executeProcedure(dependencies));
		assertEquals("X:12", EnderwalletguiVaultcordXValueProcedure.executeProcedure(dependencies));
		assertEquals(" ender_wallet", JobsandtasksBoxTextValue1Procedure.executeProcedure(dependencies));
		assertEquals("Job can be changed: Yes", AdminbookguiMeslekResetValueProcedure.executeProcedure(dependencies));
		assertTrue(GlobalGoldPriceValueProcedure.executeProcedure(dependencies).contains("160"));
		// An empty dependencies map must give "" rather than throw.
		assertEquals("", GlobalSalaryAmountValueProcedure.executeProcedure(new HashMap<>()));
	}
}
