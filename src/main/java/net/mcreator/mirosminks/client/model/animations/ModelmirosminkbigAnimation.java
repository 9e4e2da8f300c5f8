/*
 * Defines the animation clips that the renderer's AnimatedModel plays on the mink. The first
 * thirteen are applied by animate against the entity's AnimationStates, and walk, sprint and swim
 * are applied by animateWalk.
 */
package net.mcreator.mirosminks.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The mink's animations, one per AnimationState and walk cycle. These are blank placeholder art: each has its length and
 * looping flag but no keyframe channels yet, so playing one moves no part.
 */
public class ModelmirosminkbigAnimation {
	/**
	 * Lengths are in seconds. A clip marked looping wraps its time at that length, and one that is
	 * not looping holds its end pose once the time passes the length.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition jump = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition fall = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition idlelook = AnimationDefinition.Builder.withLength(3.0F).build();
	public static final AnimationDefinition laylook = AnimationDefinition.Builder.withLength(3.0F).build();
	public static final AnimationDefinition laystretch = AnimationDefinition.Builder.withLength(3.0F).build();
	public static final AnimationDefinition sleep = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition lay = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition empstart = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition empready = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition empfire = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition blep = AnimationDefinition.Builder.withLength(1.0F).build();
	/**
	 * These three clips are timed by limbSwing, not by ageInTicks, so their speed follows how fast
	 * the mink's legs move.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition sprint = AnimationDefinition.Builder.withLength(0.5F).looping().build();
	public static final AnimationDefinition swim = AnimationDefinition.Builder.withLength(1.5F).looping().build();
}
