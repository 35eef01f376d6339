// Stand-in for Forge's SimpleNetworkWrapper: a message channel. A message sent to a dimension is
// written to a netty ByteBuf, then, on the client's network thread, read back into a new message of
// its class and handed to the handler registered for the client side, as the host delivers it to
// the client of a player in that dimension. The example host's one client plays in the overworld,
// dimension 0.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private static final ExecutorService CLIENT_NETWORK = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "client network");
		thread.setDaemon(true);
		return thread;
	});
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageClass, int discriminator, Side side) {
		try {
			if (side == Side.CLIENT)
				clientHandlers.put(messageClass, (IMessageHandler<IMessage, ?>) handlerClass.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		if (dimensionId != 0 || !clientHandlers.containsKey(message.getClass()))
			return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		CLIENT_NETWORK.execute(() -> {
			try {
				IMessage received = message.getClass().newInstance();
				received.fromBytes(buf);
				clientHandlers.get(message.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
			} catch (ReflectiveOperationException | RuntimeException e) {
				System.out.println("  ! the client's network thread fails: " + e);
			}
		});
	}

	/** Waits until the client's network thread has handled every message sent so far. */
	public static void awaitDelivery() throws InterruptedException, ExecutionException {
		CLIENT_NETWORK.submit(() -> {}).get();
	}
}
