package org.garbetor.net.packet;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Carries one UTF-8 string. For particle packets, MessageHandler expects tab-separated fields in
 * it.
 */
public class ProcInformationMessage implements IMessage
{
	/** <p>The data being transmitted.</p> */
	private String information;
	
	/** <p>Initializes a {@link ProcInformationMessage} with a string of data.</p> */
	public ProcInformationMessage(String information)
	{
		this.information = information;
	}
	
	/** <p>Initializes a {@link ProcInformationMessage} with an empty string of data (two quotes "")</p> */
	public ProcInformationMessage()
	{
		// SimpleImpl messages need a no-argument constructor. fromBytes then replaces this empty
		// string.
		this("");
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must read the same single UTF-8 string that toBytes writes.
		information = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, information);
	}
	
	/** <p>Retrieves the data associated with this {@link ProcInformationMessage}.</p> */
	public String getInformation()
	{
		return information;
	}
}
