/*
 * Runs the mod's commands through a TestGame and checks the server and client copies of the player
 * and map variables. The fsproduce cases check that a chosen slot gets its player and message and
 * that the change is synced, and that bad input leaves every slot alone. The altinkur cases check
 * how the gold price moves from fixed starting values.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.MivotraModVariables.MapVariables;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class CommandsTest {
	@Test
	void fsproduceFillsTheChosenSlot() {
		TestGame game = new TestGame();
		// The message keeps its double space, so everything after the player name is taken exactly
		// as written, and slot 1 stays empty.
		game.host.command("/fsproduce player 2 Dev hello  there");
		assertEquals("Dev", game.server().fsplayer2);
		assertEquals("hello  there", game.server().fsmessage2);
		assertEquals("Dev", game.client().fsplayer2);
		assertEquals("", game.server().fsplayer1);
	}

	@Test
	void fsproduceWithABadArgumentChangesNothing() {
		TestGame game = new TestGame();
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured so the error text can be checked, and stderr goes to a buffer that is
		// thrown away; finally restores both streams even if a command throws.
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
		try {
			// A fractional slot, a wrong literal, a word in place of the slot number and an
			// unknown player name must each fail without writing slot 1.
			game.host.command("/fsproduce player 1.5 Dev x");
			game.host.command("/fsproduce other 1 Dev x");
			game.host.command("/fsproduce player one Dev x");
			game.host.command("/fsproduce player 1 Nobody x");
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertEquals("", game.server().fsplayer1);
		assertEquals("", game.server().fsmessage1);
		String lines = printed.toString();
		assertTrue(lines.contains("error: Incorrect argument for command: fsproduce player one Dev x"), lines);
		assertFalse(lines.contains("error: An unexpected error occurred"), lines);
	}

	@Test
	void altinkurMovesTheGoldPriceAndEveryClientSeesIt() {
		TestGame game = new TestGame();
		// A random move may leave the price at 160, so the command is retried up to 50 times until
		// the price changes.
		for (int i = 0; i < 50 && game.map().altinfiyat == 160; i++)
			game.host.command("/altinkur");
		assertNotEquals(160, game.map().altinfiyat);
		assertEquals(game.map().altinfiyat, MapVariables.get(game.host.client.world).altinfiyat);
	}

	@Test
	void theGoldPriceRules() {
		TestGame game = new TestGame();
		int falls = 0, rises = 0;
		for (int i = 0; i < 400; i++) {
			game.map().altinfiyat = 160;
			game.host.command("/altinkur");
			falls += game.map().altinfiyat < 160 ? 1 : 0;
			rises += game.map().altinfiyat > 160 ? 1 : 0;
		}
		// Falls must be more than three times the rises: for example, 100 falls against 34 rises
		// fails, because 100 is not above 102.
		assertTrue(falls > 3 * rises, "at 160 the price falls far more often than it rises: " + falls + " falls, " + rises + " rises");
		int resets = 0;
		for (int i = 0; i < 40; i++) {
			game.map().altinfiyat = 100;
			game.host.command("/altinkur");
			double price = game.map().altinfiyat;
			assertTrue(price == 100 || price >= 121 && price <= 197, "at 100 the price stays or is reset above 120: " + price);
			resets += price == 100 ? 0 : 1;
		}
		assertTrue(resets > 0);
	}
}
