// Stand-in for the Spigot 1.11 server internals (see README).
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutTitle {
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	/**
	 * The server's own packet has no such readable toString.
	 */
	@Override
	public String toString() {
		return action.name().toLowerCase() + " '" + text + "' (" + fadeIn + "/" + stay + "/" + fadeOut + " ticks)";
	}
}
