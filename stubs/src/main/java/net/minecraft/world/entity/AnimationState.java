// Stand-in of Minecraft's AnimationState: a client-side animation clock that runs from the tick it starts, advanced by the renderer's ageInTicks.
package net.minecraft.world.entity;

public class AnimationState {
	private static final long STOPPED = Long.MIN_VALUE;
	/** Entity time (ms, 50 per tick) the clock was last advanced to, or STOPPED. */
	private long lastMillis = STOPPED;
	private long accumulatedMillis;

	public void start(int tick) {
		this.lastMillis = tick * 50L;
		this.accumulatedMillis = 0L;
	}

	public void startIfStopped(int tick) {
		if (!this.isStarted())
			this.start(tick);
	}

	public void stop() {
		this.lastMillis = STOPPED;
	}

	/** Starts at tick when the condition holds and the state is stopped; stops it when the condition fails. */
	public void animateWhen(boolean condition, int tick) {
		if (condition)
			this.startIfStopped(tick);
		else
			this.stop();
	}

	public boolean isStarted() {
		return this.lastMillis != STOPPED;
	}

	/** Adds the time from the last update to ageInTicks, times speed, to the accumulated time (only while started). */
	public void updateTime(float ageInTicks, float speed) {
		if (!this.isStarted())
			return;
		long now = (long) Math.floor(ageInTicks * 50.0F);
		this.accumulatedMillis += (long) ((now - this.lastMillis) * speed);
		this.lastMillis = now;
	}

	/** Milliseconds this state has played since it started. */
	public long getAccumulatedTime() {
		return this.accumulatedMillis;
	}
}
