// Stand-in for the Spigot 1.11 server internals (see README).
package net.minecraft.server.v1_11_R1;

import com.google.gson.JsonParser;

public class IChatBaseComponent {
	private final String text;

	private IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {
		// Reads a JSON chat component; the stand-in keeps its text.
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
