package iic.messages;

/**
 * <h1>Message</h1>
 * A message sent through the Router, implemented by the library's caller.
 * @param <T> Type of what the message carries.
 * @see iic.Router
 */
public interface Message<T> {
}
