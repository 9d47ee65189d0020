// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The console example: loads the mod, joins a player, and reads commands from standard input. */
public class ConsoleMain {
	public static void main(String[] args) throws IOException {
		Host host = new Host();
		String name = args.length > 0 ? args[0] : "Dev";
		host.join(name);
		System.out.println("mivotra loaded; " + name + " joined. Commands: /<command>, tick [n], open <name>, screen, click <n>, close, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = prompt(in); line != null; line = prompt(in)) {
			line = line.trim();
			if (line.equals("quit"))
				break;
			try {
				run(host, line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	private static String prompt(BufferedReader in) throws IOException {
		System.out.print("> ");
		System.out.flush();
		return in.readLine();
	}

	private static void run(Host host, String line) {
		String[] words = line.split("\\s+");
		if (line.isEmpty())
			return;
		if (line.startsWith("/"))
			host.command(line);
		else if (words[0].equals("tick"))
			host.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		else if (words[0].equals("open") && words.length == 2)
			host.open(words[1]);
		else if (words[0].equals("screen"))
			host.draw().forEach(System.out::println);
		else if (words[0].equals("click") && words.length == 2)
			host.click(Integer.parseInt(words[1]));
		else if (words[0].equals("close"))
			host.close();
		else
			System.out.println("unknown: " + line);
	}
}
