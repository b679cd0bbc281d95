// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface IChatBaseComponent {

	String getText();

	public static class ChatSerializer {

		private static final Pattern TEXT = Pattern.compile("\\{\\s*\"text\"\\s*:\\s*\"(.*)\"\\s*\\}", Pattern.DOTALL);

		/** Reads the plain {"text": "..."} form the plugin sends; anything else has no text. */
		public static IChatBaseComponent a(String json) {
			Matcher m = TEXT.matcher(json);
			final String text = m.matches() ? m.group(1) : "";
			return new IChatBaseComponent() {
				public String getText() {
					return text;
				}
			};
		}
	}
}
