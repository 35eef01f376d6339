// Stand-in for the host's client class: the one client of the example host, its world, and the
// tasks handed to its thread (the one that made it) from other threads, run on each of its ticks.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft theMinecraft;
	private final Thread clientThread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
	public final World field_71441_e = new World(true);

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (Thread.currentThread() == clientThread)
			future.run();
		else
			scheduledTasks.add(future);
		return future;
	}

	/** The client's tick: runs the tasks handed to its thread. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
	}
}
