// Stand-in for the Bukkit server: starts it with a plug-in jar, keeping its data under
// plugins/ in the current folder, then runs the lines typed on standard input:
// "<player> /<command> [args]", "console /<command> [args]" and "op <player>".
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Start.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+", 2);
			if (words.length < 2) {
				continue;
			}
			try {
				if (words[0].equals("op")) {
					server.player(words[1]).setOp(true);
					server.out.println(words[1] + " is now an operator");
				} else {
					server.dispatch(words[0].equals("console") ? server.console : server.player(words[0]), words[1]);
				}
			} catch (RuntimeException e) {
				server.out.println("Error while running \"" + line + "\": " + e);
			}
		}
		server.disable();
	}
}
