// Stand-in for Brigadier's ArgumentType (not served by any registry here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Parses one word of the input. */
	T parse(String word) throws CommandSyntaxException;
}
