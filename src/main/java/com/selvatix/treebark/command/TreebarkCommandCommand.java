/*
 * Registers a server command rooted at the literal "treebark". Its bare form and five subcommands
 * (log, wood, stem, hyphae, all) each pass the command's world and entity to a matching procedure.
 * Every subcommand takes a non-negative double argument named "value". The procedure receives the
 * whole command context, so it reads that argument itself. Every branch resolves the executing
 * entity the same way before calling its procedure and returning 0.
 */
package com.selvatix.treebark.command;

import com.selvatix.treebark.procedures.AllDropProcedure;
import com.selvatix.treebark.procedures.BarkDropProcedure;
import com.selvatix.treebark.procedures.HyphaeDropProcedure;
import com.selvatix.treebark.procedures.LogDropProcedure;
import com.selvatix.treebark.procedures.StemDropProcedure;
import com.selvatix.treebark.procedures.WoodDropProcedure;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TreebarkCommandCommand {
	/**
	 * Runs on Forge's default event bus, where RegisterCommandsEvent is posted with the dispatcher
	 * to add nodes to.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root literal, so every subcommand below inherits it,
		// and a source that fails it can neither see nor run any branch.
		event.getDispatcher()
				.register(Commands.m_82127_("treebark").requires(s -> s.m_6761_(4))
						// Without a subcommand the bare command shows the drop counts
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							// When the source has no entity, the world's fake player is used
							// instead, so each procedure always gets a non-null entity; every
							// branch below repeats this fallback.
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							BarkDropProcedure.execute(world, entity);
							// The dispatcher gets a result of 0 whatever the procedure did.
							return 0;
						})
						.then(Commands.m_82127_("log").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
							// The log branch passes the int bound 0, which widens to 0.0, so it
							// rejects negatives just like the other branches: "treebark log -1"
							// fails to parse, while "treebark log 2.5" reaches this line with
							// value 2.5.
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							LogDropProcedure.execute(world, arguments, entity);
							return 0;
						})))
						.then(Commands.m_82127_("wood").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.0)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							WoodDropProcedure.execute(world, arguments, entity);
							return 0;
						})))
						.then(Commands.m_82127_("stem").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.0)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							StemDropProcedure.execute(world, arguments, entity);
							return 0;
						})))
						.then(Commands.m_82127_("hyphae").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.0)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							HyphaeDropProcedure.execute(world, arguments, entity);
							return 0;
						})))
						.then(Commands.m_82127_("all").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.0)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							// The "all" branch has its own procedure, which reads the same single
							// "value" argument from the context.
							AllDropProcedure.execute(world, arguments, entity);
							return 0;
						})))

		);
	}
}
