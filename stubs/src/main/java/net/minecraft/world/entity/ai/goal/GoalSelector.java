// Stand-in of Minecraft's GoalSelector: runs a mob's goals by priority each server tick, one goal per control flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	public Set<WrappedGoal> getAvailableGoals() {
		return Collections.unmodifiableSet(this.availableGoals);
	}

	/**
	 * This stub has no disabled control flags; Minecraft's selector also stops running goals that
	 * hold a disabled flag and holds back goals that need one.
	 */
	public void tick() {
		List<WrappedGoal> byPriority = new ArrayList<>(this.availableGoals);
		byPriority.sort(Comparator.comparingInt(WrappedGoal::getPriority));
		for (WrappedGoal goal : byPriority) {
			if (goal.isRunning() && !goal.canContinueToUse())
				goal.stop();
		}
		this.lockedFlags.values().removeIf(goal -> !goal.isRunning());
		for (WrappedGoal goal : byPriority) {
			if (!goal.isRunning() && this.flagsFreeFor(goal) && goal.canUse()) {
				for (Goal.Flag flag : goal.getFlags()) {
					WrappedGoal holder = this.lockedFlags.get(flag);
					if (holder != null)
						holder.stop();
					this.lockedFlags.put(flag, goal);
				}
				goal.start();
			}
		}
		for (WrappedGoal goal : byPriority) {
			if (goal.isRunning())
				goal.tick();
		}
	}

	private boolean flagsFreeFor(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getFlags()) {
			WrappedGoal holder = this.lockedFlags.get(flag);
			if (holder != null && holder.isRunning() && !holder.canBeReplacedBy(goal))
				return false;
		}
		return true;
	}
}
