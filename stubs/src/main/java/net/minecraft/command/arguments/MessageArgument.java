// Stand-in for Minecraft's MessageArgument: not the real game, written for this mod's host.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** The whole rest of the line (at least one character). The parsed value is that text (a String). */
public class MessageArgument implements ArgumentType<String> {
	private MessageArgument() {
	}

	public static MessageArgument message() {
		return new MessageArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.getRemaining();
		if (text.isEmpty()) {
			throw new CommandSyntaxException("Expected a message");
		}
		reader.setCursor(reader.getCursor() + text.length());
		return text;
	}

	/** getMessage: the text as a StringTextComponent. */
	public static ITextComponent func_197124_a(CommandContext<CommandSource> ctx, String name)
			throws CommandSyntaxException {
		// Selectors in the text stay literal here; the game can expand them.
		return new StringTextComponent(ctx.getArgument(name, String.class));
	}
}
