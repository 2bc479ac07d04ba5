/*
 * Walks the Router through one printing receiver registered under two names, sending to each name,
 * registering a taken name again, sending to a name with no receiver, then unregistering and
 * sending again, printing each call's boolean result.
 */
import iic.IReceiver;
import iic.Router;
import iic.messages.Message;

/**
 * <h1>Example</h1>
 * A caller of the library: registers a receiver under two names, sends, then unregisters.
 */
public class Example {
    /**
     * The record's generated toString is what the printer shows for each message.
     */
    record Text(String text) implements Message<String> {}

    public static void main(String[] args) {
        IReceiver printer = msg -> System.out.println("received " + msg);
        System.out.println("register a: " + Router.registerReceiver("a", printer));
        System.out.println("register b: " + Router.registerReceiver("b", printer));
        Router.send("a", new Text("to a"));
        Router.send("b", new Text("to b"));
        System.out.println("register a again: " + Router.registerReceiver("a", printer));
        System.out.println("send to nobody:");
        Router.send("nobody", new Text("to nobody"));
        System.out.println("unregister a: " + Router.unregisterReceiver("a"));
        System.out.println("send to a:");
        Router.send("a", new Text("to a again"));
    }
}
