// Stand-in for Forge's ByteBufUtils: a UTF-8 string in a netty ByteBuf, its byte length first.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf buf, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf) {
		int length = buf.readInt();
		String string = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
		buf.skipBytes(length);
		return string;
	}
}
