// Stand-in for Brigadier's CommandDispatcher (not served by any registry here).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Matches the input word by word against the registered tree and runs the command of the node
	 * reached. A node whose requirement the source fails is not seen.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			node = match(children, word, source, arguments);
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> match(List<ArgumentBuilder<S, ?>> children, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> child : children) {
			if (!child.getRequirement().test(source))
				continue;
			if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
				return child;
			if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
				arguments.put(argument.getName(), argument.getType().parse(word));
				return child;
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
	}
}
