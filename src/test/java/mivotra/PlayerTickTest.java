/*
 * Advances a TestGame by ticks and checks the salary count, the job box refresh and the profile
 * background check. Each result is read on the server and, where the value is synced, on the
 * client as well.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.MivotraModVariables.PlayerVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;

/** The three procedures run on each player tick through their @Mod.EventBusSubscriber classes. */
class PlayerTickTest {
	@Test
	void salaryIsPaidEveryIntervalAndTheCountStartsAgain() {
		TestGame game = new TestGame();
		// With an interval of 5, four ticks only count up, and the fifth pays the default 100 and
		// resets the count to 0.
		game.host.command("/gamerule salaryupdate 5");
		game.host.tick(4);
		assertEquals(4, game.server().salary_tick);
		assertEquals(0, game.server().salary);
		game.host.tick(1);
		assertEquals(100, game.server().salary);
		assertEquals(0, game.server().salary_tick);
		assertEquals(100, game.client().salary);
		// The new amount applies from the next pay on: 100 + 30 = 130 after five ticks, and four
		// more pays in 20 ticks give 130 + 4 × 30 = 250.
		game.host.command("/gamerule salaryamount 30");
		game.host.tick(5);
		assertEquals(130, game.server().salary);
		game.host.tick(20);
		assertEquals(250, game.server().salary, "no count is lost 20 ticks after a pay");
	}

	@Test
	void aPlayerWithAJobGetsSevenBoxesAtTheRefreshTick() {
		TestGame game = new TestGame();
		game.host.command("/gamerule boxrefreshtick 3");
		// The test takes setting oduncu to true as giving the player a job; the next test leaves
		// it unset and gets no boxes.
		game.server().oduncu = true;
		game.host.tick(3);
		assertTrue(game.server().box1i.isEmpty());
		assertEquals(3, game.server().missiontick);
		// Three ticks only count up to 3; the fourth fills the boxes and the count starts again,
		// reading 1 rather than 4.
		game.host.tick(1);
		assertEquals(1, game.server().missiontick);
		PlayerVariables client = game.client();
		ItemStack[] items = { client.box1i, client.box2i, client.box3i, client.box4i, client.box5i, client.box6i, client.box7i };
		String[] names = { client.box1, client.box2, client.box3, client.box4, client.box5, client.box6, client.box7 };
		double[] amounts = { client.box1s, client.box2s, client.box3s, client.box4s, client.box5s, client.box6s, client.box7s };
		double[] prices = { client.box1sell, client.box2sell, client.box3sell, client.box4sell, client.box5sell, client.box6sell, client.box7sell };
		// Each of the seven boxes must hold an item, have a name equal to the string of that
		// stack's func_200301_q, ask for 1 to 64 items and pay 5 to 330.
		for (int i = 0; i < 7; i++) {
			assertFalse(items[i].isEmpty(), "box " + (i + 1));
			assertEquals(items[i].func_200301_q().getString(), names[i]);
			assertTrue(amounts[i] >= 1 && amounts[i] <= 64, "amount " + amounts[i]);
			assertTrue(prices[i] >= 5 && prices[i] <= 330, "price " + prices[i]);
		}
	}

	@Test
	void aPlayerWithNoJobGetsNoBoxes() {
		TestGame game = new TestGame();
		// With no job flag the count stays at 0, even though the refresh tick is set to 0.
		game.host.command("/gamerule boxrefreshtick 0");
		game.host.tick(3);
		assertTrue(game.server().box1i.isEmpty());
		assertEquals(0, game.server().missiontick);
	}

	@Test
	void anUnknownProfileBackgroundBecomesDefultOnTheNextTick() {
		TestGame game = new TestGame();
		game.server().Profilebackground = "creeper";
		// A known name such as "creeper" survives a tick, while an unknown one is replaced by
		// "defult" and synced to the client.
		game.host.tick(1);
		assertEquals("creeper", game.server().Profilebackground);
		game.server().Profilebackground = "sunset";
		game.host.tick(1);
		assertEquals("defult", game.server().Profilebackground);
		assertEquals("defult", game.client().Profilebackground);
	}
}
