package iic;

import iic.messages.Message;

/**
 * <h1>IReceiver</h1>
 * A receiver registered with the Router under a name, implemented by the library's caller.
 * @see Router
 */
public interface IReceiver {
    /**
     * Receive a message sent to the name this receiver is registered under.
     * @param msg Implementation of the Message interface.
     * @see Message
     */
    void receive(Message<?> msg);
}
